package com.telrizo.nettransportkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.nettransportkt.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivMsgTip;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.LinearLayout llNewVersion;

  @NonNull
  public final android.widget.LinearLayout llOldVersion;

  @NonNull
  public final android.widget.RelativeLayout rlAttestation;

  @NonNull
  public final android.widget.RelativeLayout rlAuthData;

  @NonNull
  public final android.widget.RelativeLayout rlBankCard;

  @NonNull
  public final android.widget.RelativeLayout rlConsult;

  @NonNull
  public final android.widget.RelativeLayout rlInvite;

  @NonNull
  public final android.widget.RelativeLayout rlJoined;

  @NonNull
  public final android.widget.RelativeLayout rlLayout;

  @NonNull
  public final android.widget.TextView tvAttestationRightNow;

  @NonNull
  public final android.widget.TextView tvMoreService;

  @NonNull
  public final android.widget.TextView tvUserName;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivMsgTip,
      android.widget.ImageView ivSetting,
      android.widget.LinearLayout llNewVersion,
      android.widget.LinearLayout llOldVersion,
      android.widget.RelativeLayout rlAttestation,
      android.widget.RelativeLayout rlAuthData,
      android.widget.RelativeLayout rlBankCard,
      android.widget.RelativeLayout rlConsult,
      android.widget.RelativeLayout rlInvite,
      android.widget.RelativeLayout rlJoined,
      android.widget.RelativeLayout rlLayout,
      android.widget.TextView tvAttestationRightNow,
      android.widget.TextView tvMoreService,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivMsgTip = ivMsgTip;
    this.ivSetting = ivSetting;
    this.llNewVersion = llNewVersion;
    this.llOldVersion = llOldVersion;
    this.rlAttestation = rlAttestation;
    this.rlAuthData = rlAuthData;
    this.rlBankCard = rlBankCard;
    this.rlConsult = rlConsult;
    this.rlInvite = rlInvite;
    this.rlJoined = rlJoined;
    this.rlLayout = rlLayout;
    this.tvAttestationRightNow = tvAttestationRightNow;
    this.tvMoreService = tvMoreService;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
