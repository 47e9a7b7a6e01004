/*
 * Typed view holder for the layout_ktcp_launch_reconnect_success layout, exposing its image and
 * text views and a LaunchViewModel variable. The static inflate and bind methods create or attach
 * a binding through ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass
 * R.layout.layout_ktcp_launch_reconnect_success to inflateInternal or bind, so every path resolves
 * the same layout. The concrete subclass supplies setViewModel and decides when the views are
 * refreshed.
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

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchReconnectSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgReconnected;
    @NonNull
    public final TextView textReconnected;
    /**
     * Holds whatever the subclass's setViewModel last stored; getViewModel returns it as is, so it
     * stays null until a model is set.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     * The two views arrive already resolved from the subclass's mapBindings array.
     */
    public LayoutKtcpLaunchReconnectSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgReconnected, TextView textReconnected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReconnected = imgReconnected;
        this.textReconnected = textReconnected;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach, so the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<LayoutKtcpLaunchReconnectSuccessBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect_success,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchReconnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchReconnectSuccessBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_reconnect_success, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static LayoutKtcpLaunchReconnectSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchReconnectSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKtcpLaunchReconnectSuccessBinding)bind(component, view, R.layout.layout_ktcp_launch_reconnect_success);
    }
}
