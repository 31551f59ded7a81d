package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.mine.R;

public abstract class FragmentChangePwdStep1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvGetCode;

  protected FragmentChangePwdStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      android.widget.EditText etCode,
      com.telrizo.common.view.TitleBar titleBar,
      android.widget.TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static FragmentChangePwdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdStep1Binding>inflateInternal(inflater, R.layout.fragment_change_pwd_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePwdStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdStep1Binding>inflateInternal(inflater, R.layout.fragment_change_pwd_step_1, null, false, component);
  }

  public static FragmentChangePwdStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePwdStep1Binding)bind(component, view, R.layout.fragment_change_pwd_step_1);
  }
}
