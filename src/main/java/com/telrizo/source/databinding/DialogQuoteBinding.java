/*
 * Typed view holder for the dialog_quote layout: a text input, title and content labels, and
 * cancel, separator and confirm labels. Every static inflate and bind helper routes through
 * ViewDataBinding with the dialog_quote layout id. The short overloads supply DataBindingUtil's
 * default component. The constructor only stores views that a subclass has already located.
 */
package com.telrizo.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.source.R;

public abstract class DialogQuoteBinding extends ViewDataBinding {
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
   * The view parameters follow this fixed order, and a subclass must pass its located views to
   * match.
   */
  protected DialogQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuote, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvLine,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuote = editQuote;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the dialog content is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuoteBinding>inflateInternal(inflater, R.layout.dialog_quote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, which suits content handed to a dialog later.
    return ViewDataBinding.<DialogQuoteBinding>inflateInternal(inflater, R.layout.dialog_quote, null, false, component);
  }

  public static DialogQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of dialog_quote, because the lookup is keyed by that layout id.
    return (DialogQuoteBinding)bind(component, view, R.layout.dialog_quote);
  }
}
