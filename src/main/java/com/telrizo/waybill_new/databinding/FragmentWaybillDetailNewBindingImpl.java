/*
 * Builds the concrete binding for fragment_waybill_detail_new by mapping every view of the
 * inflated tree to a fixed slot, handing the slots to the superclass fields and keeping a dirty
 * flag for the rebind cycle. The public constructor calls mapBindings with the static id-to-slot
 * table, which fills a 44-entry array with the root at slot 0, and the private constructor then
 * casts each slot into the superclass constructor. The layout declares no variables or
 * expressions, so setVariable, onFieldChange and executeBindings do no view work and the flag only
 * records whether a rebind is pending.
 */
package com.telrizo.waybill_new.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public class FragmentWaybillDetailNewBindingImpl extends FragmentWaybillDetailNewBinding  {

    /**
     * No included layouts are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slots running from 1 to 43,
        // while slot 0 is left for the root, which is found by position rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.waybill_number, 4);
        sViewsWithIds.put(R.id.car_status, 5);
        sViewsWithIds.put(R.id.tv_send_price, 6);
        sViewsWithIds.put(R.id.tv_send_price_number, 7);
        sViewsWithIds.put(R.id.car_type, 8);
        sViewsWithIds.put(R.id.tv_publish_time, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.tv_source_title, 11);
        sViewsWithIds.put(R.id.iv_tips, 12);
        sViewsWithIds.put(R.id.tv_call, 13);
        sViewsWithIds.put(R.id.tv_dispatcher, 14);
        sViewsWithIds.put(R.id.tv_dispatch_time, 15);
        sViewsWithIds.put(R.id.ll_agreement, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
        sViewsWithIds.put(R.id.tv_sign_time, 18);
        sViewsWithIds.put(R.id.ll_capacity_information, 19);
        sViewsWithIds.put(R.id.tv_capacity_information, 20);
        sViewsWithIds.put(R.id.rl_empty_driver, 21);
        sViewsWithIds.put(R.id.iv_empty, 22);
        sViewsWithIds.put(R.id.ll_car_info, 23);
        sViewsWithIds.put(R.id.ll_tips, 24);
        sViewsWithIds.put(R.id.tv_change_driver, 25);
        sViewsWithIds.put(R.id.cl_car_info, 26);
        sViewsWithIds.put(R.id.iv_car_header, 27);
        sViewsWithIds.put(R.id.tv_car_number, 28);
        sViewsWithIds.put(R.id.tv_car_type, 29);
        sViewsWithIds.put(R.id.tv_car_length, 30);
        sViewsWithIds.put(R.id.cl_driver_info, 31);
        sViewsWithIds.put(R.id.iv_driver_header, 32);
        sViewsWithIds.put(R.id.tv_driver_name, 33);
        sViewsWithIds.put(R.id.tv_self, 34);
        sViewsWithIds.put(R.id.tv_hg_flag, 35);
        sViewsWithIds.put(R.id.tv_driver_number, 36);
        sViewsWithIds.put(R.id.tv_connect_driver, 37);
        sViewsWithIds.put(R.id.tv_transport_progress, 38);
        sViewsWithIds.put(R.id.refreshLayout, 39);
        sViewsWithIds.put(R.id.rv_process, 40);
        sViewsWithIds.put(R.id.tab_layout, 41);
        sViewsWithIds.put(R.id.rl_send_car, 42);
        sViewsWithIds.put(R.id.tv_send_car, 43);
    }

    public FragmentWaybillDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length: the highest slot, 43, plus one for slot 0. Adding a view with an
        // id needs a new table entry, a larger count and a matching constructor argument, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentWaybillDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched. Each cast must match the
        // widget class in the layout or construction throws ClassCastException, and slot numbers
        // come from the table above, so car_status at slot 5 becomes carStatus.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.drake.brv.PageRefreshLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[41]
            , (com.telrizo.common.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the root's plain view tag once mapping is done, and setRootTag then records this
        // binding on the root view so a later bind or lookup on that view returns this instance.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind even though executeBindings has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, which runs after
                // super() returns but before this constructor body. Any nonzero value means a
                // rebind is pending, so a single bit is enough.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing because the layout defines no
     * variables, so the result cannot tell a known id from an unknown one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no observable is registered, so no field change
     * can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag because there are no expressions to evaluate, so afterwards
     * hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
