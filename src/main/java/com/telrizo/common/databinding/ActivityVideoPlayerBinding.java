/*
 * Provides the binding type for activity_video_player with a JzvdStd view and a TitleBar as public
 * final fields, plus static factories that create it. The inflate and bind overloads lacking a
 * component argument resolve DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to inflateInternal or to the library's bind and cast the
 * result.
 */
package com.telrizo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final cn.jzvd.JzvdStd jzVideo;
    @NonNull
    public final com.telrizo.common.view.TitleBar titleBar;
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.jzvd.JzvdStd jzVideo
        , com.telrizo.common.view.TitleBar titleBar
    ) {
        // Final fields are assigned only after the parent constructor returns, so jzVideo and
        // titleBar are null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.jzVideo = jzVideo;
        this.titleBar = titleBar;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not yet inside root.
     */
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_video_player.
     */
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_video_player);
    }
}
