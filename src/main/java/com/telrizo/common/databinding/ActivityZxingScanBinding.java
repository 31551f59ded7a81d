/*
 * Declares the binding for activity_zxing_scan, whose public final fields hold a
 * DecoratedBarcodeView and an ImageView, and supplies static factories to create it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which inflate through inflateInternal with the layout id or bind an
 * existing view and cast it.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class ActivityZxingScanBinding extends ViewDataBinding {

    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView dbv;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * The parameter order, dbv then ivBack, is the order the subclass must follow when it passes
     * the cast slots.
     */
    protected ActivityZxingScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.journeyapps.barcodescanner.DecoratedBarcodeView dbv
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbv = dbv;
        this.ivBack = ivBack;
    }
    public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityZxingScanBinding>inflateInternal(inflater, R.layout.activity_zxing_scan, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached: no parent is given and attachToRoot is false, so the caller adds the root
     * view to a hierarchy.
     */
    public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZxingScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityZxingScanBinding>inflateInternal(inflater, R.layout.activity_zxing_scan, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from activity_zxing_scan.
     */
    public static ActivityZxingScanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZxingScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityZxingScanBinding)bind(bindingComponent, view, R.layout.activity_zxing_scan);
    }
}
