package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSavePic;

  @NonNull
  public final android.widget.LinearLayout llTimeline;

  @NonNull
  public final android.widget.LinearLayout llWechat;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSavePic,
      android.widget.LinearLayout llTimeline,
      android.widget.LinearLayout llWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSavePic = llSavePic;
    this.llTimeline = llTimeline;
    this.llWechat = llWechat;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
