package com.telrizo.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.authentication.R;

public abstract class FragmentChooseAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAuthEnterprise;

  @NonNull
  public final android.widget.ImageView ivAuthPerson;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected FragmentChooseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAuthEnterprise,
      android.widget.ImageView ivAuthPerson,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthEnterprise = ivAuthEnterprise;
    this.ivAuthPerson = ivAuthPerson;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentChooseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAuthBinding>inflateInternal(inflater, R.layout.fragment_choose_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAuthBinding>inflateInternal(inflater, R.layout.fragment_choose_auth, null, false, component);
  }

  public static FragmentChooseAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseAuthBinding)bind(component, view, R.layout.fragment_choose_auth);
  }
}
