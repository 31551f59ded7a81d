/*
 * Holds typed references to the views of the fragment_add_car_info layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind
 * overload ends in ViewDataBinding's own bind helper. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one. The
 * constructor stores each view once in a public final field, so callers read the views straight
 * from the binding for its whole life.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.AsteriskTextView;
import com.telrizo.common.view.CircleProgressBar;
import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

/**
 * The class is abstract, so no instance comes from a direct new. Callers get one from inflate or
 * bind, which hand the work to ViewDataBinding. A subclass must call the protected constructor
 * with every view.
 */
public abstract class FragmentAddCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final AsteriskTextView atv2;

  @NonNull
  public final AsteriskTextView atvApprovedLoad;

  @NonNull
  public final AsteriskTextView atvCarWeight;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * The ConstraintLayout fields run in alphabetical order from here to clValidTo. That matches
   * their place in the constructor's parameter list, which is how callers must pass them.
   */
  @NonNull
  public final ConstraintLayout clAnnualVerificationDate;

  @NonNull
  public final ConstraintLayout clAxleCount;

  @NonNull
  public final ConstraintLayout clBoxType;

  @NonNull
  public final ConstraintLayout clBusinessScope;

  @NonNull
  public final ConstraintLayout clCanType;

  @NonNull
  public final ConstraintLayout clCanVolume;

  @NonNull
  public final ConstraintLayout clCarColor;

  @NonNull
  public final ConstraintLayout clCarHeight;

  @NonNull
  public final ConstraintLayout clCarLength;

  @NonNull
  public final ConstraintLayout clCarPart;

  @NonNull
  public final ConstraintLayout clCarType;

  @NonNull
  public final ConstraintLayout clCarWidth;

  @NonNull
  public final ConstraintLayout clDrivingLicenseBack;

  @NonNull
  public final ConstraintLayout clDrivingLicenseFront;

  @NonNull
  public final ConstraintLayout clEnergyType;

  @NonNull
  public final ConstraintLayout clGoodsType;

  @NonNull
  public final ConstraintLayout clInspectDate;

  @NonNull
  public final ConstraintLayout clIssueDate;

  @NonNull
  public final ConstraintLayout clIssuingAuthority;

  @NonNull
  public final ConstraintLayout clRegisterDate;

  @NonNull
  public final ConstraintLayout clRoadTransportationPermit;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ConstraintLayout clScrapDate;

  @NonNull
  public final ConstraintLayout clSupplierType;

  @NonNull
  public final ConstraintLayout clTransportCategory;

  @NonNull
  public final ConstraintLayout clUseNature;

  @NonNull
  public final ConstraintLayout clValidTo;

  /**
   * Each EditText field is the live widget. The binding keeps no copy of its text, so every read,
   * such as etPlateNo.getText(), sees what is on screen at that moment.
   */
  @NonNull
  public final EditText etApprovedLoad;

  @NonNull
  public final EditText etAxleCount;

  @NonNull
  public final EditText etCanVolume;

  @NonNull
  public final EditText etCarHeight;

  @NonNull
  public final EditText etCarLength;

  @NonNull
  public final EditText etCarLevel;

  @NonNull
  public final EditText etCarWeight;

  @NonNull
  public final EditText etCarWidth;

  @NonNull
  public final EditText etDriverNo;

  @NonNull
  public final EditText etIssuingAuthority;

  @NonNull
  public final EditText etPlateNo;

  @NonNull
  public final EditText etRoadNo;

  @NonNull
  public final EditText etUseNature;

  @NonNull
  public final EditText etVehicleIdentificationNumber;

  @NonNull
  public final EditText etVehicleOwner;

  /**
   * The ImageView fields hold only references. Nothing in this class sets an image, a listener or
   * visibility on them.
   */
  @NonNull
  public final ImageView ivAnnualVerificationDate;

  @NonNull
  public final ImageView ivBoxType;

  @NonNull
  public final ImageView ivBusinessScope;

  @NonNull
  public final ImageView ivCanType;

  @NonNull
  public final ImageView ivCarColor;

  @NonNull
  public final ImageView ivCarPart;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDriverIdBack;

  @NonNull
  public final ImageView ivDriverIdFront;

  @NonNull
  public final ImageView ivEnergyType;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivInspectDate;

  @NonNull
  public final ImageView ivIssueDate;

  @NonNull
  public final ImageView ivRegisterDate;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivRouteIssue;

  @NonNull
  public final ImageView ivScrapDate;

  @NonNull
  public final ImageView ivSupplierType;

  @NonNull
  public final ImageView ivTransportCategory;

  @NonNull
  public final ImageView ivValidTo;

  /**
   * The field's type is the shared common library's CircleProgressBar, not the platform
   * ProgressBar, so only that class's methods are available on it.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFile;

  /**
   * The binding only stores this RecyclerView. Code that uses it must still give it an adapter and
   * a layout manager before it can show rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The TextView fields finish the alphabetical list. tvValidTo is both the last field and the
   * last constructor parameter.
   */
  @NonNull
  public final TextView tvAnnualVerificationDate;

  @NonNull
  public final TextView tvBoxType;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvBusinessScopeDetail;

  @NonNull
  public final TextView tvCanType;

  @NonNull
  public final TextView tvCarPart;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCheckBack;

  @NonNull
  public final TextView tvCheckFront;

  @NonNull
  public final TextView tvCheckPermit;

  @NonNull
  public final TextView tvDrivingLicenseBack;

  @NonNull
  public final TextView tvDrivingLicenseFront;

  @NonNull
  public final TextView tvEnergyType;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvInspectDate;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvPlateColor;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvRoadNoTip;

  @NonNull
  public final TextView tvRoadTransportationPermit;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvScrapDate;

  @NonNull
  public final TextView tvStopReason;

  @NonNull
  public final TextView tvSupplierFileTitle;

  @NonNull
  public final TextView tvSupplierType;

  @NonNull
  public final TextView tvTransportCategory;

  @NonNull
  public final TextView tvTransportCategoryDetail;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValidTo;

  /**
   * Views arrive by position, so the order of this parameter list is the contract with any caller.
   * If a view is added or removed, the field, the parameter and its assignment must all change
   * together, or views land in the wrong fields. _bindingComponent and _localFieldCount go
   * straight to ViewDataBinding.
   */
  protected FragmentAddCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView atv2, AsteriskTextView atvApprovedLoad, AsteriskTextView atvCarWeight,
      AppCompatButton btnCommit, ConstraintLayout clAnnualVerificationDate, ConstraintLayout clAxleCount,
      ConstraintLayout clBoxType, ConstraintLayout clBusinessScope, ConstraintLayout clCanType,
      ConstraintLayout clCanVolume, ConstraintLayout clCarColor, ConstraintLayout clCarHeight,
      ConstraintLayout clCarLength, ConstraintLayout clCarPart, ConstraintLayout clCarType,
      ConstraintLayout clCarWidth, ConstraintLayout clDrivingLicenseBack,
      ConstraintLayout clDrivingLicenseFront, ConstraintLayout clEnergyType,
      ConstraintLayout clGoodsType, ConstraintLayout clInspectDate, ConstraintLayout clIssueDate,
      ConstraintLayout clIssuingAuthority, ConstraintLayout clRegisterDate,
      ConstraintLayout clRoadTransportationPermit, ConstraintLayout clRoute,
      ConstraintLayout clScrapDate, ConstraintLayout clSupplierType,
      ConstraintLayout clTransportCategory, ConstraintLayout clUseNature,
      ConstraintLayout clValidTo, EditText etApprovedLoad, EditText etAxleCount,
      EditText etCanVolume, EditText etCarHeight, EditText etCarLength, EditText etCarLevel,
      EditText etCarWeight, EditText etCarWidth, EditText etDriverNo, EditText etIssuingAuthority,
      EditText etPlateNo, EditText etRoadNo, EditText etUseNature,
      EditText etVehicleIdentificationNumber, EditText etVehicleOwner,
      ImageView ivAnnualVerificationDate, ImageView ivBoxType, ImageView ivBusinessScope,
      ImageView ivCanType, ImageView ivCarColor, ImageView ivCarPart, ImageView ivCarType,
      ImageView ivDelete, ImageView ivDriverIdBack, ImageView ivDriverIdFront,
      ImageView ivEnergyType, ImageView ivFileType, ImageView ivGoodsType,
      ImageView ivInspectDate, ImageView ivIssueDate, ImageView ivRegisterDate,
      ImageView ivRoute, ImageView ivRouteIssue, ImageView ivScrapDate,
      ImageView ivSupplierType, ImageView ivTransportCategory, ImageView ivValidTo,
      CircleProgressBar progressBar, RelativeLayout rlFile, RecyclerView rv, TitleBar titleBar,
      TextView tvAnnualVerificationDate, TextView tvBoxType, TextView tvBusinessScope,
      TextView tvBusinessScopeDetail, TextView tvCanType, TextView tvCarPart, TextView tvCarType,
      TextView tvCheckBack, TextView tvCheckFront, TextView tvCheckPermit,
      TextView tvDrivingLicenseBack, TextView tvDrivingLicenseFront, TextView tvEnergyType,
      TextView tvFileFormat, TextView tvFileName, TextView tvFileSize, TextView tvGoodsType,
      TextView tvInspectDate, TextView tvIssueDate, TextView tvPlateColor,
      TextView tvRegisterDate, TextView tvRoadNoTip, TextView tvRoadTransportationPermit,
      TextView tvRoute, TextView tvScrapDate, TextView tvStopReason, TextView tvSupplierFileTitle,
      TextView tvSupplierType, TextView tvTransportCategory, TextView tvTransportCategoryDetail,
      TextView tvUnit, TextView tvValidTo) {
    // Java requires the super call first. ViewDataBinding records the root view, the component and
    // the local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Java requires each final field to be assigned exactly once in the constructor, or the class
    // will not compile. That is why all the views are copied here, one line each.
    this.atv2 = atv2;
    this.atvApprovedLoad = atvApprovedLoad;
    this.atvCarWeight = atvCarWeight;
    this.btnCommit = btnCommit;
    this.clAnnualVerificationDate = clAnnualVerificationDate;
    this.clAxleCount = clAxleCount;
    this.clBoxType = clBoxType;
    this.clBusinessScope = clBusinessScope;
    this.clCanType = clCanType;
    this.clCanVolume = clCanVolume;
    this.clCarColor = clCarColor;
    this.clCarHeight = clCarHeight;
    this.clCarLength = clCarLength;
    this.clCarPart = clCarPart;
    this.clCarType = clCarType;
    this.clCarWidth = clCarWidth;
    this.clDrivingLicenseBack = clDrivingLicenseBack;
    this.clDrivingLicenseFront = clDrivingLicenseFront;
    this.clEnergyType = clEnergyType;
    this.clGoodsType = clGoodsType;
    this.clInspectDate = clInspectDate;
    this.clIssueDate = clIssueDate;
    this.clIssuingAuthority = clIssuingAuthority;
    this.clRegisterDate = clRegisterDate;
    this.clRoadTransportationPermit = clRoadTransportationPermit;
    this.clRoute = clRoute;
    this.clScrapDate = clScrapDate;
    this.clSupplierType = clSupplierType;
    this.clTransportCategory = clTransportCategory;
    this.clUseNature = clUseNature;
    this.clValidTo = clValidTo;
    this.etApprovedLoad = etApprovedLoad;
    this.etAxleCount = etAxleCount;
    this.etCanVolume = etCanVolume;
    this.etCarHeight = etCarHeight;
    this.etCarLength = etCarLength;
    this.etCarLevel = etCarLevel;
    this.etCarWeight = etCarWeight;
    this.etCarWidth = etCarWidth;
    this.etDriverNo = etDriverNo;
    this.etIssuingAuthority = etIssuingAuthority;
    this.etPlateNo = etPlateNo;
    this.etRoadNo = etRoadNo;
    this.etUseNature = etUseNature;
    this.etVehicleIdentificationNumber = etVehicleIdentificationNumber;
    this.etVehicleOwner = etVehicleOwner;
    this.ivAnnualVerificationDate = ivAnnualVerificationDate;
    this.ivBoxType = ivBoxType;
    this.ivBusinessScope = ivBusinessScope;
    this.ivCanType = ivCanType;
    this.ivCarColor = ivCarColor;
    this.ivCarPart = ivCarPart;
    this.ivCarType = ivCarType;
    this.ivDelete = ivDelete;
    this.ivDriverIdBack = ivDriverIdBack;
    this.ivDriverIdFront = ivDriverIdFront;
    this.ivEnergyType = ivEnergyType;
    this.ivFileType = ivFileType;
    this.ivGoodsType = ivGoodsType;
    this.ivInspectDate = ivInspectDate;
    this.ivIssueDate = ivIssueDate;
    this.ivRegisterDate = ivRegisterDate;
    this.ivRoute = ivRoute;
    this.ivRouteIssue = ivRouteIssue;
    this.ivScrapDate = ivScrapDate;
    this.ivSupplierType = ivSupplierType;
    this.ivTransportCategory = ivTransportCategory;
    this.ivValidTo = ivValidTo;
    this.progressBar = progressBar;
    this.rlFile = rlFile;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAnnualVerificationDate = tvAnnualVerificationDate;
    this.tvBoxType = tvBoxType;
    this.tvBusinessScope = tvBusinessScope;
    this.tvBusinessScopeDetail = tvBusinessScopeDetail;
    this.tvCanType = tvCanType;
    this.tvCarPart = tvCarPart;
    this.tvCarType = tvCarType;
    this.tvCheckBack = tvCheckBack;
    this.tvCheckFront = tvCheckFront;
    this.tvCheckPermit = tvCheckPermit;
    this.tvDrivingLicenseBack = tvDrivingLicenseBack;
    this.tvDrivingLicenseFront = tvDrivingLicenseFront;
    this.tvEnergyType = tvEnergyType;
    this.tvFileFormat = tvFileFormat;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvGoodsType = tvGoodsType;
    this.tvInspectDate = tvInspectDate;
    this.tvIssueDate = tvIssueDate;
    this.tvPlateColor = tvPlateColor;
    this.tvRegisterDate = tvRegisterDate;
    this.tvRoadNoTip = tvRoadNoTip;
    this.tvRoadTransportationPermit = tvRoadTransportationPermit;
    this.tvRoute = tvRoute;
    this.tvScrapDate = tvScrapDate;
    this.tvStopReason = tvStopReason;
    this.tvSupplierFileTitle = tvSupplierFileTitle;
    this.tvSupplierType = tvSupplierType;
    this.tvTransportCategory = tvTransportCategory;
    this.tvTransportCategoryDetail = tvTransportCategoryDetail;
    this.tvUnit = tvUnit;
    this.tvValidTo = tvValidTo;
  }

  /**
   * Uses the default component and defers to the four-argument overload. With attachToRoot true,
   * the inflated layout is added to root as a child; with false, root only supplies the layout
   * parameters.
   */
  @NonNull
  public static FragmentAddCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is read on each call, so a default set earlier through DataBindingUtil
    // is picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated but still works. It lets a caller pass its own component in
   * place of the default, and null is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_car_info into root according to attachToRoot
    // and returns the binding for the new view tree. The explicit type argument lets the result
    // come back as this class with no cast.
    return ViewDataBinding.<FragmentAddCarInfoBinding>inflateInternal(inflater, R.layout.fragment_add_car_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This fits a fragment whose onCreateView returns the root view and
   * leaves attaching it to the fragment manager.
   */
  @NonNull
  public static FragmentAddCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, not the four-argument one. Both still
    // reach inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means LayoutInflater has no parent for the top
    // element. Its layout_ width, height and margin attributes are therefore not turned into
    // layout parameters, and the returned root view starts with none.
    return ViewDataBinding.<FragmentAddCarInfoBinding>inflateInternal(inflater, R.layout.fragment_add_car_info, null, false, component);
  }

  public static FragmentAddCarInfoBinding bind(@NonNull View view) {
    // Uses the default component just as the inflate overloads do. Bindings made by bind and by
    // inflate therefore share one component unless a caller passes its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component. It accepts a null component and
   * passes it on unchanged.
   */
  @Deprecated
  public static FragmentAddCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind returns the base type, so the result is cast here. The
    // layout id passed in tells the helper which layout the view belongs to.
    return (FragmentAddCarInfoBinding)bind(component, view, R.layout.fragment_add_car_info);
  }
}
