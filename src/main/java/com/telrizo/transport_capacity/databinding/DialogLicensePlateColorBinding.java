package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.R;

public abstract class DialogLicensePlateColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBluePlate;

  @NonNull
  public final android.widget.TextView tvGreenPlate;

  @NonNull
  public final android.widget.TextView tvYellowGreenPlate;

  @NonNull
  public final android.widget.TextView tvYellowPlate;

  protected DialogLicensePlateColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBluePlate,
      android.widget.TextView tvGreenPlate,
      android.widget.TextView tvYellowGreenPlate,
      android.widget.TextView tvYellowPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBluePlate = tvBluePlate;
    this.tvGreenPlate = tvGreenPlate;
    this.tvYellowGreenPlate = tvYellowGreenPlate;
    this.tvYellowPlate = tvYellowPlate;
  }

  @NonNull
  public static DialogLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLicensePlateColorBinding>inflateInternal(inflater, R.layout.dialog_license_plate_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLicensePlateColorBinding>inflateInternal(inflater, R.layout.dialog_license_plate_color, null, false, component);
  }

  public static DialogLicensePlateColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLicensePlateColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLicensePlateColorBinding)bind(component, view, R.layout.dialog_license_plate_color);
  }
}
