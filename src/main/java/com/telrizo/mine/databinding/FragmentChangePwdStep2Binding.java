package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.mine.R;

public abstract class FragmentChangePwdStep2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnComplete;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.EditText etRepeatPwd;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected FragmentChangePwdStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnComplete,
      android.widget.EditText etPwd,
      android.widget.EditText etRepeatPwd,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etPwd = etPwd;
    this.etRepeatPwd = etRepeatPwd;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentChangePwdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdStep2Binding>inflateInternal(inflater, R.layout.fragment_change_pwd_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePwdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdStep2Binding>inflateInternal(inflater, R.layout.fragment_change_pwd_step_2, null, false, component);
  }

  public static FragmentChangePwdStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePwdStep2Binding)bind(component, view, R.layout.fragment_change_pwd_step_2);
  }
}
