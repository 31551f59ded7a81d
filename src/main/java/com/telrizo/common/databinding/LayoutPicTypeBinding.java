package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class LayoutPicTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChooseFromPhone;

  @NonNull
  public final android.widget.TextView tvScanId;

  @NonNull
  public final android.widget.TextView tvTakeVideo;

  protected LayoutPicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvChooseFromPhone,
      android.widget.TextView tvScanId,
      android.widget.TextView tvTakeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseFromPhone = tvChooseFromPhone;
    this.tvScanId = tvScanId;
    this.tvTakeVideo = tvTakeVideo;
  }

  @NonNull
  public static LayoutPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPicTypeBinding>inflateInternal(inflater, R.layout.layout_pic_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPicTypeBinding>inflateInternal(inflater, R.layout.layout_pic_type, null, false, component);
  }

  public static LayoutPicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPicTypeBinding)bind(component, view, R.layout.layout_pic_type);
  }
}
