/*
 * Holds typed references to the 45 id-bearing views of fragment_waybill_detail, along with the
 * static methods that inflate that layout or bind to a view already inflated from it. The views
 * include two refresh containers (a PageRefreshLayout and a SwipeRefreshLayout), a
 * NestedScrollView, a TabLayout, two RecyclerViews, two ConstraintLayouts, several LinearLayouts
 * and RelativeLayouts, and many TextViews. All fields are final and set once in the protected
 * constructor, which a subclass calls with views it has located by id. Nothing here reads or
 * writes the content of those views.
 */
package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.waybill.R;

public abstract class FragmentWaybillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView carType;

  @NonNull
  public final ConstraintLayout clCarInfo;

  @NonNull
  public final ConstraintLayout clDriverInfo;

  @NonNull
  public final ImageView ivCarHeader;

  @NonNull
  public final ImageView ivDriverHeader;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCapacityInformation;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmptyDriver;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSendCar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCanDriverCarType;

  @NonNull
  public final TextView tvCapacityInformation;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvChangeDriver;

  @NonNull
  public final TextView tvConnectDriver;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvHgFlag;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSendCar;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvSendPriceNumber;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvTransportProgress;

  @NonNull
  public final TextView waybillNumber;

  /**
   * Parameters follow the field names in strict alphabetical order, from carStatus through
   * waybillNumber. With 23 TextView parameters among them, a subclass that swaps two still
   * compiles but shows text in the wrong view. The order must therefore be kept when a view is
   * added or renamed.
   */
  protected FragmentWaybillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carStatus, TextView carType, ConstraintLayout clCarInfo,
      ConstraintLayout clDriverInfo, ImageView ivCarHeader, ImageView ivDriverHeader,
      ImageView ivEmpty, ImageView ivTips, LinearLayout llAgreement,
      LinearLayout llCapacityInformation, LinearLayout llCarInfo, LinearLayout llTips,
      PageRefreshLayout refreshLayout, RelativeLayout rlEmptyDriver, RelativeLayout rlMain,
      RelativeLayout rlSendCar, RecyclerView rvGoods, RecyclerView rvProcess,
      NestedScrollView scrollview, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      TitleBar titleBar, TextView tvAgreement, TextView tvCall, TextView tvCanDriverCarType,
      TextView tvCapacityInformation, TextView tvCarLength, TextView tvCarNumber,
      TextView tvCarType, TextView tvChangeDriver, TextView tvConnectDriver,
      TextView tvDispatchTime, TextView tvDispatcher, TextView tvDriverName,
      TextView tvDriverNumber, TextView tvHgFlag, TextView tvPublishTime, TextView tvSelf,
      TextView tvSendCar, TextView tvSendPrice, TextView tvSendPriceNumber, TextView tvSignTime,
      TextView tvSourceTitle, TextView tvTransportProgress, TextView waybillNumber) {
    // _localFieldCount goes to ViewDataBinding, which sizes its set of observed-field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.carStatus = carStatus;
    this.carType = carType;
    this.clCarInfo = clCarInfo;
    this.clDriverInfo = clDriverInfo;
    this.ivCarHeader = ivCarHeader;
    this.ivDriverHeader = ivDriverHeader;
    this.ivEmpty = ivEmpty;
    this.ivTips = ivTips;
    this.llAgreement = llAgreement;
    this.llCapacityInformation = llCapacityInformation;
    this.llCarInfo = llCarInfo;
    this.llTips = llTips;
    // refreshLayout and swipeRefreshLayout are separate fields of different types. Code that
    // starts or ends a refresh has to use the one the layout actually wraps around the content it
    // means.
    this.refreshLayout = refreshLayout;
    this.rlEmptyDriver = rlEmptyDriver;
    this.rlMain = rlMain;
    this.rlSendCar = rlSendCar;
    this.rvGoods = rvGoods;
    this.rvProcess = rvProcess;
    this.scrollview = scrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvCall = tvCall;
    this.tvCanDriverCarType = tvCanDriverCarType;
    this.tvCapacityInformation = tvCapacityInformation;
    this.tvCarLength = tvCarLength;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvChangeDriver = tvChangeDriver;
    this.tvConnectDriver = tvConnectDriver;
    this.tvDispatchTime = tvDispatchTime;
    this.tvDispatcher = tvDispatcher;
    this.tvDriverName = tvDriverName;
    this.tvDriverNumber = tvDriverNumber;
    this.tvHgFlag = tvHgFlag;
    this.tvPublishTime = tvPublishTime;
    this.tvSelf = tvSelf;
    this.tvSendCar = tvSendCar;
    this.tvSendPrice = tvSendPrice;
    this.tvSendPriceNumber = tvSendPriceNumber;
    this.tvSignTime = tvSignTime;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTransportProgress = tvTransportProgress;
    this.waybillNumber = waybillNumber;
  }

  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and forwards to the overload marked @Deprecated, so
    // callers do not have to touch that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding for the new root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling inflate(inflater, null, false). There is no parent, so the
    // caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the XML root's layout params until the view
    // is added to a parent.
    return ViewDataBinding.<FragmentWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail, null, false, component);
  }

  public static FragmentWaybillDetailBinding bind(@NonNull View view) {
    // Use this form to wrap a view that was inflated without going through this class, such as the
    // view passed to a fragment after creation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_waybill_detail, or the cast to this binding
    // type does not hold.
    return (FragmentWaybillDetailBinding)bind(component, view, R.layout.fragment_waybill_detail);
  }
}
