/*
 * Binds the car list fragment layout. It maps thirteen view ids to slots 1 to 13, collects those
 * views into a 14-slot array, and passes each to the superclass constructor cast to its widget
 * type. The LinearLayout root occupies slot 0. One dirty value, guarded by the instance lock,
 * marks whether a rebind is pending; because nothing is bound, executeBindings only clears it.
 */
package com.telrizo.waybill_new.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrizo.waybill_new.R;

public class FragmentCarListNewBindingImpl extends FragmentCarListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.ll_input, 3);
        sViewsWithIds.put(R.id.et_car_number, 4);
        sViewsWithIds.put(R.id.top_indicator, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.rl_next, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.car_type_picker, 10);
        sViewsWithIds.put(R.id.car_length_picker, 11);
        sViewsWithIds.put(R.id.city_picker, 12);
        sViewsWithIds.put(R.id.city_picker_1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCarListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids; the size must exceed the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCarListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view at that id, or construction throws
        // ClassCastException; slot 6, for example, must be a PageRefreshLayout.
        super(bindingComponent, root, 0
            , (com.telrizo.common.view.carlengthpicker.CarLengthPicker) bindings[11]
            , (com.telrizo.common.view.cartypepicker.CarTypePicker) bindings[10]
            , (com.telrizo.common.view.citypicker.CityPickerTwoStage) bindings[12]
            , (com.telrizo.common.view.citypicker.CityPicker) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telrizo.common.view.TitleBar) bindings[1]
            , (com.telrizo.common.view.TopIndicator) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than all ones is enough, because the value is only tested for
                // being nonzero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
