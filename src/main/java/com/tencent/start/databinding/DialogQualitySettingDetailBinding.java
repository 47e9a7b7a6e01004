/*
 * Holds the typed view fields and the view-model slot for the quality-setting detail layout, and
 * leaves setViewModel to a concrete subclass. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_quality_setting_detail. The
 * overloads that take no component pass DataBindingUtil's default component. The constructor
 * stores each view it receives, and because every field is final, each is assigned exactly once.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.view.StartButton;
import com.tencent.start.richui.item.RoundCornerImage;
import com.tencent.start.viewmodel.SideQualityDetailViewModel;

public abstract class DialogQualitySettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final StartButton dialogQualitySettingDetailBtn4k;

  @NonNull
  public final StartButton dialogQualitySettingDetailBtnEnhancement;

  @NonNull
  public final StartButton dialogQualitySettingDetailBtnSdr;

  @NonNull
  public final TextView dialogQualitySettingDetailDescription;

  @NonNull
  public final View dialogQualitySettingDetailDivider;

  @NonNull
  public final Guideline dialogQualitySettingDetailGuidelineLeft;

  @NonNull
  public final RoundCornerImage dialogQualitySettingDetailImage;

  @NonNull
  public final ConstraintLayout dialogQualitySettingDetailLeft;

  @NonNull
  public final ConstraintLayout dialogQualitySettingDetailRight;

  @NonNull
  public final TextView dialogQualitySettingDetailRightTitle;

  @NonNull
  public final ImageView dialogQualitySettingDetailTitleImage;

  @NonNull
  public final ImageView dialogQualitySettingSwitchDescriptionImage;

  @NonNull
  public final TextView dialogQualitySettingSwitchDescriptionOne;

  @NonNull
  public final TextView dialogQualitySettingSwitchDescriptionTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  /**
   * Read through getViewModel and left null until something assigns it, so callers of getViewModel
   * must handle null.
   */
  @Bindable
  public SideQualityDetailViewModel mViewModel;

  public DialogQualitySettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartButton dialogQualitySettingDetailBtn4k, StartButton dialogQualitySettingDetailBtnEnhancement,
      StartButton dialogQualitySettingDetailBtnSdr, TextView dialogQualitySettingDetailDescription,
      View dialogQualitySettingDetailDivider, Guideline dialogQualitySettingDetailGuidelineLeft,
      RoundCornerImage dialogQualitySettingDetailImage, ConstraintLayout dialogQualitySettingDetailLeft,
      ConstraintLayout dialogQualitySettingDetailRight, TextView dialogQualitySettingDetailRightTitle,
      ImageView dialogQualitySettingDetailTitleImage, ImageView dialogQualitySettingSwitchDescriptionImage,
      TextView dialogQualitySettingSwitchDescriptionOne, TextView dialogQualitySettingSwitchDescriptionTwo,
      ImageView ivBack, TextView tvBack) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogQualitySettingDetailBtn4k = dialogQualitySettingDetailBtn4k;
    this.dialogQualitySettingDetailBtnEnhancement = dialogQualitySettingDetailBtnEnhancement;
    this.dialogQualitySettingDetailBtnSdr = dialogQualitySettingDetailBtnSdr;
    this.dialogQualitySettingDetailDescription = dialogQualitySettingDetailDescription;
    this.dialogQualitySettingDetailDivider = dialogQualitySettingDetailDivider;
    this.dialogQualitySettingDetailGuidelineLeft = dialogQualitySettingDetailGuidelineLeft;
    this.dialogQualitySettingDetailImage = dialogQualitySettingDetailImage;
    this.dialogQualitySettingDetailLeft = dialogQualitySettingDetailLeft;
    this.dialogQualitySettingDetailRight = dialogQualitySettingDetailRight;
    this.dialogQualitySettingDetailRightTitle = dialogQualitySettingDetailRightTitle;
    this.dialogQualitySettingDetailTitleImage = dialogQualitySettingDetailTitleImage;
    this.dialogQualitySettingSwitchDescriptionImage = dialogQualitySettingSwitchDescriptionImage;
    this.dialogQualitySettingSwitchDescriptionOne = dialogQualitySettingSwitchDescriptionOne;
    this.dialogQualitySettingSwitchDescriptionTwo = dialogQualitySettingSwitchDescriptionTwo;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
  }

  /**
   * This is abstract here, so everything that happens when a new view model arrives, including
   * storing it, lives in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SideQualityDetailViewModel viewModel);

  @Nullable
  public SideQualityDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogQualitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the delegate inflates the layout with a null root and false, so the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQualitySettingDetailBinding bind(@NonNull View view) {
    // The view must come from dialog_quality_setting_detail, because that layout id is what the
    // component overload passes to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogQualitySettingDetailBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQualitySettingDetailBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_detail, null, false, component);
  }

  @Deprecated
  public static DialogQualitySettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it to this type for the fixed
    // layout id.
    return (DialogQualitySettingDetailBinding)bind(component, view, R.layout.dialog_quality_setting_detail);
  }
}
