/*
 * Typed handle for the dialog_quote_new layout. It exposes the entry field, the title, content and
 * divider texts, and the cancel and confirm texts as final fields. The static inflate and bind
 * overloads all reach ViewDataBinding with this layout's id. The instance they return is the
 * subclass that fills these fields through the protected constructor.
 */
package com.telrizo.source_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source_new.R;

public abstract class DialogQuoteNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuote;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes references already found by a subclass. Nothing is looked up or checked here, so a null
   * argument would be stored as is.
   */
  protected DialogQuoteNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuote, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuote = editQuote;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on to the four-argument form. With attachToRoot
   * true, the inflated view is added to root.
   */
  @NonNull
  public static DialogQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuoteNewBinding>inflateInternal(inflater, R.layout.dialog_quote_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static DialogQuoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuoteNewBinding>inflateInternal(inflater, R.layout.dialog_quote_new, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating one, with the default
   * component.
   */
  public static DialogQuoteNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuoteNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuoteNewBinding)bind(component, view, R.layout.dialog_quote_new);
  }
}
