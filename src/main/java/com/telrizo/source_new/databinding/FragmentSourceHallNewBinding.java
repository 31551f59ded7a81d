/*
 * Typed handle for the fragment_source_hall_new layout, holding its top indicator, paging refresh
 * layout, RecyclerView, city picker and status picker. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding. The subclass the library creates then supplies the five
 * view references through the protected constructor. FragmentSourceQuoteNewBinding declares the
 * same field set over the fragment_source_quote_new layout.
 */
package com.telrizo.source_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TopIndicator;
import com.telrizo.common.view.citypicker.CityPicker;
import com.telrizo.common.view.waybillstatus.WaybillStatusPicker;
import com.telrizo.source_new.R;

public abstract class FragmentSourceHallNewBinding extends ViewDataBinding {
  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WaybillStatusPicker statePicker;

  @NonNull
  public final TopIndicator topIndicator;

  /**
   * References arrive already cast by a subclass. _localFieldCount goes to the base class, which
   * sizes its field-listener table from it.
   */
  protected FragmentSourceHallNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CityPicker cityPicker, PageRefreshLayout refreshLayout, RecyclerView rv,
      WaybillStatusPicker statePicker, TopIndicator topIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statePicker = statePicker;
    this.topIndicator = topIndicator;
  }

  @NonNull
  public static FragmentSourceHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(). A null root gives the inflated view no
    // parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSourceHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each of these views is only usable once the subclass constructor has assigned it; the fields
    // are final and never reassigned.
    return ViewDataBinding.<FragmentSourceHallNewBinding>inflateInternal(inflater, R.layout.fragment_source_hall_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSourceHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceHallNewBinding>inflateInternal(inflater, R.layout.fragment_source_hall_new, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static FragmentSourceHallNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceHallNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSourceHallNewBinding)bind(component, view, R.layout.fragment_source_hall_new);
  }
}
