/*
 * Declares the binding type for activity_preview_img_list, exposing two RecyclerViews and a
 * TitleBar as public final fields, and offers static factories to obtain it. Overloads without a
 * component argument use DataBindingUtil's default component and pass on to the deprecated
 * overloads, which either inflate the layout through inflateInternal or bind a view that already
 * exists and cast the result to this type. Nothing is assigned after construction, so the
 * references stay fixed for the binding's life.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class ActivityPreviewImgListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    @NonNull
    public final com.telrizo.common.view.TitleBar titleBar;
    protected ActivityPreviewImgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPic
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , com.telrizo.common.view.TitleBar titleBar
    ) {
        // The parent constructor runs before the three fields are assigned, so they are still null
        // while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPic = rvPic;
        this.rvVideo = rvVideo;
        this.titleBar = titleBar;
    }
    public static ActivityPreviewImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviewImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPreviewImgListBinding>inflateInternal(inflater, R.layout.activity_preview_img_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityPreviewImgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment; the caller must place the returned root in a
     * hierarchy.
     */
    @Deprecated
    public static ActivityPreviewImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPreviewImgListBinding>inflateInternal(inflater, R.layout.activity_preview_img_list, null, false, bindingComponent);
    }
    public static ActivityPreviewImgListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviewImgListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPreviewImgListBinding)bind(bindingComponent, view, R.layout.activity_preview_img_list);
    }
}
