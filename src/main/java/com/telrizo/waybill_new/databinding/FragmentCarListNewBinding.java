/*
 * Holds typed references to the views of the car list fragment layout. These are a TitleBar, a
 * search area with a car number TextView, a TopIndicator, a PageRefreshLayout, a RecyclerView, a
 * next row, and four picker widgets. A subclass fills every field once through the protected
 * constructor, and the references never change after that. Static inflate overloads create the
 * layout with or without a parent and binding component, and the bind overloads wrap a view that
 * is already inflated.
 */
package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.common.view.TopIndicator;
import com.telrizo.common.view.carlengthpicker.CarLengthPicker;
import com.telrizo.common.view.cartypepicker.CarTypePicker;
import com.telrizo.common.view.citypicker.CityPicker;
import com.telrizo.common.view.citypicker.CityPickerTwoStage;
import com.telrizo.waybill_new.R;

public abstract class FragmentCarListNewBinding extends ViewDataBinding {
  @NonNull
  public final CarLengthPicker carLengthPicker;

  @NonNull
  public final CarTypePicker carTypePicker;

  /**
   * The two-stage picker is held here, while cityPicker1 holds the single-stage CityPicker from
   * the same layout.
   */
  @NonNull
  public final CityPickerTwoStage cityPicker;

  @NonNull
  public final CityPicker cityPicker1;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView etCarNumber;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TopIndicator topIndicator;

  @NonNull
  public final TextView tvNext;

  /**
   * The arguments come in alphabetical field order, not layout order. The Impl fills each one from
   * its slot, for example carLengthPicker from slot 11 and titleBar from slot 1, so reordering
   * these parameters requires the same change there.
   */
  protected FragmentCarListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarLengthPicker carLengthPicker, CarTypePicker carTypePicker,
      CityPickerTwoStage cityPicker, CityPicker cityPicker1, ConstraintLayout clSearch,
      TextView etCarNumber, LinearLayout llInput, PageRefreshLayout refreshLayout,
      RelativeLayout rlNext, RecyclerView rv, TitleBar titleBar, TopIndicator topIndicator,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLengthPicker = carLengthPicker;
    this.carTypePicker = carTypePicker;
    this.cityPicker = cityPicker;
    this.cityPicker1 = cityPicker1;
    this.clSearch = clSearch;
    this.etCarNumber = etCarNumber;
    this.llInput = llInput;
    this.refreshLayout = refreshLayout;
    this.rlNext = rlNext;
    this.rv = rv;
    this.titleBar = titleBar;
    this.topIndicator = topIndicator;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentCarListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentCarListNewBinding>inflateInternal(inflater, R.layout.fragment_car_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout attributes that depend on parent params are not applied.
    return ViewDataBinding.<FragmentCarListNewBinding>inflateInternal(inflater, R.layout.fragment_car_list_new, null, false, component);
  }

  public static FragmentCarListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_car_list_new.
    return (FragmentCarListNewBinding)bind(component, view, R.layout.fragment_car_list_new);
  }
}
