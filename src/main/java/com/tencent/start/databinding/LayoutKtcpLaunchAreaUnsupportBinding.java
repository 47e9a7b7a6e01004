/*
 * Declares the binding type for layout_ktcp_launch_area_unsupport, exposing its quit button, image
 * and text view as final fields plus a LaunchViewModel variable. A subclass locates the three
 * views and passes them to the constructor, and it implements setViewModel. The static inflate and
 * bind overloads route to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LayoutKtcpLaunchAreaUnsupportBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAreaUnsupportedQuit;
    @NonNull
    public final ImageView imgAreaUnsupported;
    @NonNull
    public final TextView textAreaUnsupported;
    /**
     * Set only through the abstract setViewModel, and null until a view model is given.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The views arrive as constructor arguments so the fields can be final; a subclass must pass
     * them in the order button, image, text.
     */
    public LayoutKtcpLaunchAreaUnsupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAreaUnsupportedQuit, ImageView imgAreaUnsupported,
        TextView textAreaUnsupported
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAreaUnsupportedQuit = btnAreaUnsupportedQuit;
        this.imgAreaUnsupported = imgAreaUnsupported;
        this.textAreaUnsupported = textAreaUnsupported;
    }
    //getters and setters
    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @NonNull
    public static LayoutKtcpLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutKtcpLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is returned unattached and no parent
        // layout params are applied.
        return ViewDataBinding.<LayoutKtcpLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_area_unsupport, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutKtcpLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_area_unsupport, root, attachToRoot, bindingComponent);
    }
    public static LayoutKtcpLaunchAreaUnsupportBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutKtcpLaunchAreaUnsupportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutKtcpLaunchAreaUnsupportBinding)bind(bindingComponent, view, R.layout.layout_ktcp_launch_area_unsupport);
    }
}
