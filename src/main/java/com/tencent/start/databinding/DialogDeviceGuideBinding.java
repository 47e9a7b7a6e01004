/*
 * Declares the device-guide dialog binding: the three views found by id, the bindable
 * InputPanelViewModel held as mNewGuide, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_device_guide, and each bind overload casts the binding
 * attached to an existing view.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.tab.NoAnimViewPager;

import com.tencent.start.R;
import com.tencent.start.common.view.CircleIndicatorView;

import app.login2.InputPanelViewModel;

public abstract class DialogDeviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final NoAnimViewPager gameDeviceGuideImgList;

  @NonNull
  public final CircleIndicatorView imagePreviewIndicator;

  /**
   * Set only through setNewGuide in the implementing class, which also schedules the rebind;
   * getNewGuide returns it.
   */
  @Bindable
  public InputPanelViewModel mNewGuide;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses.
   */
  public DialogDeviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBackground, NoAnimViewPager gameDeviceGuideImgList,
      CircleIndicatorView imagePreviewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.gameDeviceGuideImgList = gameDeviceGuideImgList;
    this.imagePreviewIndicator = imagePreviewIndicator;
  }

  public abstract void setNewGuide(@Nullable InputPanelViewModel newGuide);

  @Nullable
  public InputPanelViewModel getNewGuide() {
    return mNewGuide;
  }

  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeviceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_device_guide and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<DialogDeviceGuideBinding>inflateInternal(inflater, R.layout.dialog_device_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left detached.
    return ViewDataBinding.<DialogDeviceGuideBinding>inflateInternal(inflater, R.layout.dialog_device_guide, null, false, component);
  }

  @Deprecated
  public static DialogDeviceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (DialogDeviceGuideBinding)bind(component, view, R.layout.dialog_device_guide);
  }
}
