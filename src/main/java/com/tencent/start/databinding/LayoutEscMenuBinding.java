/*
 * Abstract data-binding base for the escape-menu layout, exposing the escape-key and start-menu
 * image buttons. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_esc_menu, using the library's default component when none is given.
 * The layout defines no bindable variables, so the generated subclass only captures views.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class LayoutEscMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton escKey;

  @NonNull
  public final ImageButton startMenuBtn;

  public LayoutEscMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton escKey, ImageButton startMenuBtn) {
    // The subclass passes 0 for _localFieldCount, since this layout has no observables to listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.escKey = escKey;
    this.startMenuBtn = startMenuBtn;
  }

  @NonNull
  public static LayoutEscMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEscMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<LayoutEscMenuBinding>inflateInternal(inflater, R.layout.layout_esc_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEscMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEscMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns the inflated view with no parent layout parameters.
    return ViewDataBinding.<LayoutEscMenuBinding>inflateInternal(inflater, R.layout.layout_esc_menu, null, false, component);
  }

  public static LayoutEscMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEscMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated implementation to create; the cast depends
    // on that.
    return (LayoutEscMenuBinding)bind(component, view, R.layout.layout_esc_menu);
  }
}
