/*
 * Concrete binding for fragment_car_type that finds the layout's views once and hands them to the
 * abstract parent's constructor. The public constructor runs mapBindings over the root, using
 * sViewsWithIds to put each id-bearing view in a fixed slot of a 14-entry array, with slot 0
 * holding the root LinearLayout. The private constructor then casts each slot to its field type.
 * No expressions are evaluated and no fields are observed, so the dirty-flag methods only record
 * whether a rebind is pending.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.transport_capacity.R;

public class FragmentCarTypeBindingImpl extends FragmentCarTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor: title_bar maps to
        // 1, so bindings[1] becomes the titleBar argument; slots run from 1 to 13, leaving 0 for
        // the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_car_type, 2);
        sViewsWithIds.put(R.id.rv_car_type_1, 3);
        sViewsWithIds.put(R.id.rv_car_length, 4);
        sViewsWithIds.put(R.id.rl_danger, 5);
        sViewsWithIds.put(R.id.rv_types_of_hazardous, 6);
        sViewsWithIds.put(R.id.tv_ton, 7);
        sViewsWithIds.put(R.id.et_weight, 8);
        sViewsWithIds.put(R.id.tv_volume, 9);
        sViewsWithIds.put(R.id.et_volume, 10);
        sViewsWithIds.put(R.id.tv_can_body_volume, 11);
        sViewsWithIds.put(R.id.tv_choose_can_volume, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCarTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 mapped views; adding a slot above 13 would
        // need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields tells the base class to observe nothing; each cast must match the view's
        // real type in the layout, or construction ends in a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on root,
        // so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, as in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it to 1 replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole rebind, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
