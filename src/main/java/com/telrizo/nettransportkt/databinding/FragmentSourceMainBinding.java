package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class FragmentSourceMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayoutSource;

  protected FragmentSourceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayoutSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutSource = frameLayoutSource;
  }

  @NonNull
  public static FragmentSourceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceMainBinding>inflateInternal(inflater, R.layout.fragment_source_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceMainBinding>inflateInternal(inflater, R.layout.fragment_source_main, null, false, component);
  }

  public static FragmentSourceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSourceMainBinding)bind(component, view, R.layout.fragment_source_main);
  }
}
