/*
 * Gives the activity_picture_watcher layout a binding type with two public final views, a
 * PhotoView and a TitleBar, and static factories to create it. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and delegate to the deprecated forms, which
 * pass the layout id to inflateInternal or to the library's bind. Field values come only from the
 * protected constructor, so the subclass that calls it decides which inflated view each field
 * holds.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class ActivityPictureWatcherBinding extends ViewDataBinding {

    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView imagePreview;
    @NonNull
    public final com.telrizo.common.view.TitleBar titleBar;
    protected ActivityPictureWatcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView imagePreview
        , com.telrizo.common.view.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePreview = imagePreview;
        this.titleBar = titleBar;
    }
    /**
     * With attachToRoot true the inflated views are added under root; with false, root only
     * supplies layout parameters and the caller adds the returned root view.
     */
    public static ActivityPictureWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPictureWatcherBinding>inflateInternal(inflater, R.layout.activity_picture_watcher, root, attachToRoot, bindingComponent);
    }
    public static ActivityPictureWatcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPictureWatcherBinding>inflateInternal(inflater, R.layout.activity_picture_watcher, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout.
     */
    public static ActivityPictureWatcherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureWatcherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPictureWatcherBinding)bind(bindingComponent, view, R.layout.activity_picture_watcher);
    }
}
