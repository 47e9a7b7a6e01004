/*
 * Declares the binding type for layout_device_list. It exposes six views of that layout as final
 * fields and holds a bindable RemoteInputViewModel in mControlGuide. All of its static bind and
 * inflate entry points resolve to R.layout.layout_device_list and cast the result to this class.
 * The overloads without a component pass DataBindingUtil's default component, and storing the
 * model is left to the abstract setControlGuide.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.control.RemoteInputViewModel;

public abstract class LayoutDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogDeviceAddTips2;
    @NonNull
    public final ImageView playerSlotIcon1;
    @NonNull
    public final ImageView playerSlotIcon2;
    @NonNull
    public final ImageView playerSlotIcon3;
    @NonNull
    public final ImageView playerSlotIcon4;
    @NonNull
    public final LinearLayout startFromListPad;
    @Bindable
    public RemoteInputViewModel mControlGuide;

    /**
     * _localFieldCount is the number of listener slots the concrete binding registers. The views
     * arrive already resolved.
     */
    public LayoutDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogDeviceAddTips2, ImageView playerSlotIcon1, ImageView playerSlotIcon2, ImageView playerSlotIcon3, ImageView playerSlotIcon4, LinearLayout startFromListPad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogDeviceAddTips2 = dialogDeviceAddTips2;
        this.playerSlotIcon1 = playerSlotIcon1;
        this.playerSlotIcon2 = playerSlotIcon2;
        this.playerSlotIcon3 = playerSlotIcon3;
        this.playerSlotIcon4 = playerSlotIcon4;
        this.startFromListPad = startFromListPad;
    }

    public static LayoutDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was laid out from layout_device_list.
        return (LayoutDeviceListBinding)bind(component, view, R.layout.layout_device_list);
    }

    @NonNull
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDeviceListBinding)inflateInternal(inflater, R.layout.layout_device_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller adds the root view
        // itself.
        return (LayoutDeviceListBinding)inflateInternal(inflater, R.layout.layout_device_list, null, false, component);
    }

    /**
     * Storing the model and scheduling a rebind are up to the implementing subclass.
     */
    public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

    @Nullable
    public RemoteInputViewModel getControlGuide() {
        return mControlGuide;
    }
}
