package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class FragmentSafeNotifacationNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAgree;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected FragmentSafeNotifacationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAgree,
      com.telrizo.common.view.TitleBar titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSafeNotifacationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeNotifacationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeNotifacationNewBinding>inflateInternal(inflater, R.layout.fragment_safe_notifacation_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeNotifacationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeNotifacationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeNotifacationNewBinding>inflateInternal(inflater, R.layout.fragment_safe_notifacation_new, null, false, component);
  }

  public static FragmentSafeNotifacationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeNotifacationNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSafeNotifacationNewBinding)bind(component, view, R.layout.fragment_safe_notifacation_new);
  }
}
