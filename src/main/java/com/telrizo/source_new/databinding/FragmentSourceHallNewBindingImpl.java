/*
 * Concrete binding for the source-hall list fragment layout. mapBindings fills a six-slot array
 * from sViewsWithIds, with slot 0 holding the root LinearLayout. The private constructor casts
 * each slot into the parent's fields. No variables or observed fields exist, so mDirtyFlags only
 * marks a pending rebind: all bits are set at creation, 0x1 after invalidateAll, and zero after
 * executeBindings.
 */
package com.telrizo.source_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrizo.source_new.R;

public class FragmentSourceHallNewBindingImpl extends FragmentSourceHallNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, not the super call: topIndicator 1, refreshLayout 2, rv
        // 3, city_picker 4, state_picker 5. So bindings[4], the CityPicker, is the first view
        // passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIndicator, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.city_picker, 4);
        sViewsWithIds.put(R.id.state_picker, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSourceHallNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five id views. A smaller count would put index 5
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSourceHallNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrizo.common.view.citypicker.CityPicker) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telrizo.common.view.waybillstatus.WaybillStatusPicker) bindings[5]
            , (com.telrizo.common.view.TopIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings; nothing is bound until then.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
