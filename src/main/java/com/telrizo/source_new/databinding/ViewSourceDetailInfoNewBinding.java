/*
 * Declares the binding for the source detail info layout as nineteen public view fields, filled
 * once by the constructor, plus static factories. The factories either inflate the layout or wrap
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.view_source_detail_info_new, so the object returned is whatever the registered
 * mapper builds for that layout id.
 */
package com.telrizo.source_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source_new.R;

public abstract class ViewSourceDetailInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceiveLocation;

  @NonNull
  public final TextView btnSendLocation;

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
   * Parameters come in alphabetical field order, and a subclass must pass its mapped views in
   * exactly that order. All but llQuote share the TextView type, so swapped arguments still
   * compile but put a view into the wrong field.
   */
  protected ViewSourceDetailInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewSourceDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default component set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSourceDetailInfoNewBinding>inflateInternal(inflater, R.layout.view_source_detail_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSourceDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and its root layout params are
    // not resolved against any container.
    return ViewDataBinding.<ViewSourceDetailInfoNewBinding>inflateInternal(inflater, R.layout.view_source_detail_info_new, null, false, component);
  }

  public static ViewSourceDetailInfoNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSourceDetailInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for this layout id.
    return (ViewSourceDetailInfoNewBinding)bind(component, view, R.layout.view_source_detail_info_new);
  }
}
