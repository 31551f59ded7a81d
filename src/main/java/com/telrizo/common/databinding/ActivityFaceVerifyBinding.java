/*
 * Holds typed, non-null references to fifteen views of the activity_face_verify layout, from the
 * start button and status image to the text views for the name, ID number and phone number. A
 * subclass constructor supplies every view once, in the parameter order of the protected
 * constructor, and the fields never change after that. The inflate overloads create the layout and
 * its binding together, and bind wraps a tree that is already inflated. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.AsteriskTextView;
import com.telrizo.common.R;
import com.telrizo.common.view.SubTitleView;
import com.telrizo.common.view.TitleBar;

public abstract class ActivityFaceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AsteriskTextView atv1;

  @NonNull
  public final AsteriskTextView atv2;

  @NonNull
  public final AsteriskTextView atv3;

  @NonNull
  public final AppCompatButton btnStartFaceVerify;

  @NonNull
  public final ImageView ivFaceVerityStatus;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SubTitleView subTitleView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * The views follow the alphabetical order of the fields and must be passed in exactly this
   * order. Six parameters are TextViews and three are AsteriskTextViews, so a swap would still
   * compile but bind the wrong view.
   */
  protected ActivityFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsteriskTextView atv1, AsteriskTextView atv2, AsteriskTextView atv3,
      AppCompatButton btnStartFaceVerify, ImageView ivFaceVerityStatus, ImageView ivTips,
      RelativeLayout rl1, SubTitleView subTitleView, TitleBar titleBar, TextView tv1, TextView tv2,
      TextView tv3, TextView tvIdNo, TextView tvName, TextView tvPhoneNum) {
    // _localFieldCount sizes the base class's slots for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.atv1 = atv1;
    this.atv2 = atv2;
    this.atv3 = atv3;
    this.btnStartFaceVerify = btnStartFaceVerify;
    this.ivFaceVerityStatus = ivFaceVerityStatus;
    this.ivTips = ivTips;
    this.rl1 = rl1;
    this.subTitleView = subTitleView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvIdNo = tvIdNo;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_face_verify under root, attaching it only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ActivityFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_face_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree, which the caller must add to a
    // parent or set as content.
    return ViewDataBinding.<ActivityFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_face_verify, null, false, component);
  }

  public static ActivityFaceVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_face_verify layout; the base helper's result is
    // cast to this type.
    return (ActivityFaceVerifyBinding)bind(component, view, R.layout.activity_face_verify);
  }
}
