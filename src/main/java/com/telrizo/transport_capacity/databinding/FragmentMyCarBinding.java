/*
 * Holds typed references to the three views of the fragment_my_car layout, a refresh layout, a
 * RecyclerView and a SearchView, and provides static inflate and bind entry points on top of
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on, so every path reaches inflateInternal or the base bind with R.layout.fragment_my_car. A
 * subclass supplies the views through the protected constructor.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.SearchView;
import com.telrizo.transport_capacity.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyCarBinding extends ViewDataBinding {

  /**
   * Fields are final and set only by the constructor, so they point at the same widgets for the
   * binding's life.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  /**
   * Views come in alphabetical order of field name: refreshLayout, rv, searchView. This differs
   * from their slot order in the layout.
   */
  protected FragmentMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView rv, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchView = searchView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMyCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_car, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentMyCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentMyCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_car, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyCarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, null, false, component);
  }

  /**
   * The view must come from fragment_my_car, whose layout id the base bind uses.
   */
  public static FragmentMyCarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyCarBinding bind(View view, Object component) {
    return (FragmentMyCarBinding)bind(component, view, R.layout.fragment_my_car);
  }
}
