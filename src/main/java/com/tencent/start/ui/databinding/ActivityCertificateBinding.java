/*
 * Declares the typed handle for the certificate layout: final references to the root
 * ConstraintLayout and the ivQrCode image, plus the bindable CertificateViewModel. The static
 * inflate and bind methods pass R.layout.activity_certificate to ViewDataBinding.
 * ActivityCertificateBindingImpl implements setViewModel and the view update.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.CertificateViewModel;

@SuppressWarnings("unused")
public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Written by the subclass's setViewModel, which also sets a dirty bit. Assigning this field
   * directly schedules no refresh.
   */
  @Bindable
  public CertificateViewModel mViewModel;

  /**
   * container is the layout root, and ivQrCode is located by id. The subclass passes 1 for
   * _localFieldCount, for its single observed field, bgUrl.
   */
  public ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivQrCode = ivQrCode;
  }

  public abstract void setViewModel(@Nullable CertificateViewModel viewModel);

  @Nullable
  public CertificateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_certificate. The result is cast to this type.
   */
  public static ActivityCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
  }
}
