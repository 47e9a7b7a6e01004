/*
 * Abstract binding for the English symbol keyboard, with the same shape as the QWERTY binding. It
 * has four row LinearLayouts, a first-focus KeyView and a bindable KeyboardViewModel. Every bind
 * and inflate overload targets R.layout.keyboard_en_symbol and passes the default component when
 * none is supplied. The concrete class is built by the binder mapper after it checks the root tag.
 */
package com.tencent.start.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;

import app.keyboard.KeyboardViewModel;

public abstract class KeyboardEnSymbolBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout imeRow1;

  @NonNull

  public final LinearLayout imeRow2;

  @NonNull

  public final LinearLayout imeRow3;

  @NonNull

  public final LinearLayout imeRow4;

  @NonNull

  public final KeyView keyFirstFocus;

  /**
   * Starts null; getViewModel returns whatever is stored here, including null.
   */
  @Bindable
  public KeyboardViewModel mViewModel;

  public KeyboardEnSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imeRow1, LinearLayout imeRow2, LinearLayout imeRow3, LinearLayout imeRow4,
      KeyView keyFirstFocus) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imeRow1 = imeRow1;
    this.imeRow2 = imeRow2;
    this.imeRow3 = imeRow3;
    this.imeRow4 = imeRow4;
    this.keyFirstFocus = keyFirstFocus;
  }

  @Nullable
  public KeyboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  public static KeyboardEnSymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardEnSymbolBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts only a root tagged "layout/keyboard_en_symbol_0". Any other tag throws
    // IllegalArgumentException, and a missing tag throws RuntimeException.
    return (KeyboardEnSymbolBinding)bind(component, view, R.layout.keyboard_en_symbol);
  }

  @NonNull
  public static KeyboardEnSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardEnSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardEnSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and with attachToRoot true it also receives the inflated view
    // as a child.
    return (KeyboardEnSymbolBinding)inflateInternal(inflater, R.layout.keyboard_en_symbol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardEnSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root view
    // itself.
    return (KeyboardEnSymbolBinding)inflateInternal(inflater, R.layout.keyboard_en_symbol, null, false, component);
  }
}
