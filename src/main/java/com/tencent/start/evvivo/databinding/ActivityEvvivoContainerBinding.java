/*
 * Declares the binding for the evvivo container layout: four view fields for the start view, error
 * image, error text and progress bar, plus a bindable LoadingViewModel slot. Every inflate
 * overload ends in inflateInternal with R.layout.activity_evvivo_container, and every bind
 * overload checks a view against that same layout id, so callers get the concrete subclass without
 * naming it. Storing the model is left to the subclass, which keeps it in mViewModel.
 */
package com.tencent.start.evvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.evvivo.R;
import com.tencent.start.evvivo.fragment.EvvivoStartView;

import app.viewmodel.LoadingViewModel;

/**
 * Holds the views of activity_evvivo_container and the LoadingViewModel that drives them. The
 * concrete subclass supplies setViewModel and the update logic.
 */
public abstract class ActivityEvvivoContainerBinding extends ViewDataBinding {
  @NonNull
  public final EvvivoStartView fragmentContainer;

  @NonNull
  public final ImageView loadErrorImg;

  @NonNull
  public final TextView loadErrorMsgTv;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Read by getViewModel and by the subclass on each rebind; it stays null until setViewModel
   * runs.
   */
  @Bindable
  public LoadingViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount tells the base class
   * how many observable slots to track (the subclass passes 7).
   */
  public ActivityEvvivoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvivoStartView fragmentContainer, ImageView loadErrorImg, TextView loadErrorMsgTv,
      ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loadErrorImg = loadErrorImg;
    this.loadErrorMsgTv = loadErrorMsgTv;
    this.progressLoading = progressLoading;
  }

  /**
   * Implementations store the model and schedule a rebind; with a null model every bound value
   * falls back to its default.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEvvivoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so any custom adapter
    // component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvvivoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvvivoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvvivoContainerBinding>inflateInternal(inflater, R.layout.activity_evvivo_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEvvivoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvvivoContainerBinding>inflateInternal(inflater, R.layout.activity_evvivo_container, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_evvivo_container. Otherwise the cast to this binding type does
   * not hold.
   */
  public static ActivityEvvivoContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvvivoContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvvivoContainerBinding)bind(component, view, R.layout.activity_evvivo_container);
  }
}
