package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class DialogShareQrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQr;

  @NonNull
  public final android.widget.LinearLayout llSavePic;

  @NonNull
  public final android.widget.LinearLayout llWechat;

  @NonNull
  public final android.widget.RelativeLayout rlLayout;

  @NonNull
  public final android.widget.RelativeLayout rlQr;

  @NonNull
  public final android.widget.TextView tvWaybillId;

  protected DialogShareQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQr,
      android.widget.LinearLayout llSavePic,
      android.widget.LinearLayout llWechat,
      android.widget.RelativeLayout rlLayout,
      android.widget.RelativeLayout rlQr,
      android.widget.TextView tvWaybillId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.llSavePic = llSavePic;
    this.llWechat = llWechat;
    this.rlLayout = rlLayout;
    this.rlQr = rlQr;
    this.tvWaybillId = tvWaybillId;
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareQrBinding>inflateInternal(inflater, R.layout.dialog_share_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareQrBinding>inflateInternal(inflater, R.layout.dialog_share_qr, null, false, component);
  }

  public static DialogShareQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareQrBinding)bind(component, view, R.layout.dialog_share_qr);
  }
}
