/*
 * Abstract binding for the reconnect layout: it holds a StartAnimView, two ImageViews and a
 * TextView plus the LaunchViewModel variable. Its static factories inflate or bind
 * R.layout.layout_ktcp_launch_reconnect through ViewDataBinding and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchReconnectBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.start.common.view.StartAnimView imgReconnecting;

    @NonNull
    public final ImageView imgReconnectingService;

    @NonNull
    public final ImageView imgReconnectingTv;

    @NonNull
    public final TextView textReconnecting;

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it without
     * checks.
     */
    @Bindable
    public com.tencent.start.viewmodel.LaunchViewModel mViewModel;

    public LayoutKtcpLaunchReconnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.start.common.view.StartAnimView imgReconnecting
        , ImageView imgReconnectingService
        , ImageView imgReconnectingTv
        , TextView textReconnecting
    ) {
        // The subclass passes 0 here, since this layout watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReconnecting = imgReconnecting;
        this.imgReconnectingService = imgReconnectingService;
        this.imgReconnectingTv = imgReconnectingTv;
        this.textReconnecting = textReconnecting;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return (LayoutKtcpLaunchReconnectBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.layout_ktcp_launch_reconnect, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchReconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout params are not resolved against a container.
        return (LayoutKtcpLaunchReconnectBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.layout_ktcp_launch_reconnect, null, false, component);
    }

    public static LayoutKtcpLaunchReconnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchReconnectBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing view tree inflated from this layout rather than inflating anew.
        return (LayoutKtcpLaunchReconnectBinding)bind(component, view, com.tencent.start.R.layout.layout_ktcp_launch_reconnect);
    }
}
