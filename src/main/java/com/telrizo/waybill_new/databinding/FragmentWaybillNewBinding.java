/*
 * Declares the typed view handle for fragment_waybill_new, exposing its TabLayout and ViewPager2
 * as final fields set once by the constructor. Instances come from the static inflate overloads,
 * which create the tree, or from bind, which wraps one already inflated from this layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * siblings, which call the ViewDataBinding helpers with R.layout.fragment_waybill_new.
 */
package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrizo.waybill_new.R;

public abstract class FragmentWaybillNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Arguments are positional: FragmentWaybillNewBindingImpl passes slot 1 as tabLayout and slot 2
   * as vp2.
   */
  protected FragmentWaybillNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentWaybillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once, and with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWaybillNewBinding>inflateInternal(inflater, R.layout.fragment_waybill_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree is returned unattached, and the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentWaybillNewBinding>inflateInternal(inflater, R.layout.fragment_waybill_new, null, false, component);
  }

  public static FragmentWaybillNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding found by layout id.
    return (FragmentWaybillNewBinding)bind(component, view, R.layout.fragment_waybill_new);
  }
}
