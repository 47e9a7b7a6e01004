/*
 * Declares the view handles and view-model slot of the activity_scan_local_qrcode layout, plus
 * static factories that inflate that layout or wrap an already inflated view. Every factory ends
 * in ViewDataBinding with R.layout.activity_scan_local_qrcode, and
 * ActivityScanLocalQrcodeBindingImpl supplies setViewModel and the rebinding logic.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.ScanLocalQRCodeViewModel;

/**
 * Abstract so the view fields are fixed here while dirty tracking and rebinding live in
 * ActivityScanLocalQrcodeBindingImpl.
 */
public abstract class ActivityScanLocalQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvTips;
    /**
     * Holds whatever setViewModel last stored; getViewModel returns it, and it is null until a
     * model is set.
     */
    @Bindable
    public ScanLocalQRCodeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the Impl passes
     * 1, for the tips field.
     */
    public ActivityScanLocalQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView ivQrCode, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivQrCode = ivQrCode;
        this.tvTips = tvTips;
    }

    /**
     * Implementations store the model and schedule a rebind so tvTips picks up the model's tips
     * text.
     */
    public abstract void setViewModel(@Nullable ScanLocalQRCodeViewModel viewModel);

    @Nullable
    public ScanLocalQRCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; unless attachToRoot is true, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ActivityScanLocalQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_local_qrcode, root,
                        attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ActivityScanLocalQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_local_qrcode, null,
                        false, component);
    }

    /**
     * The view must have been inflated from activity_scan_local_qrcode for the cast in the
     * overload below to hold.
     */
    public static ActivityScanLocalQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanLocalQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScanLocalQrcodeBinding)bind(component, view, R.layout.activity_scan_local_qrcode);
    }
}
