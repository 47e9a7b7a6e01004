/*
 * Holds the upgrade layout's fourteen views as final fields, plus one bindable variable, an
 * UpgradeViewModel. A subclass finds the views and passes them to the constructor. It must also
 * implement setViewModel, so that a new model can trigger its own rebind. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_upgrade, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.UpgradeViewModel;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgradeCancel;

  @NonNull
  public final Button btnUpgradeOk;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageUpgradeLogo;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final TextView textUpgradeLatest;

  @NonNull
  public final TextView textUpgradeVersion;

  @NonNull
  public final TextView textUpgradeVersionCheck;

  @NonNull
  public final TextView tvCertificateTips1;

  @NonNull
  public final TextView tvCertificateTips2;

  @NonNull
  public final ProgressBar upgradeProgressCheck;

  @NonNull
  public final ProgressBar upgradeProgressDownload;

  @NonNull
  public final TextView upgradeTextLoading;

  @NonNull
  public final TextView upgradeTips;

  /**
   * Public backing field that the subclass's setter writes; it is null until a model is set.
   */
  @Bindable
  public UpgradeViewModel mViewModel;

  /**
   * Views are stored in the order they are declared; _localFieldCount goes to ViewDataBinding
   * unchanged, as the number of observable fields the subclass will watch.
   */
  public ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgradeCancel, Button btnUpgradeOk, ConstraintLayout contentLayout,
      ImageView imageUpgradeLogo, ImageView ivCertificate, TextView textUpgradeLatest,
      TextView textUpgradeVersion, TextView textUpgradeVersionCheck, TextView tvCertificateTips1,
      TextView tvCertificateTips2, ProgressBar upgradeProgressCheck,
      ProgressBar upgradeProgressDownload, TextView upgradeTextLoading, TextView upgradeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgradeCancel = btnUpgradeCancel;
    this.btnUpgradeOk = btnUpgradeOk;
    this.contentLayout = contentLayout;
    this.imageUpgradeLogo = imageUpgradeLogo;
    this.ivCertificate = ivCertificate;
    this.textUpgradeLatest = textUpgradeLatest;
    this.textUpgradeVersion = textUpgradeVersion;
    this.textUpgradeVersionCheck = textUpgradeVersionCheck;
    this.tvCertificateTips1 = tvCertificateTips1;
    this.tvCertificateTips2 = tvCertificateTips2;
    this.upgradeProgressCheck = upgradeProgressCheck;
    this.upgradeProgressDownload = upgradeProgressDownload;
    this.upgradeTextLoading = upgradeTextLoading;
    this.upgradeTips = upgradeTips;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the upgrade layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the ViewDataBinding that the base bind returns for the upgrade layout id.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
