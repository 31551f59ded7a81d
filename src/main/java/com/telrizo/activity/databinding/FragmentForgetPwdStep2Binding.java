/*
 * Exposes typed, non-null references to the views of the fragment_forget_pwd_step_2 layout and the
 * static ways to obtain them. Each of the four inflate overloads and the two bind overloads ends
 * in the ViewDataBinding machinery. That machinery builds the concrete subclass, which passes the
 * views it found to the protected constructor. The overloads without a component argument
 * substitute DataBindingUtil's default component.
 */
package com.telrizo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.activity.R;
import com.telrizo.common.view.TitleBar;

public abstract class FragmentForgetPwdStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepeatPwd;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Takes the views the concrete subclass located in the inflated tree and stores each one in its
   * final field. _localFieldCount is the number of observable fields the base class has to track.
   */
  protected FragmentForgetPwdStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnComplete, EditText etPwd, EditText etRepeatPwd, RelativeLayout rl1,
      RelativeLayout rl2, TitleBar titleBar, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etPwd = etPwd;
    this.etRepeatPwd = etRepeatPwd;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static FragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPwdStep2Binding>inflateInternal(inflater, R.layout.fragment_forget_pwd_step_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPwdStep2Binding>inflateInternal(inflater, R.layout.fragment_forget_pwd_step_2, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view is expected to be the root of this same
   * layout.
   */
  public static FragmentForgetPwdStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPwdStep2Binding)bind(component, view, R.layout.fragment_forget_pwd_step_2);
  }
}
