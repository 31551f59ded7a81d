package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.mine.R;

public abstract class ActivitySystemPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlCameraPermission;

  @NonNull
  public final android.widget.RelativeLayout rlLocationPermission;

  @NonNull
  public final android.widget.RelativeLayout rlPhotoPermission;

  protected ActivitySystemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlCameraPermission,
      android.widget.RelativeLayout rlLocationPermission,
      android.widget.RelativeLayout rlPhotoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCameraPermission = rlCameraPermission;
    this.rlLocationPermission = rlLocationPermission;
    this.rlPhotoPermission = rlPhotoPermission;
  }

  @NonNull
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionsBinding>inflateInternal(inflater, R.layout.activity_system_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionsBinding>inflateInternal(inflater, R.layout.activity_system_permissions, null, false, component);
  }

  public static ActivitySystemPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemPermissionsBinding)bind(component, view, R.layout.activity_system_permissions);
  }
}
