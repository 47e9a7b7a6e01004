/*
 * Holds typed references to the RecyclerView and background LinearLayout of the
 * dialog_connect_guide layout. It also holds one bindable variable, an InputPanelViewModel in
 * mNewGuide, whose setter is left to the concrete subclass. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those inflate
 * this layout id through ViewDataBinding.inflateInternal. The bind overloads do the same for an
 * existing view, looking up its binding under the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.R;

import app.login2.InputPanelViewModel;

public abstract class DialogConnectGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectGuideRl;

  @NonNull
  public final LinearLayout dialogBackground;

  /**
   * Set through setNewGuide and read through getNewGuide; null is allowed.
   */
  @Bindable
  public InputPanelViewModel mNewGuide;

  /**
   * The subclass passes 0 as _localFieldCount because it watches no observable fields.
   */
  public DialogConnectGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView connectGuideRl, LinearLayout dialogBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectGuideRl = connectGuideRl;
    this.dialogBackground = dialogBackground;
  }

  /**
   * The implementation only stores the model; it raises no dirty flag and schedules no rebind.
   */
  public abstract void setNewGuide(@Nullable InputPanelViewModel newGuide);

  @Nullable
  public InputPanelViewModel getNewGuide() {
    return mNewGuide;
  }

  @NonNull
  public static DialogConnectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding created for it, cast to this type.
    return ViewDataBinding.<DialogConnectGuideBinding>inflateInternal(inflater, R.layout.dialog_connect_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogConnectGuideBinding>inflateInternal(inflater, R.layout.dialog_connect_guide, null, false, component);
  }

  public static DialogConnectGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_connect_guide inflation for the cast to succeed.
    return (DialogConnectGuideBinding)bind(component, view, R.layout.dialog_connect_guide);
  }
}
