/*
 * Gives typed access to the tips_image_ads layout: two Buttons and an ImageView, with no bindable
 * variable. The constructor stores the three views in the order btnFirst, btnSecond,
 * viewBackground. Static inflate overloads funnel into inflateInternal with
 * R.layout.tips_image_ads. bind overloads wrap a view that is already inflated, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout tips_image_ads: its bound views and variables.
 */
public abstract class TipsImageAdsBinding extends ViewDataBinding {
  /**
   * Set once at construction and fixed thereafter.
   */
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  /**
   * An ImageView, unlike the two Button fields above it.
   */
  @NonNull
  public final ImageView viewBackground;

  /**
   * The parameter order must match the order the subclass passes: the two buttons, then the image
   * view.
   */
  protected TipsImageAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst,
      Button btnSecond,
      ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root and then bound. attachToRoot decides whether its views
    // are added to root.
    return ViewDataBinding.<TipsImageAdsBinding>inflateInternal(inflater, R.layout.tips_image_ads, root, attachToRoot, component);
  }

  @NonNull
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsImageAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<TipsImageAdsBinding>inflateInternal(inflater, R.layout.tips_image_ads, null, false, component);
  }

  public static TipsImageAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsImageAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the tips_image_ads resource id, so the view should be that layout's
    // root for the cast to succeed.
    return (TipsImageAdsBinding)bind(component, view, R.layout.tips_image_ads);
  }
}
