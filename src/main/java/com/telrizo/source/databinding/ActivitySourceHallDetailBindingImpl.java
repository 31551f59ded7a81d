/*
 * Concrete binding for activity_source_hall_detail. It locates the layout's views once at
 * construction, wires in the included detail-info binding, and coordinates rebinds with it. A
 * dirty-flag bitmask, always read and written under synchronized(this), records pending work. Bit
 * 0x1 marks a whole-object change reported by the included binding, and bit 0x2 marks a full
 * invalidation. The layout declares no variables, so executeBindings only clears the flags and
 * then runs the included binding's pending work.
 */
package com.telrizo.source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrizo.source.BR;
import com.telrizo.source.R;

public class ActivitySourceHallDetailBindingImpl extends ActivitySourceHallDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The nine slots match the bindings array size. Slot 1 (rlInfo) hosts the include tag, whose
    // binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"view_source_detail_info"},
            new int[] {2},
            new int[] {R.layout.view_source_detail_info});
    // Maps view ids to array slots so mapBindings can place views found by id. Slots 0, 1 and 2
    // are filled from the root, the tagged rlInfo and the include instead.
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
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySourceHallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 9 entries, indexed by the slots
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySourceHallDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 reserves local field id 0, the one onFieldChange handles, for
    // observing the included binding.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (com.amap.api.maps.MapView) bindings[4]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[6]
      , (com.telrizo.common.view.panel.SlidingUpPanelLayout) bindings[3]
      , (com.telrizo.common.view.TitleBar) bindings[5]
      , (com.telrizo.source.databinding.ViewSourceDetailInfoBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the lookup tags used to find these views so they do not stay on the views after
    // mapping.
    this.mboundView0.setTag(null);
    this.rlInfo.setTag(null);
    // Registers viewDetailInfo as a child so this binding observes its changes.
    setContainedBinding(this.viewDetailInfo);
    // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
    // later.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the child so both rebind in the same pass. After this call,
    // hasPendingBindings is true through the 0x2 flag alone.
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
    // Pending work in the child counts too, so anything that waits for bindings to settle also
    // waits for the included section.
    if (viewDetailInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle as this one.
    viewDetailInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewDetailInfo((com.telrizo.source.databinding.ViewSourceDetailInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewDetailInfo(com.telrizo.source.databinding.ViewSourceDetailInfoBinding ViewDetailInfo, int fieldId) {
    // Only a whole-object change (BR._all) of the child sets bit 0x1. Any other field id returns
    // false and requests no rebind.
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
      // The flags are cleared under the lock before the work runs, so a change made during the
      // child's pass sets fresh flags and schedules another pass.
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings immediately, within this pass.
    executeBindingsOn(viewDetailInfo);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  /* flag mapping
      flag 0 (0x1L): viewDetailInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
