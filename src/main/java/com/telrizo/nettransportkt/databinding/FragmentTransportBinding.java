package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class FragmentTransportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvAddNewCar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  protected FragmentTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvAddNewCar,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvAddNewCar = tvAddNewCar;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, null, false, component);
  }

  public static FragmentTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransportBinding)bind(component, view, R.layout.fragment_transport);
  }
}
