/*
 * Declares the binding for the activity_add_new_car layout, which exposes one FrameLayout handle,
 * together with the static factories that build it. The inflate overloads create the view tree
 * through inflateInternal, and bind wraps a view that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated Object-typed
 * ones.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.R;

public abstract class ActivityAddNewCarBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once by the constructor from the view the generated subclass finds in
   * the layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Only generated subclasses call this. The FrameLayout comes after the component, the root and
   * the observed-field count.
   */
  protected ActivityAddNewCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityAddNewCarBinding>inflateInternal(inflater, R.layout.activity_add_new_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false yield a detached view tree with no parent layout params applied.
    return ViewDataBinding.<ActivityAddNewCarBinding>inflateInternal(inflater, R.layout.activity_add_new_car, null, false, component);
  }

  public static ActivityAddNewCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddNewCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this layout's type.
    return (ActivityAddNewCarBinding)bind(component, view, R.layout.activity_add_new_car);
  }
}
