/*
 * Holds typed references to the six views of the fragment_my_driver layout, including a refresh
 * layout, a RecyclerView and a LetterSideBarView, and offers static inflate and bind entry points
 * on top of ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms. Those call inflateInternal
 * or the base bind with R.layout.fragment_my_driver. The protected constructor stores each view a
 * subclass passes in a final field.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.indexbar.LetterSideBarView;
import com.telrizo.transport_capacity.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyDriverBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned only in the constructor, so each refers to one widget
   * for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LetterSideBarView sbvLetter;

  /**
   * Views are passed in alphabetical order of field name, clSearch, ivTips, llSearch,
   * refreshLayout, rv, sbvLetter, which does not match their layout order; a subclass must keep
   * this sequence.
   */
  protected FragmentMyDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ImageView ivTips, LinearLayout llSearch,
      PageRefreshLayout refreshLayout, RecyclerView rv, LetterSideBarView sbvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ivTips = ivTips;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sbvLetter = sbvLetter;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMyDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_driver, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentMyDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMyDriverBinding>inflateInternal(inflater, R.layout.fragment_my_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static FragmentMyDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_driver, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyDriverBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMyDriverBinding>inflateInternal(inflater, R.layout.fragment_my_driver, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_my_driver, since that layout id is what the
   * base bind uses.
   */
  public static FragmentMyDriverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyDriverBinding bind(View view, Object component) {
    return (FragmentMyDriverBinding)bind(component, view, R.layout.fragment_my_driver);
  }
}
