/*
 * Exposes typed view references for the my dispatch fragment layout: a CityPicker, a
 * PageRefreshLayout, a RecyclerView, a SearchView, a TimeIntervalPickerView, a TopIndicator and a
 * WaybillStatusPicker. A subclass passes them once through the protected constructor into final
 * fields. Static inflate overloads create the layout, optionally attached to a parent. The bind
 * overloads wrap an already inflated root, and the overloads without a component fall back to the
 * default binding component.
 */
package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.SearchView;
import com.telrizo.common.view.TopIndicator;
import com.telrizo.common.view.citypicker.CityPicker;
import com.telrizo.common.view.timeintervalview.TimeIntervalPickerView;
import com.telrizo.common.view.waybillstatus.WaybillStatusPicker;
import com.telrizo.waybill_new.R;

public abstract class FragmentMyDispatchNewBinding extends ViewDataBinding {
  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TimeIntervalPickerView timeIntervalPicker;

  @NonNull
  public final TopIndicator topIndicator;

  @NonNull
  public final WaybillStatusPicker waybillPicker;

  /**
   * The parameters are ordered alphabetically by field name, not by position in the layout; any
   * subclass must pass the views in this order.
   */
  protected FragmentMyDispatchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityPicker cityPicker, PageRefreshLayout refreshLayout, RecyclerView rv,
      SearchView searchView, TimeIntervalPickerView timeIntervalPicker,
      TopIndicator topIndicator, WaybillStatusPicker waybillPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchView = searchView;
    this.timeIntervalPicker = timeIntervalPicker;
    this.topIndicator = topIndicator;
    this.waybillPicker = waybillPicker;
  }

  @NonNull
  public static FragmentMyDispatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDispatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // to root.
    return ViewDataBinding.<FragmentMyDispatchNewBinding>inflateInternal(inflater, R.layout.fragment_my_dispatch_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDispatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDispatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view
    // itself.
    return ViewDataBinding.<FragmentMyDispatchNewBinding>inflateInternal(inflater, R.layout.fragment_my_dispatch_new, null, false, component);
  }

  public static FragmentMyDispatchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDispatchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_dispatch_new for the cast to succeed.
    return (FragmentMyDispatchNewBinding)bind(component, view, R.layout.fragment_my_dispatch_new);
  }
}
