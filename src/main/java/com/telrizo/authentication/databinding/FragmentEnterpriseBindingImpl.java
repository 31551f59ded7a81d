/*
 * Maps each id-bearing view in an inflated fragment_enterprise tree to a slot number, casts the
 * slots into the fields of FragmentEnterpriseBinding, and runs the dirty-flag cycle of data
 * binding. Because the binding holds no variables and no observed fields, the cycle has nothing to
 * update. invalidateAll sets the single flag, a rebind is requested, and executeBindings clears
 * the flag. The static slot table, the 55-slot array size and the cast list in the private
 * constructor must stay in step, since each slot number appears in two places.
 */
package com.telrizo.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.R;

public class FragmentEnterpriseBindingImpl extends FragmentEnterpriseBinding {

  /**
   * No included layouts are bound, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
    // take slots 1 through 54. For example, R.id.btn_commit maps to 54, and bindings[54] is cast
    // to AppCompatButton and stored as btnCommit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_tip, 2);
    sViewsWithIds.put(R.id.cl_business_license, 3);
    sViewsWithIds.put(R.id.tv_business_license, 4);
    sViewsWithIds.put(R.id.iv_business_license, 5);
    sViewsWithIds.put(R.id.atv_company_name, 6);
    sViewsWithIds.put(R.id.et_company_name, 7);
    sViewsWithIds.put(R.id.atv_leder_name, 8);
    sViewsWithIds.put(R.id.et_leder_name, 9);
    sViewsWithIds.put(R.id.atv_social_credit_code, 10);
    sViewsWithIds.put(R.id.et_social_credit_code, 11);
    sViewsWithIds.put(R.id.rl_area, 12);
    sViewsWithIds.put(R.id.tv_area, 13);
    sViewsWithIds.put(R.id.iv_1, 14);
    sViewsWithIds.put(R.id.atv_address, 15);
    sViewsWithIds.put(R.id.et_area_detail, 16);
    sViewsWithIds.put(R.id.rl_register_date, 17);
    sViewsWithIds.put(R.id.tv_register_data, 18);
    sViewsWithIds.put(R.id.iv_2, 19);
    sViewsWithIds.put(R.id.et_register_money, 20);
    sViewsWithIds.put(R.id.tv_unit, 21);
    sViewsWithIds.put(R.id.rl_period_of_validity, 22);
    sViewsWithIds.put(R.id.atv_business_term, 23);
    sViewsWithIds.put(R.id.tv_choose_data, 24);
    sViewsWithIds.put(R.id.iv_3, 25);
    sViewsWithIds.put(R.id.tv_space, 26);
    sViewsWithIds.put(R.id.ll_road_transport_permit, 27);
    sViewsWithIds.put(R.id.cl_road_transport_permit, 28);
    sViewsWithIds.put(R.id.tv_road_transport_permit, 29);
    sViewsWithIds.put(R.id.iv_road_transport_permit, 30);
    sViewsWithIds.put(R.id.atv_nature_of_business, 31);
    sViewsWithIds.put(R.id.et_business_code, 32);
    sViewsWithIds.put(R.id.rl_term_of_validity, 33);
    sViewsWithIds.put(R.id.atv_term_of_validity, 34);
    sViewsWithIds.put(R.id.tv_term_of_validity, 35);
    sViewsWithIds.put(R.id.iv_4, 36);
    sViewsWithIds.put(R.id.cl_header, 37);
    sViewsWithIds.put(R.id.tv_header, 38);
    sViewsWithIds.put(R.id.iv_id_front, 39);
    sViewsWithIds.put(R.id.cl_back, 40);
    sViewsWithIds.put(R.id.tv_national_emblem, 41);
    sViewsWithIds.put(R.id.iv_id_back, 42);
    sViewsWithIds.put(R.id.et_legal_name, 43);
    sViewsWithIds.put(R.id.et_legal_id_code, 44);
    sViewsWithIds.put(R.id.rl_start_time, 45);
    sViewsWithIds.put(R.id.tv_start_time, 46);
    sViewsWithIds.put(R.id.iv_5, 47);
    sViewsWithIds.put(R.id.rl_end_time, 48);
    sViewsWithIds.put(R.id.tv_end_time, 49);
    sViewsWithIds.put(R.id.iv_6, 50);
    sViewsWithIds.put(R.id.et_legal_phone, 51);
    sViewsWithIds.put(R.id.et_contact_name, 52);
    sViewsWithIds.put(R.id.et_contact_phone, 53);
    sViewsWithIds.put(R.id.btn_commit, 54);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mapBindings walks the tree under root and fills an array of 55 slots: one for the root plus
   * one for each of the 54 table entries. The private constructor then consumes that array.
   */
  public FragmentEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }
  private FragmentEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields to the base class, then casts each slot in the alphabetical order
    // of the superclass constructor. A view whose layout type no longer matches its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (com.telrizo.common.AsteriskTextView) bindings[15]
        , (com.telrizo.common.AsteriskTextView) bindings[23]
        , (com.telrizo.common.AsteriskTextView) bindings[6]
        , (com.telrizo.common.AsteriskTextView) bindings[8]
        , (com.telrizo.common.AsteriskTextView) bindings[31]
        , (com.telrizo.common.AsteriskTextView) bindings[10]
        , (com.telrizo.common.AsteriskTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatButton) bindings[54]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[32]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[52]
        , (android.widget.EditText) bindings[53]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[44]
        , (android.widget.EditText) bindings[43]
        , (android.widget.EditText) bindings[51]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[33]
        , (com.telrizo.common.view.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 holds the root RelativeLayout. It is kept privately because no public field exposes
    // it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the root carried for mapping, so no stale layout tag stays on the view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so DataBindingUtil.getBinding on that view returns
    // this instance.
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  /**
   * Replaces the initial all-ones value with 0x1, the single full-rebind flag, under the same lock
   * that executeBindings uses. It then asks the base class to schedule the rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true between invalidateAll and the next executeBindings. The read is synchronized so
   * that it sees a clear made on another thread.
   */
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
