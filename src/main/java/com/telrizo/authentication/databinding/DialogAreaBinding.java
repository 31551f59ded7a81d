package com.telrizo.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.R;

public abstract class DialogAreaBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.view.citypicker.CityPicker cityPicker;

  protected DialogAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.view.citypicker.CityPicker cityPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAreaBinding>inflateInternal(inflater, R.layout.dialog_area, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAreaBinding>inflateInternal(inflater, R.layout.dialog_area, null, false, component);
  }

  public static DialogAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAreaBinding)bind(component, view, R.layout.dialog_area);
  }
}
