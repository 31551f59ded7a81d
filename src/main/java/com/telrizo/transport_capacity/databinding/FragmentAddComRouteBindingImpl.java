/*
 * Fills FragmentAddComRouteBinding's eight view fields from a slot array and keeps the root
 * RelativeLayout itself. sViewsWithIds gives each id a slot from 1 to 8, and mapBindings collects
 * the views into a 9-slot array. The private constructor then casts the slots in superclass
 * parameter order. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.transport_capacity.R;

public class FragmentAddComRouteBindingImpl extends FragmentAddComRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are each used once and slot 0 is the root, so the array length passed to
        // mapBindings is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_load, 2);
        sViewsWithIds.put(R.id.tv_load_place, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.rl_unload, 5);
        sViewsWithIds.put(R.id.tv_unload_place, 6);
        sViewsWithIds.put(R.id.iv_delete_1, 7);
        sViewsWithIds.put(R.id.btn_confirm_add, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddComRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddComRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_confirm_add sits in slot 8 but is the first argument, because the
        // arguments follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind, which executeBindings answers by
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any id and stores nothing, since this class holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
