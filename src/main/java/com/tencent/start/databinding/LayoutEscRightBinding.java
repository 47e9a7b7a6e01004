/*
 * Abstract data-binding base for the escape layout variant that adds a right-mouse key, holding
 * typed references to three image buttons. The static factories inflate R.layout.layout_esc_right
 * or bind an existing view, falling back to the library's default component when none is given.
 * All of them end in ViewDataBinding.inflateInternal or bind, and the cast result depends on the
 * library mapping this layout to its generated implementation.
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

public abstract class LayoutEscRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton escKey;

  @NonNull
  public final ImageButton rightMouseKey;

  @NonNull
  public final ImageButton startMenuBtn;

  public LayoutEscRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton escKey, ImageButton rightMouseKey, ImageButton startMenuBtn) {
    // _localFieldCount gives the number of observable listener slots; the base class sets them up
    // before the button fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.escKey = escKey;
    this.rightMouseKey = rightMouseKey;
    this.startMenuBtn = startMenuBtn;
  }

  @NonNull
  public static LayoutEscRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEscRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root becomes the parent of the inflated view or only supplies
    // its layout parameters.
    return ViewDataBinding.<LayoutEscRightBinding>inflateInternal(inflater, R.layout.layout_esc_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEscRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEscRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root view gets no parent layout parameters.
    return ViewDataBinding.<LayoutEscRightBinding>inflateInternal(inflater, R.layout.layout_esc_right, null, false, component);
  }

  public static LayoutEscRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEscRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library create the generated binding for this layout, which
    // the cast relies on.
    return (LayoutEscRightBinding)bind(component, view, R.layout.layout_esc_right);
  }
}
