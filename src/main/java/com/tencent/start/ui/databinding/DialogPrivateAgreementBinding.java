/*
 * Declares the typed view holder for the dialog_private_agreement layout. It holds thirteen final
 * view references (one View, ten TextViews and two Buttons) and one bindable SplashViewModel slot.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_private_agreement, using DataBindingUtil's default
 * component when the caller gives none. The returned object is a concrete subclass cast to this
 * type. View fields are set once in the constructor, setViewModel is left to the subclass, and
 * getViewModel only reads the stored field.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.SplashViewModel;

public abstract class DialogPrivateAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View privateAgreementLine;

  @NonNull
  public final TextView privateAgreementText;

  @NonNull
  public final TextView privateAgreementText2;

  @NonNull
  public final TextView privateAgreementTextChildrenProtect;

  @NonNull
  public final TextView privateAgreementTextIcpLicenseNumber;

  @NonNull
  public final TextView privateAgreementTextLicenseNumber;

  @NonNull
  public final TextView privateAgreementTextPrivateProtect;

  @NonNull
  public final TextView privateAgreementTextStartPrivate;

  @NonNull
  public final TextView privateAgreementTextThirdSdk;

  @NonNull
  public final TextView privateAgreementTextUserServiceProtocol;

  @NonNull
  public final TextView privateAgreementTitle;

  @NonNull
  public final Button privateAgreementUserNo;

  @NonNull
  public final Button privateAgreementUserYes;

  /**
   * Holds whatever the last setViewModel call stored; it stays null until a view model is set, so
   * readers of getViewModel must handle null.
   */
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for; DialogPrivateAgreementBindingImpl passes 0. The view arguments come from the
   * subclass's slot array, and their order must match the parameter order here, not the order of
   * the views in the layout.
   */
  public DialogPrivateAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View privateAgreementLine, TextView privateAgreementText, TextView privateAgreementText2,
      TextView privateAgreementTextChildrenProtect, TextView privateAgreementTextIcpLicenseNumber,
      TextView privateAgreementTextLicenseNumber, TextView privateAgreementTextPrivateProtect,
      TextView privateAgreementTextStartPrivate, TextView privateAgreementTextThirdSdk,
      TextView privateAgreementTextUserServiceProtocol, TextView privateAgreementTitle,
      Button privateAgreementUserNo, Button privateAgreementUserYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateAgreementLine = privateAgreementLine;
    this.privateAgreementText = privateAgreementText;
    this.privateAgreementText2 = privateAgreementText2;
    this.privateAgreementTextChildrenProtect = privateAgreementTextChildrenProtect;
    this.privateAgreementTextIcpLicenseNumber = privateAgreementTextIcpLicenseNumber;
    this.privateAgreementTextLicenseNumber = privateAgreementTextLicenseNumber;
    this.privateAgreementTextPrivateProtect = privateAgreementTextPrivateProtect;
    this.privateAgreementTextStartPrivate = privateAgreementTextStartPrivate;
    this.privateAgreementTextThirdSdk = privateAgreementTextThirdSdk;
    this.privateAgreementTextUserServiceProtocol = privateAgreementTextUserServiceProtocol;
    this.privateAgreementTitle = privateAgreementTitle;
    this.privateAgreementUserNo = privateAgreementUserNo;
    this.privateAgreementUserYes = privateAgreementUserYes;
  }

  /**
   * Abstract so that the subclass decides whether storing a view model also marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a DataBindingComponent still reach the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root is only used
    // to resolve the layout parameters of the layout's top view.
    return ViewDataBinding.<DialogPrivateAgreementBinding>inflateInternal(inflater, R.layout.dialog_private_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the top view's XML layout parameters are not
    // resolved against any parent. The caller must add the returned root view itself.
    return ViewDataBinding.<DialogPrivateAgreementBinding>inflateInternal(inflater, R.layout.dialog_private_agreement, null, false, component);
  }

  /**
   * Wraps a view that was already inflated rather than inflating a new one.
   */
  public static DialogPrivateAgreementBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_private_agreement, because the layout id
    // given to bind is fixed to that resource.
    return (DialogPrivateAgreementBinding)bind(component, view, R.layout.dialog_private_agreement);
  }
}
