package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class ActivityLaunchPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVersion;

  protected ActivityLaunchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchPageBinding>inflateInternal(inflater, R.layout.activity_launch_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchPageBinding>inflateInternal(inflater, R.layout.activity_launch_page, null, false, component);
  }

  public static ActivityLaunchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLaunchPageBinding)bind(component, view, R.layout.activity_launch_page);
  }
}
