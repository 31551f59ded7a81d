/*
 * Holds typed references to the views of the fragment_car_type layout and offers static ways to
 * create or attach a binding for it, built on the Android Data Binding library's ViewDataBinding.
 * Callers either inflate the layout through an inflate overload, which returns a new binding whose
 * fields point at the inflated views, or call bind on a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking forms. Every path therefore ends in inflateInternal or the base bind with
 * R.layout.fragment_car_type, and the protected constructor assigns each of the 13 view fields
 * once.
 */
package com.telrizo.transport_capacity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrizo.common.view.TitleBar;
import com.telrizo.transport_capacity.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCarTypeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout rlDanger;

  @NonNull
  public final RecyclerView rvCarLength;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvCarType1;

  @NonNull
  public final RecyclerView rvTypesOfHazardous;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCanBodyVolume;

  @NonNull
  public final TextView tvChooseCanVolume;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvVolume;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * them in exactly this sequence; swapping two views of the same type, such as rvCarType and
   * rvCarType1 or etVolume and etWeight, would still compile but wire the wrong widgets.
   */
  protected FragmentCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, EditText etVolume, EditText etWeight, LinearLayout rlDanger,
      RecyclerView rvCarLength, RecyclerView rvCarType, RecyclerView rvCarType1,
      RecyclerView rvTypesOfHazardous, TitleBar titleBar, TextView tvCanBodyVolume,
      TextView tvChooseCanVolume, TextView tvTon, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etVolume = etVolume;
    this.etWeight = etWeight;
    this.rlDanger = rlDanger;
    this.rvCarLength = rvCarLength;
    this.rvCarType = rvCarType;
    this.rvCarType1 = rvCarType1;
    this.rvTypesOfHazardous = rvTypesOfHazardous;
    this.titleBar = titleBar;
    this.tvCanBodyVolume = tvCanBodyVolume;
    this.tvChooseCanVolume = tvChooseCanVolume;
    this.tvTon = tvTon;
    this.tvVolume = tvVolume;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentCarTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_car_type, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentCarTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCarTypeBinding>inflateInternal(inflater, R.layout.fragment_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_car_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCarTypeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCarTypeBinding>inflateInternal(inflater, R.layout.fragment_car_type, null, false, component);
  }

  /**
   * For a view that already exists; it must have come from fragment_car_type, because that layout
   * id is what the base bind uses to build the binding.
   */
  public static FragmentCarTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCarTypeBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentCarTypeBinding)bind(component, view, R.layout.fragment_car_type);
  }
}
