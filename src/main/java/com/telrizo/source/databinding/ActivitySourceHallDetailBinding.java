/*
 * Holds typed references to the views of the activity_source_hall_detail layout, and offers static
 * helpers that inflate that layout or bind a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those in turn
 * call ViewDataBinding with this layout's id, which builds the concrete binding. The constructor
 * only stores views that a subclass has already located. The included detail-info section is
 * exposed as its own binding, viewDetailInfo, rather than as a plain view.
 */
package com.telrizo.source.databinding;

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
import com.telrizo.source.R;

public abstract class ActivitySourceHallDetailBinding extends ViewDataBinding {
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
   * This is a nested binding for the included section, so its views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final ViewSourceDetailInfoBinding viewDetailInfo;

  /**
   * A subclass passes the located views in this fixed parameter order. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivitySourceHallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnQuote, MapView mapView, RelativeLayout rlInfo, RelativeLayout rlQuote,
      RelativeLayout rlSlideLayout, SlidingUpPanelLayout slidLayout, TitleBar titleBar,
      ViewSourceDetailInfoBinding viewDetailInfo) {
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

  @NonNull
  public static ActivitySourceHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySourceHallDetailBinding>inflateInternal(inflater, R.layout.activity_source_hall_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceHallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view gets no parent layout params and
    // stays detached.
    return ViewDataBinding.<ActivitySourceHallDetailBinding>inflateInternal(inflater, R.layout.activity_source_hall_detail, null, false, component);
  }

  public static ActivitySourceHallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceHallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id, so view should be
    // the root of activity_source_hall_detail.
    return (ActivitySourceHallDetailBinding)bind(component, view, R.layout.activity_source_hall_detail);
  }
}
