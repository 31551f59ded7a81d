package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill.R;

public abstract class DialogSealConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSeal;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogSealConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSeal,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeal = ivSeal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSealConfirmBinding>inflateInternal(inflater, R.layout.dialog_seal_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSealConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSealConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSealConfirmBinding>inflateInternal(inflater, R.layout.dialog_seal_confirm, null, false, component);
  }

  public static DialogSealConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSealConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSealConfirmBinding)bind(component, view, R.layout.dialog_seal_confirm);
  }
}
