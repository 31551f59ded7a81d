package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSettingItems;

  @NonNull
  public final android.widget.RelativeLayout rlAccountManager;

  @NonNull
  public final android.widget.RelativeLayout rlCleanCache;

  @NonNull
  public final android.widget.RelativeLayout rlSystemPermissions;

  @NonNull
  public final android.widget.RelativeLayout rlVersion;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvVersion;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSettingItems,
      android.widget.RelativeLayout rlAccountManager,
      android.widget.RelativeLayout rlCleanCache,
      android.widget.RelativeLayout rlSystemPermissions,
      android.widget.RelativeLayout rlVersion,
      com.telrizo.common.view.TitleBar titleBar,
      android.widget.TextView tvCache,
      android.widget.TextView tvLogout,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettingItems = llSettingItems;
    this.rlAccountManager = rlAccountManager;
    this.rlCleanCache = rlCleanCache;
    this.rlSystemPermissions = rlSystemPermissions;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
