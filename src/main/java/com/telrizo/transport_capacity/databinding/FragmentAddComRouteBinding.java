/*
 * Declares typed view references for the fragment_add_com_route layout and static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, using the default component when none is given. bind wraps a root view that is already
 * inflated. The public final fields are set once, by the protected constructor, which a concrete
 * subclass calls with views it has already looked up.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

public abstract class FragmentAddComRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final RelativeLayout rlUnload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLoadPlace;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Stores each view in its final field exactly as passed. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected FragmentAddComRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirmAdd, ImageView ivDelete, ImageView ivDelete1, RelativeLayout rlLoad,
      RelativeLayout rlUnload, TitleBar titleBar, TextView tvLoadPlace, TextView tvUnloadPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmAdd = btnConfirmAdd;
    this.ivDelete = ivDelete;
    this.ivDelete1 = ivDelete1;
    this.rlLoad = rlLoad;
    this.rlUnload = rlUnload;
    this.titleBar = titleBar;
    this.tvLoadPlace = tvLoadPlace;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is true the result is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddComRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddComRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddComRouteBinding>inflateInternal(inflater, R.layout.fragment_add_com_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAddComRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddComRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddComRouteBinding>inflateInternal(inflater, R.layout.fragment_add_com_route, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of this layout, using the default component. The
   * cast relies on the base bind returning a binding for this layout id.
   */
  public static FragmentAddComRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddComRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddComRouteBinding)bind(component, view, R.layout.fragment_add_com_route);
  }
}
