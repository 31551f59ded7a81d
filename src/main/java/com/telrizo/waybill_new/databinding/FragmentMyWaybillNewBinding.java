package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class FragmentMyWaybillNewBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.view.citypicker.CityPicker cityPicker;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.telrizo.common.view.SearchView searchView;

  @NonNull
  public final com.telrizo.common.view.timeintervalview.TimeIntervalPickerView timeIntervalPicker;

  @NonNull
  public final com.telrizo.common.view.TopIndicator topIndicator;

  @NonNull
  public final com.telrizo.common.view.waybillstatus.WaybillStatusPicker waybillPicker;

  protected FragmentMyWaybillNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.view.citypicker.CityPicker cityPicker,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.telrizo.common.view.SearchView searchView,
      com.telrizo.common.view.timeintervalview.TimeIntervalPickerView timeIntervalPicker,
      com.telrizo.common.view.TopIndicator topIndicator,
      com.telrizo.common.view.waybillstatus.WaybillStatusPicker waybillPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchView = searchView;
    this.timeIntervalPicker = timeIntervalPicker;
    this.topIndicator = topIndicator;
    this.waybillPicker = waybillPicker;
  }

  @NonNull
  public static FragmentMyWaybillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWaybillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWaybillNewBinding>inflateInternal(inflater, R.layout.fragment_my_waybill_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWaybillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWaybillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWaybillNewBinding>inflateInternal(inflater, R.layout.fragment_my_waybill_new, null, false, component);
  }

  public static FragmentMyWaybillNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWaybillNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyWaybillNewBinding)bind(component, view, R.layout.fragment_my_waybill_new);
  }
}
