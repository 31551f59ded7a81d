package com.telrizo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.activity.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRegister;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.EditText etRepeatPwd;

  @NonNull
  public final android.widget.ImageView isCheck;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvGetCode;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRegister,
      android.widget.EditText etCode,
      android.widget.EditText etPhoneNumber,
      android.widget.EditText etPwd,
      android.widget.EditText etRepeatPwd,
      android.widget.ImageView isCheck,
      com.telrizo.common.view.TitleBar titleBar,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etRepeatPwd = etRepeatPwd;
    this.isCheck = isCheck;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
