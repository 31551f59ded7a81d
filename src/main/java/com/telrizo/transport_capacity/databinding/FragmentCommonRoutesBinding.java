/*
 * Holds typed references to the four views of the fragment_common_routes layout and provides
 * static inflate and bind entry points for it on top of ViewDataBinding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking forms, which call
 * inflateInternal or the base bind with R.layout.fragment_common_routes. The protected constructor
 * receives the views from a subclass and stores each in a final field.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCommonRoutesBinding extends ViewDataBinding {

  /**
   * Fields are final and assigned only in the constructor, so each one names the same widget for
   * the binding's whole life.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommonRoute;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views must be passed in alphabetical order of field name, btnConfirm, refreshLayout,
   * rvCommonRoute and titleBar, which is not the order the views appear in the layout.
   */
  protected FragmentCommonRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, PageRefreshLayout refreshLayout, RecyclerView rvCommonRoute,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.refreshLayout = refreshLayout;
    this.rvCommonRoute = rvCommonRoute;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentCommonRoutesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_common_routes, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentCommonRoutesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCommonRoutesBinding>inflateInternal(inflater, R.layout.fragment_common_routes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCommonRoutesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_common_routes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommonRoutesBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCommonRoutesBinding>inflateInternal(inflater, R.layout.fragment_common_routes, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_common_routes, since that layout id is what the
   * base bind uses.
   */
  public static FragmentCommonRoutesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCommonRoutesBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentCommonRoutesBinding)bind(component, view, R.layout.fragment_common_routes);
  }
}
