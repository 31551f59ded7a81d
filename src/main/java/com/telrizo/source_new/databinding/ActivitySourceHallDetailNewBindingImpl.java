/*
 * Concrete binding for the hall-detail activity layout. A static table gives a slot in the array
 * that mapBindings builds to each view with an id, to the framing RelativeLayout and to the
 * included detail-info layout. The private constructor casts those slots into the parent's fields.
 * The layout has no bound expressions, so mDirtyFlags only tracks whether a rebind is pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested viewDetailInfo binding, so the included view refreshes together with this one.
 * mDirtyFlags starts with every bit set, so a new instance reports pending bindings until its
 * first executeBindings.
 */
package com.telrizo.source_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telrizo.source_new.BR;
import com.telrizo.source_new.R;

public class ActivitySourceHallDetailNewBindingImpl extends ActivitySourceHallDetailNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 is rlInfo, 2 is the included binding, and 3 to 8 are
        // the id-only views below. The include entry on slot 1 places the binding of
        // view_source_detail_info_new in slot 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_source_detail_info_new"},
            new int[] {2},
            new int[] {R.layout.view_source_detail_info_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slid_layout, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.rl_slide_layout, 6);
        sViewsWithIds.put(R.id.rl_quote, 7);
        sViewsWithIds.put(R.id.btn_quote, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * After mapBindings runs, bindings[8] is btnQuote and bindings[2] is the included binding. A
     * slot count below 9 would put those indices out of range.
     */
    public ActivitySourceHallDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySourceHallDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field slot 0, which onFieldChange handles as
        // viewDetailInfo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.telrizo.common.view.panel.SlidingUpPanelLayout) bindings[3]
            , (com.telrizo.common.view.TitleBar) bindings[5]
            , (com.telrizo.source_new.databinding.ViewSourceDetailInfoNewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInfo.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled separately.
        setContainedBinding(this.viewDetailInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind with no variable. Bit 0x1 is left for
                // viewDetailInfo changes reported through onChangeViewDetailInfo.
                mDirtyFlags = 0x2L;
        }
        viewDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (viewDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored; every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDetailInfo((com.telrizo.source_new.databinding.ViewSourceDetailInfoNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDetailInfo(com.telrizo.source_new.databinding.ViewSourceDetailInfoNewBinding ViewDetailInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id is reported as no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested pass runs, so a change that
            // arrives during executeBindingsOn sets a bit again and still shows as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewDetailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
