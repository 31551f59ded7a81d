/*
 * Typed handle on the views of fragment_source_quote, with static helpers to inflate that layout
 * or bind to it. It exposes the same five view fields, with the same types and constructor order,
 * as the hall fragment's binding. Here every helper is keyed to the fragment_source_quote layout
 * id. The short overloads supply DataBindingUtil's default component.
 */
package com.telrizo.source.databinding;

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
import com.telrizo.source.R;

public abstract class FragmentSourceQuoteBinding extends ViewDataBinding {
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
   * The views are passed in alphabetical field order. _localFieldCount is forwarded unchanged to
   * the base class.
   */
  protected FragmentSourceQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityPicker cityPicker, PageRefreshLayout refreshLayout, RecyclerView rv,
      WaybillStatusPicker statePicker, TopIndicator topIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statePicker = statePicker;
    this.topIndicator = topIndicator;
  }

  @NonNull
  public static FragmentSourceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. attachToRoot keeps its usual
    // meaning for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_source_quote and returns the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<FragmentSourceQuoteBinding>inflateInternal(inflater, R.layout.fragment_source_quote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag inflate a detached view with no parent layout params.
    return ViewDataBinding.<FragmentSourceQuoteBinding>inflateInternal(inflater, R.layout.fragment_source_quote, null, false, component);
  }

  public static FragmentSourceQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so view should be the root of
    // fragment_source_quote, not of the hall layout.
    return (FragmentSourceQuoteBinding)bind(component, view, R.layout.fragment_source_quote);
  }
}
