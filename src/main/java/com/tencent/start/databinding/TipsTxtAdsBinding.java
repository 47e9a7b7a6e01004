/*
 * Holds typed references to the two buttons and the content and title text views of the
 * tips_txt_ads layout. The static inflate methods create the views and the binding at once, and
 * bind wraps an existing view tree. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads that take one. A subclass assigns the four final fields
 * once, through the protected constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout tips_txt_ads: its bound views and variables.
 */
public abstract class TipsTxtAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field order: both buttons, then the content view, then the title view.
   */
  protected TipsTxtAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst,
      Button btnSecond,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The views join root only when attachToRoot is true; a null root is accepted.
    return ViewDataBinding.<TipsTxtAdsBinding>inflateInternal(inflater, R.layout.tips_txt_ads, root, attachToRoot, component);
  }

  @NonNull
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsTxtAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root.
    return ViewDataBinding.<TipsTxtAdsBinding>inflateInternal(inflater, R.layout.tips_txt_ads, null, false, component);
  }

  public static TipsTxtAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsTxtAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from tips_txt_ads.
    return (TipsTxtAdsBinding)bind(component, view, R.layout.tips_txt_ads);
  }
}
