package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class ActivityWebViewNewBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.view.TitleBar titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewNewBinding>inflateInternal(inflater, R.layout.activity_web_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewNewBinding>inflateInternal(inflater, R.layout.activity_web_view_new, null, false, component);
  }

  public static ActivityWebViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewNewBinding)bind(component, view, R.layout.activity_web_view_new);
  }
}
