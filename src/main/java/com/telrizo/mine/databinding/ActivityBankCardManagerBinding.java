/*
 * Gives typed access to the bank-card manager layout: a tip LinearLayout, a PageRefreshLayout, a
 * RecyclerView and a TitleBar. The inflate and bind overloads all resolve
 * R.layout.activity_bank_card_manager, either through inflateInternal or through the base bind.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * implementation subclass finds the four views and passes them to the constructor, and after that
 * the fields never change.
 */
package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.telrizo.common.view.TitleBar;
import com.telrizo.mine.R;

public abstract class ActivityBankCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are assigned in the parameter order llTip, refreshLayout, rv, titleBar, and the
   * subclass supplies them from slots 2, 3, 4 and 1.
   */
  protected ActivityBankCardManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTip, PageRefreshLayout refreshLayout, RecyclerView rv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that takes a caller's parent and attachToRoot, so it is the one to use
    // when the layout must join an existing ViewGroup.
    return ViewDataBinding.<ActivityBankCardManagerBinding>inflateInternal(inflater, R.layout.activity_bank_card_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<ActivityBankCardManagerBinding>inflateInternal(inflater, R.layout.activity_bank_card_manager, null, false, component);
  }

  public static ActivityBankCardManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding for activity_bank_card_manager.
    return (ActivityBankCardManagerBinding)bind(component, view, R.layout.activity_bank_card_manager);
  }
}
