/*
 * Declares the abstract binding for the new-game guide dialog. It exposes a close image, a
 * NoAnimViewPager for guide images and a CircleIndicatorView, and holds one bindable
 * InputPanelViewModel that a concrete subclass sets through setNewGuide. Inflation and binding go
 * through ViewDataBinding with R.layout.dialog_game_new_guide, defaulting the DataBindingComponent
 * when none is passed.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.tab.NoAnimViewPager;

import com.tencent.start.R;
import com.tencent.start.common.view.CircleIndicatorView;

import app.login2.InputPanelViewModel;

public abstract class DialogGameNewGuideBinding extends ViewDataBinding {
  /**
   * Read it through getNewGuide, and write it through setNewGuide so the subclass can schedule a
   * rebind.
   */
  @Bindable
  public InputPanelViewModel mNewGuide;

  @NonNull
  public final ImageView gameNewGuideCloseImg;

  @NonNull
  public final NoAnimViewPager gameNewGuideImgList;

  @NonNull
  public final CircleIndicatorView imagePreviewIndicator;

  /**
   * The three views come from the concrete subclass after it maps the inflated tree; they stay
   * fixed for the binding's life.
   */
  public DialogGameNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameNewGuideCloseImg, NoAnimViewPager gameNewGuideImgList,
      CircleIndicatorView imagePreviewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameNewGuideCloseImg = gameNewGuideCloseImg;
    this.gameNewGuideImgList = gameNewGuideImgList;
    this.imagePreviewIndicator = imagePreviewIndicator;
  }

  /**
   * Implemented by the generated subclass; a null argument is accepted.
   */
  public abstract void setNewGuide(@Nullable InputPanelViewModel newGuide);

  @Nullable
  public InputPanelViewModel getNewGuide() {
    return mNewGuide;
  }

  @NonNull
  public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog view is added to root or only sized by its
    // layout parameters.
    return ViewDataBinding.<DialogGameNewGuideBinding>inflateInternal(inflater, R.layout.dialog_game_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameNewGuideBinding>inflateInternal(inflater, R.layout.dialog_game_new_guide, null, false, component);
  }

  public static DialogGameNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_game_new_guide tree for the cast to hold.
    return (DialogGameNewGuideBinding)bind(component, view, R.layout.dialog_game_new_guide);
  }
}
