/*
 * Binds the personal-information form layout to typed view fields without any variables or
 * expressions. The static table gives each view id a slot in the array that mapBindings fills by
 * walking the root's view tree. The private constructor casts each slot to its widget type and
 * hands them to the superclass, keeping slot 0 as the root. Dirty flags are the only state:
 * invalidateAll sets them, and executeBindings clears them without touching any view.
 */
package com.telrizo.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.authentication.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.btn_commit goes to slot 32, so bindings[32] becomes the AppCompatButton
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_tip, 2);
        sViewsWithIds.put(R.id.ll_id_title, 3);
        sViewsWithIds.put(R.id.atv_1, 4);
        sViewsWithIds.put(R.id.tv_nature, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.atv_2, 7);
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.iv_id_front, 10);
        sViewsWithIds.put(R.id.cl_back, 11);
        sViewsWithIds.put(R.id.tv_national_emblem, 12);
        sViewsWithIds.put(R.id.iv_id_back, 13);
        sViewsWithIds.put(R.id.atv_name, 14);
        sViewsWithIds.put(R.id.aet_id, 15);
        sViewsWithIds.put(R.id.atv_start_time, 16);
        sViewsWithIds.put(R.id.atv_ent_time, 17);
        sViewsWithIds.put(R.id.atv_area, 18);
        sViewsWithIds.put(R.id.atv_area_detail, 19);
        sViewsWithIds.put(R.id.atv_phone, 20);
        sViewsWithIds.put(R.id.et_name, 21);
        sViewsWithIds.put(R.id.et_id, 22);
        sViewsWithIds.put(R.id.et_start_time, 23);
        sViewsWithIds.put(R.id.iv_enter_1, 24);
        sViewsWithIds.put(R.id.et_end_time, 25);
        sViewsWithIds.put(R.id.iv_enter_2, 26);
        sViewsWithIds.put(R.id.et_area, 27);
        sViewsWithIds.put(R.id.iv_enter_3, 28);
        sViewsWithIds.put(R.id.et_area_detail, 29);
        sViewsWithIds.put(R.id.tv_2, 30);
        sViewsWithIds.put(R.id.et_phone, 31);
        sViewsWithIds.put(R.id.btn_commit, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 33 because slots run from 0 (root) to 32 (the highest mapped slot); a
        // null sIncludes means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, and 0 is the count
        // of observable local fields; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.telrizo.common.AsteriskTextView) bindings[15]
            , (com.telrizo.common.AsteriskTextView) bindings[4]
            , (com.telrizo.common.AsteriskTextView) bindings[7]
            , (com.telrizo.common.AsteriskTextView) bindings[18]
            , (com.telrizo.common.AsteriskTextView) bindings[19]
            , (com.telrizo.common.AsteriskTextView) bindings[17]
            , (com.telrizo.common.AsteriskTextView) bindings[14]
            , (com.telrizo.common.AsteriskTextView) bindings[20]
            , (com.telrizo.common.AsteriskTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flag and schedules a rebind, so the initial binding pass runs even
        // though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the same lock in each method, so a rebind requested
        // on one thread and run on another sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether 0x1 from invalidateAll or the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the passed object is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
