/*
 * Fills the detail info binding by mapping its inflated layout into a 20-slot view array, where
 * slot 0 is the LinearLayout root and slots 1 to 19 come from the id table. The private
 * constructor passes those slots to the superclass in field order. It then clears the root's tag,
 * registers the binding on the root and schedules a first rebind. No variables or observable
 * fields exist, so executeBindings only clears the pending flag.
 */
package com.telrizo.source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source.R;

public class ViewSourceDetailInfoBindingImpl extends ViewSourceDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must match the index the private constructor reads for that view.
        // A mismatch hands the wrong TextView to a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_finish_date, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_car, 4);
        sViewsWithIds.put(R.id.tv_send_address, 5);
        sViewsWithIds.put(R.id.btn_send_location, 6);
        sViewsWithIds.put(R.id.tv_send_full_address, 7);
        sViewsWithIds.put(R.id.tv_install_time, 8);
        sViewsWithIds.put(R.id.tv_receive_address, 9);
        sViewsWithIds.put(R.id.btn_receive_location, 10);
        sViewsWithIds.put(R.id.tv_receive_full_address, 11);
        sViewsWithIds.put(R.id.tv_arrive_time, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.tv_product_num, 14);
        sViewsWithIds.put(R.id.tv_product_unit, 15);
        sViewsWithIds.put(R.id.tv_offer_num, 16);
        sViewsWithIds.put(R.id.tv_proposeAmount, 17);
        sViewsWithIds.put(R.id.ll_quote, 18);
        sViewsWithIds.put(R.id.tv_quote_price, 19);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewSourceDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus the 19 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewSourceDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_receive_location maps to slot 10, and bindings[10] is the first view
        // argument, so it becomes btnReceiveLocation. tv_state maps to slot 2 and is passed last.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at all ones and drops to 1 here. hasPendingBindings reports true
                // until executeBindings sets it to 0.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
