package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill.R;

public abstract class ActivityContractPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected ActivityContractPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractPreviewBinding>inflateInternal(inflater, R.layout.activity_contract_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractPreviewBinding>inflateInternal(inflater, R.layout.activity_contract_preview, null, false, component);
  }

  public static ActivityContractPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractPreviewBinding)bind(component, view, R.layout.activity_contract_preview);
  }
}
