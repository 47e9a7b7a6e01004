/*
 * Declares the view references and the QrCodeViewModel variable for the activity_scan_qrcode
 * layout, and static factories that inflate or bind that layout into a binding of this type. A
 * subclass passes in the views it found in the layout and implements setViewModel, while the
 * getter here just returns the stored field. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.QrCodeViewModel;

public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {

    // variables
    @Bindable
    public QrCodeViewModel mViewModel;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView ivGenQrCode;
    @NonNull
    public final android.widget.ImageView ivLocalQrCode;
    @NonNull
    public final android.widget.ImageView ivOnlineQrCode;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register, and
     * the five views are stored as given.
     */
    public ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView ivGenQrCode
        , android.widget.ImageView ivLocalQrCode
        , android.widget.ImageView ivOnlineQrCode
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivGenQrCode = ivGenQrCode;
        this.ivLocalQrCode = ivLocalQrCode;
        this.ivOnlineQrCode = ivOnlineQrCode;
        this.tvTips = tvTips;
    }
    public abstract void setViewModel(@Nullable QrCodeViewModel ViewModel);
    @Nullable
    public QrCodeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must come from activity_scan_qrcode for the returned cast to hold.
     */
    public static ActivityScanQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
        return (ActivityScanQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's layout parameters are not resolved
        // against a container.
        return (ActivityScanQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on an existing view and casts it to this type.
        return (ActivityScanQrcodeBinding)bind(bindingComponent, view, R.layout.activity_scan_qrcode);
    }
}
