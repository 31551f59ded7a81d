/*
 * Wraps the agreement-manager layout and holds its RecyclerView and TabLayout as final fields that
 * are set once in the constructor. The four inflate overloads and two bind overloads lead to
 * inflateInternal or the base bind with R.layout.activity_agreement_manager. The forms without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The implementation subclass
 * locates the views and hands them in, so this class has no lookup logic of its own.
 */
package com.telrizo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telrizo.mine.R;

public abstract class ActivityAgreementManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The parameter order is rv, then tabLayout, and the subclass's super call follows that order.
   */
  protected ActivityAgreementManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityAgreementManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors attachToRoot, so with true and a non-null root the inflated layout is added to that
    // root.
    return ViewDataBinding.<ActivityAgreementManagerBinding>inflateInternal(inflater, R.layout.activity_agreement_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result stays detached.
    return ViewDataBinding.<ActivityAgreementManagerBinding>inflateInternal(inflater, R.layout.activity_agreement_manager, null, false, component);
  }

  public static ActivityAgreementManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for activity_agreement_manager.
    return (ActivityAgreementManagerBinding)bind(component, view, R.layout.activity_agreement_manager);
  }
}
