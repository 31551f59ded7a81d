/*
 * Declares typed view handles for the activity_add_documents layout, plus static factories that
 * create the binding for it. Callers either inflate the layout through an inflate overload or wrap
 * an already-inflated view with bind. Both paths end in ViewDataBinding, which builds the concrete
 * subclass and hands each view to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated Object-typed
 * overloads. The fields are final, so each view they point to stays fixed for the life of the
 * binding.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

public abstract class ActivityAddDocumentsBinding extends ViewDataBinding {
  /**
   * Public final handles let the activity reach each view directly, without a lookup by id. Each
   * one is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * The fifteen ConstraintLayout handles, like all fields here, are ordered by name, and the
   * constructor takes them in that same order. A subclass that passes views by position must keep
   * to it.
   */
  @NonNull
  public final ConstraintLayout clDrivingEndDate;

  @NonNull
  public final ConstraintLayout clDrivingLicenseBack;

  @NonNull
  public final ConstraintLayout clDrivingLicenseFront;

  @NonNull
  public final ConstraintLayout clDrivingStartDate;

  @NonNull
  public final ConstraintLayout clDrivingType;

  @NonNull
  public final ConstraintLayout clIdEndTime;

  @NonNull
  public final ConstraintLayout clIdStartTime;

  @NonNull
  public final ConstraintLayout clLicenceIssuingAuthority;

  @NonNull
  public final ConstraintLayout clNvqEndDate;

  @NonNull
  public final ConstraintLayout clNvqStartDate;

  @NonNull
  public final ConstraintLayout clNvqType;

  @NonNull
  public final ConstraintLayout clQualificationDistrictCode;

  @NonNull
  public final ConstraintLayout clRoadTransportationPermit;

  @NonNull
  public final ConstraintLayout clUploadIdBack;

  @NonNull
  public final ConstraintLayout clUploadIdFront;

  /**
   * These five EditText handles only give access to the views. This class declares no variables or
   * expressions that write into them, so calling code must set and read their text.
   */
  @NonNull
  public final EditText etDriverNo;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etLicenceIssuingAuthority;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNvqCode;

  /**
   * iv0 to iv8 are not in layout order: the Impl maps iv_0 to slot 30 and iv_1 to slot 15. Views
   * are matched by id, never by the number in the name.
   */
  @NonNull
  public final ImageView iv0;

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
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivDriversLicenseBack;

  @NonNull
  public final ImageView ivDriversLicenseFront;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdHeader;

  @NonNull
  public final ImageView ivRoadTransportationPermit;

  /**
   * Typed as the project's TitleBar class, so callers can use its own methods without a cast.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Twenty-one TextView handles follow, again in name order, matching their position in the
   * constructor's parameter list.
   */
  @NonNull
  public final TextView tvApprovedVehicleType;

  @NonNull
  public final TextView tvClickUploadHeader;

  @NonNull
  public final TextView tvDriverBack;

  @NonNull
  public final TextView tvDriverFront;

  @NonNull
  public final TextView tvDriversLicense;

  @NonNull
  public final TextView tvDriversLicenseBack;

  @NonNull
  public final TextView tvEffectiveEndDate;

  @NonNull
  public final TextView tvEffectiveStartDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderBack;

  @NonNull
  public final TextView tvNvq;

  @NonNull
  public final TextView tvNvqEndDate;

  @NonNull
  public final TextView tvNvqIssueDate;

  @NonNull
  public final TextView tvNvqType;

  @NonNull
  public final TextView tvNvqTypeDetail;

  @NonNull
  public final TextView tvQualificationDistrictCode;

  @NonNull
  public final TextView tvRoadTransportationPermit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopReason;

  @NonNull
  public final TextView tvUploadNationalEmblem;

  /**
   * Generated subclasses pass every view in exactly this parameter order, after the binding
   * component, the root view and the count of observed local fields. Adding or removing a view
   * means changing this list and the subclass's argument list together. A mismatch would put the
   * wrong view into a field or fail the subclass's cast.
   */
  protected ActivityAddDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, ConstraintLayout clDrivingEndDate,
      ConstraintLayout clDrivingLicenseBack, ConstraintLayout clDrivingLicenseFront,
      ConstraintLayout clDrivingStartDate, ConstraintLayout clDrivingType,
      ConstraintLayout clIdEndTime, ConstraintLayout clIdStartTime,
      ConstraintLayout clLicenceIssuingAuthority, ConstraintLayout clNvqEndDate,
      ConstraintLayout clNvqStartDate, ConstraintLayout clNvqType,
      ConstraintLayout clQualificationDistrictCode, ConstraintLayout clRoadTransportationPermit,
      ConstraintLayout clUploadIdBack, ConstraintLayout clUploadIdFront, EditText etDriverNo,
      EditText etIdNo, EditText etLicenceIssuingAuthority, EditText etName, EditText etNvqCode,
      ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
      ImageView iv6, ImageView iv7, ImageView iv8, ImageView ivDriversLicenseBack,
      ImageView ivDriversLicenseFront, ImageView ivIdBack, ImageView ivIdHeader,
      ImageView ivRoadTransportationPermit, TitleBar titleBar, TextView tvApprovedVehicleType,
      TextView tvClickUploadHeader, TextView tvDriverBack, TextView tvDriverFront,
      TextView tvDriversLicense, TextView tvDriversLicenseBack, TextView tvEffectiveEndDate,
      TextView tvEffectiveStartDate, TextView tvEndTime, TextView tvHeader, TextView tvHeaderBack,
      TextView tvNvq, TextView tvNvqEndDate, TextView tvNvqIssueDate, TextView tvNvqType,
      TextView tvNvqTypeDetail, TextView tvQualificationDistrictCode,
      TextView tvRoadTransportationPermit, TextView tvStartTime, TextView tvStopReason,
      TextView tvUploadNationalEmblem) {
    // The superclass keeps the component and root and reserves one observer slot per local field.
    // The Impl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.clDrivingEndDate = clDrivingEndDate;
    this.clDrivingLicenseBack = clDrivingLicenseBack;
    this.clDrivingLicenseFront = clDrivingLicenseFront;
    this.clDrivingStartDate = clDrivingStartDate;
    this.clDrivingType = clDrivingType;
    this.clIdEndTime = clIdEndTime;
    this.clIdStartTime = clIdStartTime;
    this.clLicenceIssuingAuthority = clLicenceIssuingAuthority;
    this.clNvqEndDate = clNvqEndDate;
    this.clNvqStartDate = clNvqStartDate;
    this.clNvqType = clNvqType;
    this.clQualificationDistrictCode = clQualificationDistrictCode;
    this.clRoadTransportationPermit = clRoadTransportationPermit;
    this.clUploadIdBack = clUploadIdBack;
    this.clUploadIdFront = clUploadIdFront;
    this.etDriverNo = etDriverNo;
    this.etIdNo = etIdNo;
    this.etLicenceIssuingAuthority = etLicenceIssuingAuthority;
    this.etName = etName;
    this.etNvqCode = etNvqCode;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivDriversLicenseBack = ivDriversLicenseBack;
    this.ivDriversLicenseFront = ivDriversLicenseFront;
    this.ivIdBack = ivIdBack;
    this.ivIdHeader = ivIdHeader;
    this.ivRoadTransportationPermit = ivRoadTransportationPermit;
    this.titleBar = titleBar;
    this.tvApprovedVehicleType = tvApprovedVehicleType;
    this.tvClickUploadHeader = tvClickUploadHeader;
    this.tvDriverBack = tvDriverBack;
    this.tvDriverFront = tvDriverFront;
    this.tvDriversLicense = tvDriversLicense;
    this.tvDriversLicenseBack = tvDriversLicenseBack;
    this.tvEffectiveEndDate = tvEffectiveEndDate;
    this.tvEffectiveStartDate = tvEffectiveStartDate;
    this.tvEndTime = tvEndTime;
    this.tvHeader = tvHeader;
    this.tvHeaderBack = tvHeaderBack;
    this.tvNvq = tvNvq;
    this.tvNvqEndDate = tvNvqEndDate;
    this.tvNvqIssueDate = tvNvqIssueDate;
    this.tvNvqType = tvNvqType;
    this.tvNvqTypeDetail = tvNvqTypeDetail;
    this.tvQualificationDistrictCode = tvQualificationDistrictCode;
    this.tvRoadTransportationPermit = tvRoadTransportationPermit;
    this.tvStartTime = tvStartTime;
    this.tvStopReason = tvStopReason;
    this.tvUploadNationalEmblem = tvUploadNationalEmblem;
  }

  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. When attachToRoot
    // is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_documents and returns the binding built for
    // it. A non-null root still supplies layout params when attachToRoot is false.
    return ViewDataBinding.<ActivityAddDocumentsBinding>inflateInternal(inflater, R.layout.activity_add_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path yields a detached view tree, such as one handed to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied, and the returned root is
    // not attached anywhere.
    return ViewDataBinding.<ActivityAddDocumentsBinding>inflateInternal(inflater, R.layout.activity_add_documents, null, false, component);
  }

  public static ActivityAddDocumentsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_add_documents, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or finds the binding for this view and layout id. The cast is needed
    // because that helper returns the general ViewDataBinding type.
    return (ActivityAddDocumentsBinding)bind(component, view, R.layout.activity_add_documents);
  }
}
