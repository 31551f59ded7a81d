/*
 * Concrete binding for activity_signature that locates its eight views once and, because the
 * layout declares no variables, does no binding work. The constructor fills an 8-slot array
 * through mapBindings and hands the slots to the base class by index. mDirtyFlags is guarded by
 * this and only records whether a rebind is pending.
 */
package com.telrizo.signaturepad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.signaturepad.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 1 to 7. Slot 0 is the root ConstraintLayout, which gives the 8
   * slots requested below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.signaturePad, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.bottomLayout, 4);
    sViewsWithIds.put(R.id.btnUndo, 5);
    sViewsWithIds.put(R.id.btnRewrite, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must match the table above. For example, bottomLayout was put at 4, so bindings[4]
    // becomes the LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
        , (com.telrizo.common.view.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after it has been used to pick this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Nothing is pushed into views. Resetting to 0 makes hasPendingBindings report false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
