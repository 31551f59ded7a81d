package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill.R;

public abstract class FragmentCarListBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.view.carlengthpicker.CarLengthPicker carLengthPicker;

  @NonNull
  public final com.telrizo.common.view.cartypepicker.CarTypePicker carTypePicker;

  @NonNull
  public final com.telrizo.common.view.citypicker.CityPickerTwoStage cityPicker;

  @NonNull
  public final android.widget.EditText etCarNumber;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final com.telrizo.common.view.TopIndicator topIndicator;

  @NonNull
  public final android.widget.TextView tvNext;

  protected FragmentCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.view.carlengthpicker.CarLengthPicker carLengthPicker,
      com.telrizo.common.view.cartypepicker.CarTypePicker carTypePicker,
      com.telrizo.common.view.citypicker.CityPickerTwoStage cityPicker,
      android.widget.EditText etCarNumber,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.telrizo.common.view.TitleBar titleBar,
      com.telrizo.common.view.TopIndicator topIndicator,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLengthPicker = carLengthPicker;
    this.carTypePicker = carTypePicker;
    this.cityPicker = cityPicker;
    this.etCarNumber = etCarNumber;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.topIndicator = topIndicator;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, null, false, component);
  }

  public static FragmentCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarListBinding)bind(component, view, R.layout.fragment_car_list);
  }
}
