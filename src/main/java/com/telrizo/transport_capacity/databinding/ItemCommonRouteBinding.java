/*
 * Holds typed references to the eight views of the item_common_route layout and offers static
 * inflate and bind entry points for it on top of ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the component-taking forms,
 * which call inflateInternal or the base bind with R.layout.item_common_route. A subclass supplies
 * the views through the protected constructor, which stores each in a final field.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrizo.transport_capacity.R;

@SuppressWarnings("unchecked")
public abstract class ItemCommonRouteBinding extends ViewDataBinding {

  /**
   * Fields are final and set only by the constructor, so each refers to one widget for the
   * binding's life.
   */
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendAddress;

  /**
   * Views arrive in alphabetical order of field name; rlDelete and rlEdit are both LinearLayouts,
   * as are the five TextViews among themselves, so a swap between same-typed views would compile
   * but wire the wrong widgets.
   */
  protected ItemCommonRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, LinearLayout rlDelete, LinearLayout rlEdit, TextView tvLine,
      TextView tvReceive, TextView tvReceiveAddress, TextView tvSend, TextView tvSendAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
    this.tvLine = tvLine;
    this.tvReceive = tvReceive;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSend = tvSend;
    this.tvSendAddress = tvSendAddress;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static ItemCommonRouteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_route, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ItemCommonRouteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCommonRouteBinding>inflateInternal(inflater, R.layout.item_common_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemCommonRouteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_route, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonRouteBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCommonRouteBinding>inflateInternal(inflater, R.layout.item_common_route, null, false, component);
  }

  /**
   * The view must have been inflated from item_common_route, since that layout id is what the base
   * bind uses.
   */
  public static ItemCommonRouteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonRouteBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemCommonRouteBinding)bind(component, view, R.layout.item_common_route);
  }
}
