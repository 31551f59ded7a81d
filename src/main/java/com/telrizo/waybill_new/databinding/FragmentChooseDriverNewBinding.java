/*
 * Exposes typed view references for the choose driver fragment layout. These are a TitleBar, a
 * search row with a car number TextView, a license row with an ImageView, a PageRefreshLayout, a
 * RecyclerView, a next row, an ApprovedDrivePicker and a two-stage city picker. The protected
 * constructor fills the final fields once. Static inflate overloads create the layout, and the
 * bind overloads wrap an existing one; the versions without a component substitute the default
 * binding component.
 */
package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.common.view.approveddrive.ApprovedDrivePicker;
import com.telrizo.common.view.citypicker.CityPickerTwoStage;
import com.telrizo.waybill_new.R;

public abstract class FragmentChooseDriverNewBinding extends ViewDataBinding {
  @NonNull
  public final ApprovedDrivePicker approvedDrivePicker;

  @NonNull
  public final CityPickerTwoStage cityPicker;

  @NonNull
  public final TextView etCarNumber;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llDrivingLicense;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters follow alphabetical field order. The Impl supplies approvedDrivePicker from slot 11
   * and tvNext from slot 10, so reordering here requires matching changes there.
   */
  protected FragmentChooseDriverNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApprovedDrivePicker approvedDrivePicker,
      CityPickerTwoStage cityPicker, TextView etCarNumber, ImageView ivOpen,
      LinearLayout llDrivingLicense, LinearLayout llInput, PageRefreshLayout refreshLayout,
      RelativeLayout rlNext, RelativeLayout rlSearch, RecyclerView rv, TitleBar titleBar,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedDrivePicker = approvedDrivePicker;
    this.cityPicker = cityPicker;
    this.etCarNumber = etCarNumber;
    this.ivOpen = ivOpen;
    this.llDrivingLicense = llDrivingLicense;
    this.llInput = llInput;
    this.refreshLayout = refreshLayout;
    this.rlNext = rlNext;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component, which is null unless one was set, and forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentChooseDriverNewBinding>inflateInternal(inflater, R.layout.fragment_choose_driver_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseDriverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and parent-dependent layout attributes
    // are ignored.
    return ViewDataBinding.<FragmentChooseDriverNewBinding>inflateInternal(inflater, R.layout.fragment_choose_driver_new, null, false, component);
  }

  public static FragmentChooseDriverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseDriverNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_choose_driver_new for the cast to this type to hold.
    return (FragmentChooseDriverNewBinding)bind(component, view, R.layout.fragment_choose_driver_new);
  }
}
