/*
 * Typed handle for the fragment_source_new layout, a TabLayout with a ViewPager2. Its static
 * inflate and bind overloads pass the layout id to ViewDataBinding. That call hands back the
 * subclass instance whose constructor fills both final fields. Nothing here links the tabs to the
 * pager.
 */
package com.telrizo.source_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrizo.source_new.R;

public abstract class FragmentSourceNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives both views already resolved; no lookup or null check happens here.
   */
  protected FragmentSourceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() in place of the deprecated component argument.
   */
  @NonNull
  public static FragmentSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceNewBinding>inflateInternal(inflater, R.layout.fragment_source_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceNewBinding>inflateInternal(inflater, R.layout.fragment_source_new, null, false, component);
  }

  /**
   * Binds a view that already came from this layout, instead of inflating a new one.
   */
  public static FragmentSourceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSourceNewBinding)bind(component, view, R.layout.fragment_source_new);
  }
}
