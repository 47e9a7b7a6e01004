/*
 * Gives typed access to the views of the sidebar_quality_setting layout, with one final field per
 * named view plus the bound QualitySettingsViewModel. The static inflate and bind factories build
 * an instance from a LayoutInflater or from a view that is already inflated, and both go through
 * ViewDataBinding. SidebarQualitySettingBindingImpl extends this class: it fills the view fields
 * and pushes model values into them. A caller inflates or binds first, then calls setViewModel to
 * attach data.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.QualitySettingsViewModel;

public abstract class SidebarQualitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout qualityItem1;

  @NonNull
  public final TextView qualityItem1Desc;

  @NonNull
  public final FrameLayout qualityItem2;

  @NonNull
  public final TextView qualityItem2Desc;

  @NonNull
  public final FrameLayout qualityItem3;

  @NonNull
  public final TextView qualityItem3Desc;

  @NonNull
  public final ConstraintLayout qualityLevelDown;

  @NonNull
  public final ImageView qualityLevelDownImage;

  @NonNull
  public final TextView qualityLevelDownText;

  @NonNull
  public final ConstraintLayout qualityLevelOne;

  @NonNull
  public final ImageView qualityLevelOneImage;

  @NonNull
  public final TextView qualityLevelOneText;

  @NonNull
  public final ConstraintLayout qualityLevelTwo;

  @NonNull
  public final ImageView qualityLevelTwoImage;

  @NonNull
  public final ImageView qualityLevelTwoSvipImage;

  @NonNull
  public final TextView qualityLevelTwoText;

  @NonNull
  public final ImageView qualityLevelTwoTryOutImage;

  @NonNull
  public final TextView qualitySetting;

  /**
   * Holds the model last given to setViewModel and stays null until then. The subclass reads this
   * field directly while binding instead of going through getViewModel.
   */
  @Bindable
  public QualitySettingsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 13,
   * one for each ObservableField or ObservableBoolean it registers. Each view is stored as given,
   * so this parameter order must match the order in which the subclass casts the views out of its
   * bindings array.
   */
  public SidebarQualitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout qualityItem1, TextView qualityItem1Desc,
      FrameLayout qualityItem2, TextView qualityItem2Desc,
      FrameLayout qualityItem3, TextView qualityItem3Desc,
      ConstraintLayout qualityLevelDown, ImageView qualityLevelDownImage,
      TextView qualityLevelDownText, ConstraintLayout qualityLevelOne,
      ImageView qualityLevelOneImage, TextView qualityLevelOneText,
      ConstraintLayout qualityLevelTwo, ImageView qualityLevelTwoImage,
      ImageView qualityLevelTwoSvipImage, TextView qualityLevelTwoText,
      ImageView qualityLevelTwoTryOutImage, TextView qualitySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityItem1 = qualityItem1;
    this.qualityItem1Desc = qualityItem1Desc;
    this.qualityItem2 = qualityItem2;
    this.qualityItem2Desc = qualityItem2Desc;
    this.qualityItem3 = qualityItem3;
    this.qualityItem3Desc = qualityItem3Desc;
    this.qualityLevelDown = qualityLevelDown;
    this.qualityLevelDownImage = qualityLevelDownImage;
    this.qualityLevelDownText = qualityLevelDownText;
    this.qualityLevelOne = qualityLevelOne;
    this.qualityLevelOneImage = qualityLevelOneImage;
    this.qualityLevelOneText = qualityLevelOneText;
    this.qualityLevelTwo = qualityLevelTwo;
    this.qualityLevelTwoImage = qualityLevelTwoImage;
    this.qualityLevelTwoSvipImage = qualityLevelTwoSvipImage;
    this.qualityLevelTwoText = qualityLevelTwoText;
    this.qualityLevelTwoTryOutImage = qualityLevelTwoTryOutImage;
    this.qualitySetting = qualitySetting;
  }

  /**
   * Abstract so the implementation can mark the model dirty and schedule a rebind, not just store
   * the reference.
   */
  public abstract void setViewModel(@Nullable QualitySettingsViewModel viewModel);

  @Nullable
  public QualitySettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the new
   * view is not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static SidebarQualitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarQualitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sidebar_quality_setting and returns the binding created
    // for that layout, typed through the generic argument.
    return ViewDataBinding.<SidebarQualitySettingBinding>inflateInternal(inflater, R.layout.sidebar_quality_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SidebarQualitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarQualitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<SidebarQualitySettingBinding>inflateInternal(inflater, R.layout.sidebar_quality_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from sidebar_quality_setting, using the default
   * component.
   */
  public static SidebarQualitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarQualitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.sidebar_quality_setting, the layout
    // id passed to the base bind.
    return (SidebarQualitySettingBinding)bind(component, view, R.layout.sidebar_quality_setting);
  }
}
