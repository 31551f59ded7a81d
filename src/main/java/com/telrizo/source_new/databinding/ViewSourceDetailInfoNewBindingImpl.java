/*
 * Concrete binding for the source detail info layout. The public constructor collects the root
 * LinearLayout and nineteen views found by id into a twenty-slot array and forwards the views to
 * the superclass, which stores them as fields. No variables or observed fields are handled, so the
 * dirty-flag cycle only records whether a rebind is pending and clears that state when bindings
 * execute.
 */
package com.telrizo.source_new.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.source_new.R;

public class ViewSourceDetailInfoNewBindingImpl extends ViewSourceDetailInfoNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 each hold one id, and slot 0 is reserved for the root, so the count passed
        // to mapBindings is 20.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewSourceDetailInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewSourceDetailInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically by field, so the slots are reordered. For
        // example, tv_finish_date is registered at 1, so bindings[1] becomes the sixth argument,
        // tvFinishDate. Likewise btn_receive_location, at slot 10, leads the list as
        // btnReceiveLocation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, cast to LinearLayout. Its plain tag, which identified the layout
        // during mapping, is cleared, and setRootTag links the view back to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the class has no variables; any nonzero value
                // means a rebind is pending.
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
            // Returns true for every id without storing anything, since no variable fields exist
            // to assign.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
