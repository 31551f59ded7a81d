/*
 * Holds typed references to every view with an id in the fragment_enterprise layout, so fragment
 * code reaches inputs such as company name, social credit code and contact phone through fields
 * instead of looking them up. The static inflate and bind methods hand the layout resource to the
 * ViewDataBinding base class, which builds FragmentEnterpriseBindingImpl. That subclass casts each
 * mapped view and passes it to the protected constructor, which stores it in a final field. The
 * fields never change after construction, so they stay valid for as long as the binding and its
 * view tree are kept.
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

/**
 * Abstract so that callers depend only on the public view fields and static factories, while the
 * slot mapping and rebind cycle live in the concrete subclass.
 */
public abstract class FragmentEnterpriseBinding extends ViewDataBinding {

  @NonNull
  public final AsteriskTextView atvAddress;

  @NonNull
  public final AsteriskTextView atvBusinessTerm;

  @NonNull
  public final AsteriskTextView atvCompanyName;

  @NonNull
  public final AsteriskTextView atvLederName;

  @NonNull
  public final AsteriskTextView atvNatureOfBusiness;

  @NonNull
  public final AsteriskTextView atvSocialCreditCode;

  @NonNull
  public final AsteriskTextView atvTermOfValidity;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clBusinessLicense;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRoadTransportPermit;

  @NonNull
  public final EditText etAreaDetail;

  @NonNull
  public final EditText etBusinessCode;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etLederName;

  @NonNull
  public final EditText etLegalIdCode;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etLegalPhone;

  @NonNull
  public final EditText etRegisterMoney;

  @NonNull
  public final EditText etSocialCreditCode;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivRoadTransportPermit;

  @NonNull
  public final LinearLayout llRoadTransportPermit;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout rlArea;

  @NonNull
  public final LinearLayout rlEndTime;

  @NonNull
  public final LinearLayout rlPeriodOfValidity;

  @NonNull
  public final LinearLayout rlRegisterDate;

  @NonNull
  public final LinearLayout rlStartTime;

  @NonNull
  public final LinearLayout rlTermOfValidity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvChooseData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNationalEmblem;

  @NonNull
  public final TextView tvRegisterData;

  @NonNull
  public final TextView tvRoadTransportPermit;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTermOfValidity;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the alphabetical order of the fields, and FragmentEnterpriseBindingImpl
   * passes its casts in exactly this order. Adding, removing or reordering a view here without
   * changing that call shifts every later argument. That either fails to compile or silently hands
   * a same-typed view to the wrong field.
   */
  protected FragmentEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView atvAddress, AsteriskTextView atvBusinessTerm,
      AsteriskTextView atvCompanyName, AsteriskTextView atvLederName,
      AsteriskTextView atvNatureOfBusiness, AsteriskTextView atvSocialCreditCode,
      AsteriskTextView atvTermOfValidity, AppCompatButton btnCommit, ConstraintLayout clBack,
      ConstraintLayout clBusinessLicense, ConstraintLayout clHeader,
      ConstraintLayout clRoadTransportPermit, EditText etAreaDetail, EditText etBusinessCode,
      EditText etCompanyName, EditText etContactName, EditText etContactPhone,
      EditText etLederName, EditText etLegalIdCode, EditText etLegalName, EditText etLegalPhone,
      EditText etRegisterMoney, EditText etSocialCreditCode, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView ivBusinessLicense,
      ImageView ivIdBack, ImageView ivIdFront, ImageView ivRoadTransportPermit,
      LinearLayout llRoadTransportPermit, LinearLayout llTip, LinearLayout rlArea,
      LinearLayout rlEndTime, LinearLayout rlPeriodOfValidity, LinearLayout rlRegisterDate,
      LinearLayout rlStartTime, LinearLayout rlTermOfValidity, TitleBar titleBar, TextView tvArea,
      TextView tvBusinessLicense, TextView tvChooseData, TextView tvEndTime, TextView tvHeader,
      TextView tvNationalEmblem, TextView tvRegisterData, TextView tvRoadTransportPermit,
      TextView tvSpace, TextView tvStartTime, TextView tvTermOfValidity, TextView tvUnit) {
    // The base class keeps the root view and the component. _localFieldCount is the number of
    // observed fields, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAddress = atvAddress;
    this.atvBusinessTerm = atvBusinessTerm;
    this.atvCompanyName = atvCompanyName;
    this.atvLederName = atvLederName;
    this.atvNatureOfBusiness = atvNatureOfBusiness;
    this.atvSocialCreditCode = atvSocialCreditCode;
    this.atvTermOfValidity = atvTermOfValidity;
    this.btnCommit = btnCommit;
    this.clBack = clBack;
    this.clBusinessLicense = clBusinessLicense;
    this.clHeader = clHeader;
    this.clRoadTransportPermit = clRoadTransportPermit;
    this.etAreaDetail = etAreaDetail;
    this.etBusinessCode = etBusinessCode;
    this.etCompanyName = etCompanyName;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etLederName = etLederName;
    this.etLegalIdCode = etLegalIdCode;
    this.etLegalName = etLegalName;
    this.etLegalPhone = etLegalPhone;
    this.etRegisterMoney = etRegisterMoney;
    this.etSocialCreditCode = etSocialCreditCode;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivRoadTransportPermit = ivRoadTransportPermit;
    this.llRoadTransportPermit = llRoadTransportPermit;
    this.llTip = llTip;
    this.rlArea = rlArea;
    this.rlEndTime = rlEndTime;
    this.rlPeriodOfValidity = rlPeriodOfValidity;
    this.rlRegisterDate = rlRegisterDate;
    this.rlStartTime = rlStartTime;
    this.rlTermOfValidity = rlTermOfValidity;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvChooseData = tvChooseData;
    this.tvEndTime = tvEndTime;
    this.tvHeader = tvHeader;
    this.tvNationalEmblem = tvNationalEmblem;
    this.tvRegisterData = tvRegisterData;
    this.tvRoadTransportPermit = tvRoadTransportPermit;
    this.tvSpace = tvSpace;
    this.tvStartTime = tvStartTime;
    this.tvTermOfValidity = tvTermOfValidity;
    this.tvUnit = tvUnit;
  }

  /**
   * Inflates R.layout.fragment_enterprise with the default binding component. When attachToRoot is
   * true the inflated tree is added to root; otherwise root only supplies the layout parameters
   * for the new root view.
   */
  public static FragmentEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the component explicitly. Both inflate chains end in inflateInternal with
   * the same fixed layout id.
   */
  @Deprecated
  public static FragmentEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller must add the returned root view to a
   * container itself.
   */
  public static FragmentEnterpriseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means no container layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_enterprise, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated. The view must be the root of
   * fragment_enterprise, because the layout id passed on is fixed.
   */
  public static FragmentEnterpriseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseBinding bind(View view, Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentEnterpriseBinding)bind(component, view, R.layout.fragment_enterprise);
  }
}
