package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class FragmentWaybillMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayoutWaybill;

  protected FragmentWaybillMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayoutWaybill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutWaybill = frameLayoutWaybill;
  }

  @NonNull
  public static FragmentWaybillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillMainBinding>inflateInternal(inflater, R.layout.fragment_waybill_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillMainBinding>inflateInternal(inflater, R.layout.fragment_waybill_main, null, false, component);
  }

  public static FragmentWaybillMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaybillMainBinding)bind(component, view, R.layout.fragment_waybill_main);
  }
}
