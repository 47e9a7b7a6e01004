/*
 * Holds the four views of the dialog_quality_splash layout, two ImageViews, a TextView and a
 * Button, as final public fields, and supplies static inflate and bind factories for that layout.
 * The factories that take no component look up the default DataBindingComponent and delegate to
 * the deprecated overloads. Those overloads pass R.layout.dialog_quality_splash to
 * ViewDataBinding, so the runtime builds the matching concrete binding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout dialog_quality_splash: its bound views and variables.
 */
public abstract class DialogQualitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogQualityDetailBadge;

  @NonNull
  public final TextView dialogQualityDetailText1;

  @NonNull
  public final Button dialogQualitySplashConfirm;

  @NonNull
  public final ImageView sampleImg;

  /**
   * Subclasses pass the views in field order: badge image, text, confirm button, sample image.
   * Swapping the two ImageViews would still compile but would point each field at the other view.
   */
  protected DialogQualitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogQualityDetailBadge,
      TextView dialogQualityDetailText1,
      Button dialogQualitySplashConfirm,
      ImageView sampleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogQualityDetailBadge = dialogQualityDetailBadge;
    this.dialogQualityDetailText1 = dialogQualityDetailText1;
    this.dialogQualitySplashConfirm = dialogQualitySplashConfirm;
    this.sampleImg = sampleImg;
  }

  @NonNull
  public static DialogQualitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.<DialogQualitySplashBinding>inflateInternal(inflater, R.layout.dialog_quality_splash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQualitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQualitySplashBinding>inflateInternal(inflater, R.layout.dialog_quality_splash, null, false, component);
  }

  public static DialogQualitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_quality_splash; the binding returned for it is cast to
    // this type.
    return (DialogQualitySplashBinding)bind(component, view, R.layout.dialog_quality_splash);
  }
}
