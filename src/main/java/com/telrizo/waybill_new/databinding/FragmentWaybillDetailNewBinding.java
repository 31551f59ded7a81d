/*
 * Declares the typed view handle for the fragment_waybill_detail_new layout, with one public final
 * field per view that has an id, each set once in the constructor and never reassigned. Callers
 * get an instance from the static inflate overloads, which create the view tree from the layout,
 * or from bind, which wraps a view tree already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, so a
 * component enters only through those siblings. The concrete subclass
 * FragmentWaybillDetailNewBindingImpl supplies the views in the constructor's exact parameter
 * order.
 */
package com.telrizo.waybill_new.databinding;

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
import com.telrizo.waybill_new.R;

/**
 * Abstract: instances come from FragmentWaybillDetailNewBindingImpl, whose constructor locates
 * each view in the inflated tree, while callers hold this type and reach the views through its
 * fields.
 */
public abstract class FragmentWaybillDetailNewBinding extends ViewDataBinding {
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

  /**
   * A PageRefreshLayout held apart from swipeRefreshLayout and filled from mapping slot 39, so it
   * sits somewhere inside the root SwipeRefreshLayout and the screen has two refresh containers.
   */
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

  /**
   * The root of the layout: the subclass passes slot 0 of the mapped array here, the slot
   * mapBindings reserves for the root view, so this field and getRoot() refer to the same view.
   */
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
   * Arguments are matched by position, not by name: the subclass passes 44 cast array slots in
   * this order. Most of them are TextView, so swapping two TextView arguments would still compile
   * yet tie each field to the wrong view. Keep this parameter list, the assignments and the
   * subclass call in the same order when editing.
   */
  protected FragmentWaybillDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carStatus, TextView carType, ConstraintLayout clCarInfo, ConstraintLayout clDriverInfo,
      ImageView ivCarHeader, ImageView ivDriverHeader, ImageView ivEmpty, ImageView ivTips,
      LinearLayout llAgreement, LinearLayout llCapacityInformation, LinearLayout llCarInfo,
      LinearLayout llTips, PageRefreshLayout refreshLayout, RelativeLayout rlEmptyDriver,
      RelativeLayout rlMain, RelativeLayout rlSendCar, RecyclerView rvGoods, RecyclerView rvProcess,
      NestedScrollView scrollview, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      TitleBar titleBar, TextView tvAgreement, TextView tvCall, TextView tvCapacityInformation,
      TextView tvCarLength, TextView tvCarNumber, TextView tvCarType, TextView tvChangeDriver,
      TextView tvConnectDriver, TextView tvDispatchTime, TextView tvDispatcher, TextView tvDriverName,
      TextView tvDriverNumber, TextView tvHgFlag, TextView tvPublishTime, TextView tvSelf,
      TextView tvSendCar, TextView tvSendPrice, TextView tvSendPriceNumber, TextView tvSignTime,
      TextView tvSourceTitle, TextView tvTransportProgress, TextView waybillNumber) {
    // _localFieldCount is the number of observable values the base class tracks for change
    // callbacks, and the subclass passes 0.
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
  public static FragmentWaybillDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it, and root and
    // attachToRoot act as in LayoutInflater.inflate, so with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWaybillDetailNewBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back without a parent and the root's
    // XML layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<FragmentWaybillDetailNewBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail_new, null, false, component);
  }

  public static FragmentWaybillDetailNewBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated from fragment_waybill_detail_new without a binding, such
    // as by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns it as a ViewDataBinding, hence
    // the cast.
    return (FragmentWaybillDetailNewBinding)bind(component, view, R.layout.fragment_waybill_detail_new);
  }
}
