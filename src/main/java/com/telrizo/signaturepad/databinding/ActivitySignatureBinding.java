/*
 * Declares the typed holder for activity_signature, with one final field per view that has an id,
 * such as the SignaturePad, the undo, rewrite and submit buttons and the TitleBar. Every inflate
 * and bind factory goes through ViewDataBinding with R.layout.activity_signature. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one explicitly.
 */
package com.telrizo.signaturepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.telrizo.common.view.TitleBar;
import com.telrizo.signaturepad.R;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnRewrite;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final View divider;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already located by the subclass. Each field is final, so a binding stays tied
   * to one inflated layout for its whole lifetime.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView btnRewrite, TextView btnSubmit, TextView btnUndo,
      View divider, SignaturePad signaturePad, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnRewrite = btnRewrite;
    this.btnSubmit = btnSubmit;
    this.btnUndo = btnUndo;
    this.divider = divider;
    this.signaturePad = signaturePad;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. root may be null, as in the overload
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an activity_signature layout, because the
    // lookup is keyed on that layout id.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
