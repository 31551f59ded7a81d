/*
 * Declares the typed view handles for the source detail info layout and the static entry points
 * that inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_source_detail_info, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The data binding library therefore picks the concrete subclass that fills the
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * eighteen TextViews and one LinearLayout are final and assigned once in the constructor, so they
 * stay fixed for the life of the binding.
 */
package com.telrizo.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source.R;

public abstract class ViewSourceDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceiveLocation;

  @NonNull
  public final TextView btnSendLocation;

  /**
   * This is the only handle that is a container rather than a TextView; the subclass takes it from
   * slot 18 of its mapped views.
   */
  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvOfferNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvProposeAmount;

  @NonNull
  public final TextView tvQuotePrice;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveFullAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendFullAddress;

  @NonNull
  public final TextView tvState;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. View arguments arrive in the same order as the fields are declared, so callers must
   * keep that order.
   */
  protected ViewSourceDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceiveLocation, TextView btnSendLocation, LinearLayout llQuote,
      TextView tvArriveTime, TextView tvCar, TextView tvFinishDate, TextView tvInstallTime,
      TextView tvOfferNum, TextView tvProductName, TextView tvProductNum, TextView tvProductUnit,
      TextView tvProposeAmount, TextView tvQuotePrice, TextView tvReceiveAddress,
      TextView tvReceiveFullAddress, TextView tvRemark, TextView tvSendAddress,
      TextView tvSendFullAddress, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiveLocation = btnReceiveLocation;
    this.btnSendLocation = btnSendLocation;
    this.llQuote = llQuote;
    this.tvArriveTime = tvArriveTime;
    this.tvCar = tvCar;
    this.tvFinishDate = tvFinishDate;
    this.tvInstallTime = tvInstallTime;
    this.tvOfferNum = tvOfferNum;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductUnit = tvProductUnit;
    this.tvProposeAmount = tvProposeAmount;
    this.tvQuotePrice = tvQuotePrice;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveFullAddress = tvReceiveFullAddress;
    this.tvRemark = tvRemark;
    this.tvSendAddress = tvSendAddress;
    this.tvSendFullAddress = tvSendFullAddress;
    this.tvState = tvState;
  }

  @NonNull
  public static ViewSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, nothing attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSourceDetailInfoBinding>inflateInternal(inflater, R.layout.view_source_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSourceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<ViewSourceDetailInfoBinding>inflateInternal(inflater, R.layout.view_source_detail_info, null, false, component);
  }

  public static ViewSourceDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSourceDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts whatever binding the
    // registered mappers return for the view.
    return (ViewSourceDetailInfoBinding)bind(component, view, R.layout.view_source_detail_info);
  }
}
