/*
 * Holds the file preview screen's TextView, PDFView and TitleBar as public final references and
 * provides static factories that yield a binding for the activity_file_preview layout. Each
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. Inflation runs through inflateInternal with the
 * layout id, while bind wraps a view that was inflated elsewhere and casts the result. The
 * protected constructor only stores the views it is given, so ActivityFilePreviewBindingImpl
 * chooses which inflated view fills each field.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSign;

    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @NonNull
    public final com.telrizo.common.view.TitleBar titleBar;
    protected ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSign
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , com.telrizo.common.view.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.pdfView = pdfView;
        this.titleBar = titleBar;
    }
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent: the two-argument overload passes a null root and attachToRoot
     * false, so the caller must add the returned root view to a hierarchy itself.
     */
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, null, false, bindingComponent);
    }
    public static ActivityFilePreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFilePreviewBinding)bind(bindingComponent, view, R.layout.activity_file_preview);
    }
}
