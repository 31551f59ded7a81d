package com.telrizo.waybill_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.waybill_new.R;

public abstract class FragmentUploadImgOrVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final com.telrizo.common.AsteriskTextView atv1;

  @NonNull
  public final com.telrizo.common.AsteriskTextView atv2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvUnit;

  protected FragmentUploadImgOrVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telrizo.common.AsteriskTextView atv1,
      com.telrizo.common.AsteriskTextView atv2,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.EditText etInput,
      androidx.recyclerview.widget.RecyclerView rvPic,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      com.telrizo.common.view.TitleBar titleBar,
      android.widget.TextView tvContent,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atv1 = atv1;
    this.atv2 = atv2;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentUploadImgOrVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgOrVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadImgOrVideoNewBinding>inflateInternal(inflater, R.layout.fragment_upload_img_or_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImgOrVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgOrVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadImgOrVideoNewBinding>inflateInternal(inflater, R.layout.fragment_upload_img_or_video_new, null, false, component);
  }

  public static FragmentUploadImgOrVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadImgOrVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadImgOrVideoNewBinding)bind(component, view, R.layout.fragment_upload_img_or_video_new);
  }
}
