/*
 * Declares the typed binding for the layout_ktcp_launch_group_error layout. It exposes two
 * buttons, an image and two text views as final fields, plus the LaunchViewModel variable that a
 * subclass applies to them. Callers get an instance in one of two ways: inflate the layout through
 * inflateInternal, or bind a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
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

public abstract class LayoutKtcpLaunchGroupErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnErrorFeedback;
    @NonNull
    public final Button btnErrorQuit;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textErrorCode;
    /**
     * Holds the model last given to setViewModel and stays null until one is set; getViewModel
     * returns this field as is.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * Receives views already found in the inflated tree; _localFieldCount sizes the observable
     * slots the subclass watches.
     */
    public LayoutKtcpLaunchGroupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnErrorFeedback
        , Button btnErrorQuit
        , ImageView imgError
        , TextView textError
        , TextView textErrorCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnErrorFeedback = btnErrorFeedback;
        this.btnErrorQuit = btnErrorQuit;
        this.imgError = imgError;
        this.textError = textError;
        this.textErrorCode = textErrorCode;
    }

    /**
     * Implementations store the model in mViewModel, because getViewModel reads that field, and
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned tree itself.
        return ViewDataBinding.<LayoutKtcpLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's XML layout params are not applied until the
        // view is placed in a container.
        return ViewDataBinding.<LayoutKtcpLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_error, null, false, component);
    }

    public static LayoutKtcpLaunchGroupErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchGroupErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_ktcp_launch_group_error.
        return (LayoutKtcpLaunchGroupErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_group_error);
    }
}
