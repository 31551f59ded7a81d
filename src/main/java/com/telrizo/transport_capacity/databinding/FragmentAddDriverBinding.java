/*
 * Declares typed view references for the fragment_add_driver layout, namely a text field, two
 * icons, a list and a title bar, together with static factories. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, using the default component when none is given.
 * bind wraps a root that is already inflated. A concrete subclass supplies the five views once,
 * through the protected constructor.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

public abstract class FragmentAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the five views once. _localFieldCount is forwarded so ViewDataBinding can size its
   * observable-field tracking.
   */
  protected FragmentAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDriverPhone, ImageView ivClean, ImageView ivSearch, RecyclerView rv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverPhone = etDriverPhone;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. root receives the inflated view only when attachToRoot is true;
   * otherwise it just supplies layout parameters.
   */
  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDriverBinding>inflateInternal(inflater, R.layout.fragment_add_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDriverBinding>inflateInternal(inflater, R.layout.fragment_add_driver, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_add_driver. The cast in the overload below
   * relies on that.
   */
  public static FragmentAddDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDriverBinding)bind(component, view, R.layout.fragment_add_driver);
  }
}
