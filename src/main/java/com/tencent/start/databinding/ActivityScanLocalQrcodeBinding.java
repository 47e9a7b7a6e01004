/*
 * Declares the view fields and the ScanLocalQRCodeViewModel variable for
 * R.layout.activity_scan_local_qrcode, leaving setViewModel to a subclass. Its static inflate and
 * bind helpers resolve to inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent unless a component is passed.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import com.tencent.start.viewmodel.ScanLocalQRCodeViewModel;

/**
 * Abstract binding for R.layout.activity_scan_local_qrcode. It holds three views with ids and a
 * ScanLocalQRCodeViewModel variable.
 */
public abstract class ActivityScanLocalQrcodeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTips;

  @Bindable
  public ScanLocalQRCodeViewModel mViewModel;

  /**
   * The views must be passed in the order container, ivQrCode, tvTips. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable slots.
   */
  public ActivityScanLocalQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivQrCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivQrCode = ivQrCode;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable ScanLocalQRCodeViewModel viewModel);

  @Nullable
  public ScanLocalQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityScanLocalQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_local_qrcode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanLocalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanLocalQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_local_qrcode, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating one; the two-argument form performs
   * the binding.
   */
  public static ActivityScanLocalQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLocalQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScanLocalQrcodeBinding)bind(component, view, R.layout.activity_scan_local_qrcode);
  }
}
