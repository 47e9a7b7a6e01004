/*
 * Holds the splash layout's views as final fields, plus two bindable variables: an InitComponent
 * and a SplashViewModel. Their setters are abstract, so a subclass supplies the change tracking.
 * All static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, while the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers read
 * views straight from the fields and supply data through the setters.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.InitComponent;
import app.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadPhone;

  @NonNull
  public final Button btnMiniBlackTipsQuit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group phoneTips;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvPhoneTips;

  @Bindable
  public InitComponent mInitComponent;

  @Bindable
  public SplashViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will watch and goes to
   * ViewDataBinding unchanged; the views arrive already looked up by the subclass.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadPhone, Button btnMiniBlackTipsQuit, ConstraintLayout contentLayout,
      Group phoneTips, ProgressBar progressLoading, TextView tvPhoneTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadPhone = btnDownloadPhone;
    this.btnMiniBlackTipsQuit = btnMiniBlackTipsQuit;
    this.contentLayout = contentLayout;
    this.phoneTips = phoneTips;
    this.progressLoading = progressLoading;
    this.tvPhoneTips = tvPhoneTips;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind when it stores
   * the value.
   */
  public abstract void setInitComponent(@Nullable InitComponent initComponent);

  @Nullable
  public InitComponent getInitComponent() {
    // Returns the last value given to the setter, or null before any call.
    return mInitComponent;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the splash layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the ViewDataBinding that the base bind returns for this layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
