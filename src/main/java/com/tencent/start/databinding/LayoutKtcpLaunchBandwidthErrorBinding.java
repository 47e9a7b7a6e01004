/*
 * Declares the binding type for layout_ktcp_launch_bandwidth_error, exposing its cancel and
 * continue buttons, an image and two text views as final fields plus a LaunchViewModel variable. A
 * subclass passes the five views to the constructor and implements setViewModel. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LayoutKtcpLaunchBandwidthErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancelBandwidthError;
    @NonNull
    public final Button btnContinueBandwidthError;
    @NonNull
    public final ImageView imgBandwidthError;
    @NonNull
    public final TextView textBandwidthError1;
    @NonNull
    public final TextView textBandwidthError2;
    /**
     * Holds the view model last given to setViewModel, and is null until then.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * Parameter order decides which view lands in which field, so a subclass must pass cancel,
     * continue, image, first text and second text in that order.
     */
    public LayoutKtcpLaunchBandwidthErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancelBandwidthError, Button btnContinueBandwidthError,
        ImageView imgBandwidthError, TextView textBandwidthError1,
        TextView textBandwidthError2
        ) {
        // The local field count goes to the base class, which sizes its observable registrations
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelBandwidthError = btnCancelBandwidthError;
        this.btnContinueBandwidthError = btnContinueBandwidthError;
        this.imgBandwidthError = imgBandwidthError;
        this.textBandwidthError1 = textBandwidthError1;
        this.textBandwidthError2 = textBandwidthError2;
    }
    //getters and setters
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @NonNull
    public static LayoutKtcpLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutKtcpLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the view on its own, without parent layout
        // params.
        return ViewDataBinding.<LayoutKtcpLaunchBandwidthErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_bandwidth_error, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<LayoutKtcpLaunchBandwidthErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_bandwidth_error, root, attachToRoot, bindingComponent);
    }
    public static LayoutKtcpLaunchBandwidthErrorBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutKtcpLaunchBandwidthErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding type to create for view, and the cast
        // relies on that being this type.
        return (LayoutKtcpLaunchBandwidthErrorBinding)bind(bindingComponent, view, R.layout.layout_ktcp_launch_bandwidth_error);
    }
}
