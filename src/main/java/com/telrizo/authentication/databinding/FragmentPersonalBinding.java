/*
 * Holds typed references to the views with ids in the fragment_personal layout. These include
 * name, ID number, phone and address inputs, start and end time fields, and front and back ID
 * images. The static inflate and bind methods resolve the layout through the ViewDataBinding base
 * class, which creates the concrete binding. That binding passes each view to the protected
 * constructor, which stores it in a final field. It follows the same pattern as
 * FragmentEnterpriseBinding and differs only in the views listed.
 */
package com.telrizo.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.R;
import com.telrizo.common.AsteriskTextView;
import com.telrizo.common.view.TitleBar;

public abstract class FragmentPersonalBinding extends ViewDataBinding {

  @NonNull
  public final AsteriskTextView aetId;

  @NonNull
  public final AsteriskTextView atv1;

  @NonNull
  public final AsteriskTextView atv2;

  @NonNull
  public final AsteriskTextView atvArea;

  @NonNull
  public final AsteriskTextView atvAreaDetail;

  @NonNull
  public final AsteriskTextView atvEntTime;

  @NonNull
  public final AsteriskTextView atvName;

  @NonNull
  public final AsteriskTextView atvPhone;

  @NonNull
  public final AsteriskTextView atvStartTime;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * etArea, etStartTime and etEndTime are typed TextView, while the other et fields are EditText.
   * Changing one of these types in the layout changes this field's type and every caller that uses
   * it.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etAreaDetail;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final ImageView ivEnter1;

  @NonNull
  public final ImageView ivEnter2;

  @NonNull
  public final ImageView ivEnter3;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final LinearLayout llIdTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNationalEmblem;

  @NonNull
  public final TextView tvNature;

  /**
   * Parameters follow the alphabetical order of the fields, matching the order of casts the
   * concrete binding passes. Keep the two in step when a view is added or removed.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView aetId, AsteriskTextView atv1, AsteriskTextView atv2,
      AsteriskTextView atvArea, AsteriskTextView atvAreaDetail, AsteriskTextView atvEntTime,
      AsteriskTextView atvName, AsteriskTextView atvPhone, AsteriskTextView atvStartTime,
      AppCompatButton btnCommit, ConstraintLayout clBack, ConstraintLayout clHeader,
      TextView etArea, EditText etAreaDetail, TextView etEndTime, EditText etId, EditText etName,
      EditText etPhone, TextView etStartTime, ImageView ivEnter1, ImageView ivEnter2,
      ImageView ivEnter3, ImageView ivIdBack, ImageView ivIdFront, LinearLayout llIdTitle,
      LinearLayout llTip, TitleBar titleBar, TextView tv1, TextView tv2, TextView tvHeader,
      TextView tvNationalEmblem, TextView tvNature) {
    // _localFieldCount is the number of observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetId = aetId;
    this.atv1 = atv1;
    this.atv2 = atv2;
    this.atvArea = atvArea;
    this.atvAreaDetail = atvAreaDetail;
    this.atvEntTime = atvEntTime;
    this.atvName = atvName;
    this.atvPhone = atvPhone;
    this.atvStartTime = atvStartTime;
    this.btnCommit = btnCommit;
    this.clBack = clBack;
    this.clHeader = clHeader;
    this.etArea = etArea;
    this.etAreaDetail = etAreaDetail;
    this.etEndTime = etEndTime;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStartTime = etStartTime;
    this.ivEnter1 = ivEnter1;
    this.ivEnter2 = ivEnter2;
    this.ivEnter3 = ivEnter3;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.llIdTitle = llIdTitle;
    this.llTip = llTip;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHeader = tvHeader;
    this.tvNationalEmblem = tvNationalEmblem;
    this.tvNature = tvNature;
  }

  /**
   * Inflates R.layout.fragment_personal with the default component. attachToRoot decides whether
   * the tree is added to root or only takes root's layout parameters.
   */
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a container.
   */
  public static FragmentPersonalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * Binds an already inflated tree whose root must come from fragment_personal, since the layout
   * id passed on is fixed.
   */
  public static FragmentPersonalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(View view, Object component) {
    // Narrows the base result to this type. The layout id passed in decides which concrete binding
    // the base class builds.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
