/*
 * Typed view holder for the layout_ktcp_launch_show_group_network_error layout, exposing its OK
 * button, image and text views plus a LaunchViewModel variable. Callers obtain an instance through
 * the static inflate or bind methods, never through the constructor directly. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.layout_ktcp_launch_show_group_network_error. The
 * abstract setViewModel is implemented by the subclass, which also wires the button to the model.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchShowGroupNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button showBtnOkNetworkError;
    @NonNull
    public final ImageView showImgNetworkError;
    @NonNull
    public final TextView showTextNetworkError1;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it unchanged, null until
     * assigned.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The three views come in already cast from the subclass's mapBindings array; _localFieldCount
     * is the number of observable slots it registers.
     */
    public LayoutKtcpLaunchShowGroupNetworkErrorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button showBtnOkNetworkError, ImageView showImgNetworkError,
            TextView showTextNetworkError1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showBtnOkNetworkError = showBtnOkNetworkError;
        this.showImgNetworkError = showImgNetworkError;
        this.showTextNetworkError1 = showTextNetworkError1;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; pass attachToRoot true to add the root to root immediately.
     */
    @NonNull
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the caller must attach getRoot() to a container itself.
     */
    @NonNull
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .<LayoutKtcpLaunchShowGroupNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_show_group_network_error,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchShowGroupNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_show_group_network_error, null, false, component);
    }

    /**
     * Works on a view inflated from this layout, using the default component.
     */
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchShowGroupNetworkErrorBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutKtcpLaunchShowGroupNetworkErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_show_group_network_error);
    }
}
