package com.telrizo.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.R;

public abstract class ActivityApplyForSupplierBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGetIt;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected ActivityApplyForSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGetIt,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetIt = btnGetIt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApplyForSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForSupplierBinding>inflateInternal(inflater, R.layout.activity_apply_for_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForSupplierBinding>inflateInternal(inflater, R.layout.activity_apply_for_supplier, null, false, component);
  }

  public static ActivityApplyForSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyForSupplierBinding)bind(component, view, R.layout.activity_apply_for_supplier);
  }
}
