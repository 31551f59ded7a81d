/*
 * Exposes the PageRefreshLayout, RecyclerView and TitleBar of the activity_i_joined layout as
 * final fields that the constructor fills once. Every inflate overload ends in inflateInternal and
 * both bind overloads end in the base bind, each with R.layout.activity_i_joined. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so a subclass supplies the view lookup and passes the views in, in the constructor's parameter
 * order.
 */
package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.mine.R;

public abstract class ActivityIJoinedBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes refreshLayout, rv and titleBar in that order and stores each one unchanged.
   */
  protected ActivityIJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView rv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityIJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component, so everyday callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through, so with true and a non-null root
    // the layout is added to that root.
    return ViewDataBinding.<ActivityIJoinedBinding>inflateInternal(inflater, R.layout.activity_i_joined, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityIJoinedBinding>inflateInternal(inflater, R.layout.activity_i_joined, null, false, component);
  }

  public static ActivityIJoinedBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIJoinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding for activity_i_joined.
    return (ActivityIJoinedBinding)bind(component, view, R.layout.activity_i_joined);
  }
}
