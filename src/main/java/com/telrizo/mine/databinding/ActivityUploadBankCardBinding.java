package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.mine.R;

public abstract class ActivityUploadBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBankCard;

  @NonNull
  public final android.widget.EditText etBankName;

  @NonNull
  public final android.widget.EditText etBankNumber;

  @NonNull
  public final android.widget.EditText etBankPhone;

  @NonNull
  public final android.widget.EditText etBankUsername;

  @NonNull
  public final android.widget.EditText etId;

  @NonNull
  public final android.widget.ImageView ivBankCard;

  @NonNull
  public final com.telrizo.common.view.TitleBar titleBar;

  protected ActivityUploadBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      androidx.constraintlayout.widget.ConstraintLayout clBankCard,
      android.widget.EditText etBankName,
      android.widget.EditText etBankNumber,
      android.widget.EditText etBankPhone,
      android.widget.EditText etBankUsername,
      android.widget.EditText etId,
      android.widget.ImageView ivBankCard,
      com.telrizo.common.view.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.clBankCard = clBankCard;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etBankPhone = etBankPhone;
    this.etBankUsername = etBankUsername;
    this.etId = etId;
    this.ivBankCard = ivBankCard;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUploadBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBankCardBinding>inflateInternal(inflater, R.layout.activity_upload_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBankCardBinding>inflateInternal(inflater, R.layout.activity_upload_bank_card, null, false, component);
  }

  public static ActivityUploadBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadBankCardBinding)bind(component, view, R.layout.activity_upload_bank_card);
  }
}
