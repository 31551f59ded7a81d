/*
 * Typed handle for the activity_source_hall_detail_new layout. It holds final references to the
 * map, the title bar, the sliding panel with its quote button, and the nested binding for the
 * included detail-info view. It also offers static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind ends in the
 * base bind call with the same id. Either way, the concrete subclass that the library returns
 * fills the fields through the protected constructor.
 */
package com.telrizo.source_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.telrizo.common.view.TitleBar;
import com.telrizo.common.view.panel.SlidingUpPanelLayout;
import com.telrizo.source_new.R;

public abstract class ActivitySourceHallDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnQuote;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlQuote;

  @NonNull
  public final RelativeLayout rlSlideLayout;

  @NonNull
  public final SlidingUpPanelLayout slidLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field is the binding of the included detail-info layout, not a View, so the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final ViewSourceDetailInfoNewBinding viewDetailInfo;

  /**
   * Receives every reference already resolved by a subclass. _localFieldCount tells the base class
   * how many observable field slots to track.
   */
  protected ActivitySourceHallDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnQuote, MapView mapView, RelativeLayout rlInfo,
      RelativeLayout rlQuote, RelativeLayout rlSlideLayout, SlidingUpPanelLayout slidLayout,
      TitleBar titleBar, ViewSourceDetailInfoNewBinding viewDetailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuote = btnQuote;
    this.mapView = mapView;
    this.rlInfo = rlInfo;
    this.rlQuote = rlQuote;
    this.rlSlideLayout = rlSlideLayout;
    this.slidLayout = slidLayout;
    this.titleBar = titleBar;
    this.viewDetailInfo = viewDetailInfo;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() in place of the deprecated component argument.
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivitySourceHallDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceHallDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySourceHallDetailNewBinding>inflateInternal(inflater, R.layout.activity_source_hall_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceHallDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceHallDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySourceHallDetailNewBinding>inflateInternal(inflater, R.layout.activity_source_hall_detail_new, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating one, using the default component. The view
   * should come from this layout, since the lookup is keyed by its layout id.
   */
  public static ActivitySourceHallDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceHallDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySourceHallDetailNewBinding)bind(component, view, R.layout.activity_source_hall_detail_new);
  }
}
