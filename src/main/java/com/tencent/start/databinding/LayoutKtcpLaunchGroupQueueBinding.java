/*
 * Declares the typed binding for layout_ktcp_launch_group_queue. It exposes a quit button, a
 * StartAnimView and two text views as final fields, plus the LaunchViewModel variable that an
 * implementing subclass applies to them. Instances come from inflating the layout through
 * inflateInternal or from binding an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupQueueBinding extends ViewDataBinding {
    @NonNull
    public final Button btnQueueQuit;
    @NonNull
    public final StartAnimView imgQueue;
    @NonNull
    public final TextView textQueue;
    @NonNull
    public final TextView textQueuePos;
    /**
     * Stays null until setViewModel runs; getViewModel returns it directly.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * Views arrive already found in the inflated tree; _localFieldCount sizes the subclass's
     * observable slots.
     */
    public LayoutKtcpLaunchGroupQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnQueueQuit
        , StartAnimView imgQueue
        , TextView textQueue
        , TextView textQueuePos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQueueQuit = btnQueueQuit;
        this.imgQueue = imgQueue;
        this.textQueue = textQueue;
        this.textQueuePos = textQueuePos;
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
    public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // tree.
        return ViewDataBinding.<LayoutKtcpLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKtcpLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.<LayoutKtcpLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue, null, false, component);
    }

    public static LayoutKtcpLaunchGroupQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchGroupQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from layout_ktcp_launch_group_queue.
        return (LayoutKtcpLaunchGroupQueueBinding)bind(component, view, R.layout.layout_ktcp_launch_group_queue);
    }
}
