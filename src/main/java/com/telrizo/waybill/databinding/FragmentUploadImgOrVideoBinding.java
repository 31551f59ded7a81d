/*
 * Typed access to the ten id-bearing views of fragment_upload_img_or_video. They are two
 * AsteriskTextViews, separate RecyclerViews for pictures and videos, an EditText with content and
 * unit TextViews, a confirm button with its LinearLayout, and a TitleBar. Every field is final and
 * set once by the protected constructor from views that a subclass finds in the inflated tree. The
 * static inflate and bind methods all resolve this one layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.AsteriskTextView;
import com.telrizo.common.view.TitleBar;
import com.telrizo.waybill.R;

public abstract class FragmentUploadImgOrVideoBinding extends ViewDataBinding {
  @NonNull
  public final AsteriskTextView atv1;

  @NonNull
  public final AsteriskTextView atv2;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Several of them share
   * a type (two AsteriskTextViews, two RecyclerViews, two TextViews), so a subclass that swaps a
   * pair still compiles but wires the wrong view.
   */
  protected FragmentUploadImgOrVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AsteriskTextView atv1, AsteriskTextView atv2, AppCompatButton btnConfirm,
      EditText etInput, LinearLayout llConfirm, RecyclerView rvPic, RecyclerView rvVideo,
      TitleBar titleBar, TextView tvContent, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atv1 = atv1;
    this.atv2 = atv2;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.llConfirm = llConfirm;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentUploadImgOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout params and the tree
    // stays unattached.
    return ViewDataBinding.<FragmentUploadImgOrVideoBinding>inflateInternal(inflater, R.layout.fragment_upload_img_or_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImgOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree whose XML root layout params are not applied
    // until the caller adds it to a parent.
    return ViewDataBinding.<FragmentUploadImgOrVideoBinding>inflateInternal(inflater, R.layout.fragment_upload_img_or_video, null, false, component);
  }

  public static FragmentUploadImgOrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadImgOrVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from fragment_upload_img_or_video for this cast to hold.
    return (FragmentUploadImgOrVideoBinding)bind(component, view, R.layout.fragment_upload_img_or_video);
  }
}
