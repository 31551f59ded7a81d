/*
 * Gives callers a typed handle on the un-sign tip dialog layout, exposing its one TextView. The
 * inflate overloads without a component fill in the default binding component and forward to the
 * deprecated overloads, which inflate the layout resource. bind wraps a view that is already
 * inflated instead of creating one. DialogUnSignTipNewBindingImpl supplies the view through the
 * protected constructor.
 */
package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class DialogUnSignTipNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoSign;

  protected DialogUnSignTipNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoSign = tvGoSign;
  }

  @NonNull
  public static DialogUnSignTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnSignTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogUnSignTipNewBinding>inflateInternal(inflater, R.layout.dialog_un_sign_tip_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnSignTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnSignTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, so the caller adds it to a window or
    // container itself.
    return ViewDataBinding.<DialogUnSignTipNewBinding>inflateInternal(inflater, R.layout.dialog_un_sign_tip_new, null, false, component);
  }

  public static DialogUnSignTipNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnSignTipNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_un_sign_tip_new, and the result is cast to
    // this type.
    return (DialogUnSignTipNewBinding)bind(component, view, R.layout.dialog_un_sign_tip_new);
  }
}
