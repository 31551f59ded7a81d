/*
 * Concrete binding for fragment_source_hall. It locates five views by id in a single pass and
 * hands them to the superclass. Like the other bindings without variables, it keeps one dirty bit
 * that invalidateAll sets and executeBindings clears. No observed fields or includes are involved.
 */
package com.telrizo.source.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source.R;

public class FragmentSourceHallBindingImpl extends FragmentSourceHallBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no include tags, so no nested binding is created here.
    sIncludes = null;
    // Slot numbers follow the order of the views in the layout: indicator 1, refresh layout 2,
    // list 3, city picker 4, status picker 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topIndicator, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.city_picker, 4);
    sViewsWithIds.put(R.id.state_picker, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSourceHallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root LinearLayout plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSourceHallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are taken from slots in the superclass's parameter order. For example,
    // cityPicker comes first but reads bindings[4], and topIndicator comes last but reads
    // bindings[1].
    super(bindingComponent, root, 0
      , (com.telrizo.common.view.citypicker.CityPicker) bindings[4]
      , (com.drake.brv.PageRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.telrizo.common.view.waybillstatus.WaybillStatusPicker) bindings[5]
      , (com.telrizo.common.view.TopIndicator) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the lookup tag from the root before the binding is stored on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit makes hasPendingBindings true until the scheduled pass clears it.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is clearing the flag, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
