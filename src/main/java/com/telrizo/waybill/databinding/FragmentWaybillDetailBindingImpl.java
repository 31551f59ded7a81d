/*
 * Binds the waybill detail fragment layout to its 45 view slots. A static table gives each view ID
 * a slot, the superclass constructor receives each slot cast to its widget type, and slot 0 is the
 * root SwipeRefreshLayout. No variable or observed field feeds this binding, so the dirty-flag
 * cycle only clears itself: invalidateAll sets one bit and asks for a rebind, and executeBindings
 * resets the flags without touching any view.
 */
package com.telrizo.waybill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.waybill.R;

@SuppressWarnings("unchecked")
public class FragmentWaybillDetailBindingImpl extends FragmentWaybillDetailBinding {

    /**
     * There are no included layouts, so mapBindings fills every slot from sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.tv_can_driver_car_type, 37);
        sViewsWithIds.put(R.id.tv_connect_driver, 38);
        sViewsWithIds.put(R.id.tv_transport_progress, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.rv_process, 41);
        sViewsWithIds.put(R.id.tab_layout, 42);
        sViewsWithIds.put(R.id.rl_send_car, 43);
        sViewsWithIds.put(R.id.tv_send_car, 44);
    }

    public FragmentWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slots 1 to 44 come from the table, and slot 0 holds the root.
        // For example, R.id.tv_send_car lands in bindings[44].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is passed on as the local field count, which matches onFieldChange tracking
        // nothing. Each cast must match the widget at that slot or construction fails with
        // ClassCastException. The arguments follow the superclass constructor's parameter order,
        // not slot order.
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
            , (com.drake.brv.PageRefreshLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[42]
            , (com.telrizo.common.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was read to pick this binding class, so setRootTag can mark the root
        // as belonging to this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java executes once the superclass
        // constructor returns, so the all-ones start value is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field feeds this binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing, so setting a variable never marks the
        // binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field ID, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass: no view is updated, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Bitmask of pending work, guarded by this object's monitor; zero means there is nothing left
     * to bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
