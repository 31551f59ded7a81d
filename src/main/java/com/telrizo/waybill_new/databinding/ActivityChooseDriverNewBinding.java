package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class ActivityChooseDriverNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected ActivityChooseDriverNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDriverNewBinding>inflateInternal(inflater, R.layout.activity_choose_driver_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDriverNewBinding>inflateInternal(inflater, R.layout.activity_choose_driver_new, null, false, component);
  }

  public static ActivityChooseDriverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDriverNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseDriverNewBinding)bind(component, view, R.layout.activity_choose_driver_new);
  }
}
