package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.R;

public abstract class DialogRouteListBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.view.citypicker.CityPicker cityPicker;

  protected DialogRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.view.citypicker.CityPicker cityPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
  }

  @NonNull
  public static DialogRouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRouteListBinding>inflateInternal(inflater, R.layout.dialog_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRouteListBinding>inflateInternal(inflater, R.layout.dialog_route_list, null, false, component);
  }

  public static DialogRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRouteListBinding)bind(component, view, R.layout.dialog_route_list);
  }
}
