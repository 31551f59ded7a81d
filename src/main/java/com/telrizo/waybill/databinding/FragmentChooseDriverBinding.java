package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill.R;

public abstract class FragmentChooseDriverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etDriverKeyword;

  @NonNull
  public final android.widget.LinearLayout llDrivingLicense;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvNext;

  protected FragmentChooseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDriverKeyword,
      android.widget.LinearLayout llDrivingLicense,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.telrizo.common.view.TitleBar titleBar,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverKeyword = etDriverKeyword;
    this.llDrivingLicense = llDrivingLicense;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDriverBinding>inflateInternal(inflater, R.layout.fragment_choose_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDriverBinding>inflateInternal(inflater, R.layout.fragment_choose_driver, null, false, component);
  }

  public static FragmentChooseDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseDriverBinding)bind(component, view, R.layout.fragment_choose_driver);
  }
}
