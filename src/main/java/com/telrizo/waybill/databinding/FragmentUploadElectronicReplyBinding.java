/*
 * Gives typed access to the two views of the fragment_upload_electronic_reply layout, a
 * RecyclerView and a TitleBar, and to the static entry points that create or attach such a
 * binding. The inflate overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Those overloads hand the layout resource to
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated from the same
 * layout, and a subclass supplies the two view references through the protected constructor.
 */
package com.telrizo.waybill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.view.TitleBar;
import com.telrizo.waybill.R;

public abstract class FragmentUploadElectronicReplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views it found by id in the inflated tree. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentUploadElectronicReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPic, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentUploadElectronicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With root null, the XML root's
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadElectronicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadElectronicReplyBinding>inflateInternal(inflater, R.layout.fragment_upload_electronic_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadElectronicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadElectronicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is detached, so the caller has to add getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentUploadElectronicReplyBinding>inflateInternal(inflater, R.layout.fragment_upload_electronic_reply, null, false, component);
  }

  public static FragmentUploadElectronicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadElectronicReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root inflated from fragment_upload_electronic_reply.
    return (FragmentUploadElectronicReplyBinding)bind(component, view, R.layout.fragment_upload_electronic_reply);
  }
}
