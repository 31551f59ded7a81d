package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class FragmentUploadElectronicReplyNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected FragmentUploadElectronicReplyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPic,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentUploadElectronicReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadElectronicReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadElectronicReplyNewBinding>inflateInternal(inflater, R.layout.fragment_upload_electronic_reply_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadElectronicReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadElectronicReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadElectronicReplyNewBinding>inflateInternal(inflater, R.layout.fragment_upload_electronic_reply_new, null, false, component);
  }

  public static FragmentUploadElectronicReplyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadElectronicReplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadElectronicReplyNewBinding)bind(component, view, R.layout.fragment_upload_electronic_reply_new);
  }
}
