/*
 * Typed view holder for the layout_ktcp_launch_speed_testing layout, exposing its progress bar and
 * text view plus a LaunchViewModel variable. The static inflate and bind methods are the entry
 * points. The non-deprecated ones add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand R.layout.layout_ktcp_launch_speed_testing to inflateInternal or
 * bind, so each path resolves this one layout. The subclass implements setViewModel and feeds the
 * progress bar.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchSpeedTestingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView textLoading;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null
     * until a model is set.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The views arrive already resolved from the subclass's mapBindings array; _localFieldCount
     * sizes the observable slots.
     */
    public LayoutKtcpLaunchSpeedTestingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressLoading, TextView textLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.textLoading = textLoading;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the root is added to root right
     * away.
     */
    @NonNull
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so getRoot() still has to be added to a container.
     */
    @NonNull
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<LayoutKtcpLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_speed_testing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutKtcpLaunchSpeedTestingBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_speed_testing, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static LayoutKtcpLaunchSpeedTestingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchSpeedTestingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutKtcpLaunchSpeedTestingBinding)bind(component, view, R.layout.layout_ktcp_launch_speed_testing);
    }
}
