/*
 * Holds typed references into the activity_camera layout: the take-photo button, the camera
 * PreviewView and the ScanView. The static inflate overloads create the layout and its binding
 * together, while bind wraps a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component. A subclass constructor fills the fields once,
 * and they never change afterwards.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;
import com.telrizo.common.view.ScanView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTakePhoto;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ScanView scanView;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its slots for observable
   * fields.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTakePhoto, PreviewView preview, ScanView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.preview = preview;
    this.scanView = scanView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_camera under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_camera layout; the base helper's result is cast to
    // this type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
