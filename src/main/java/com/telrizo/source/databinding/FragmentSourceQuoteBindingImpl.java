/*
 * Binds the source-quote fragment layout: a LinearLayout root holding a top indicator, a paging
 * refresh layout, a RecyclerView, a city picker and a status picker. The public constructor has
 * mapBindings walk the inflated tree once and fill a six-slot array, with slot 0 for the root and
 * slots 1 to 5 from the id table. The private constructor then hands those views to the
 * superclass. No variables are declared, so a rebind only clears the dirty flag.
 */
package com.telrizo.source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TopIndicator;
import com.telrizo.common.view.citypicker.CityPicker;
import com.telrizo.common.view.waybillstatus.WaybillStatusPicker;
import com.telrizo.source.R;

public class FragmentSourceQuoteBindingImpl extends FragmentSourceQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array. The private constructor reads
        // the same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIndicator, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.city_picker, 4);
        sViewsWithIds.put(R.id.state_picker, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentSourceQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSourceQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: city_picker sits in
        // slot 4 but is the first view argument.
        super(bindingComponent, root, 0
            , (CityPicker) bindings[4]
            , (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (WaybillStatusPicker) bindings[5]
            , (TopIndicator) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapping is done, the root's layout tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at all ones and is reset to 1 here to mark a rebind as pending.
                // executeBindings zeroes it without touching any view.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
