/*
 * Declares the abstract binding for the game info description dialog. It carries two bindable
 * variables, a GameDetailViewModel and an InputPanelViewModel, whose setters the concrete subclass
 * implements so that it can mark dirty bits and schedule a rebind. The static inflate and bind
 * overloads resolve R.layout.dialog_game_info_desc through ViewDataBinding, defaulting the
 * component when none is passed.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.InputPanelViewModel;
import app.viewmodel.GameDetailViewModel;

public abstract class DialogGameInfoDescBinding extends ViewDataBinding {
  /**
   * Fields are public but should be changed through the abstract setters; assigning them directly
   * skips the dirty-flag marking, so the views would not refresh.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * No views are exposed as fields because the layout gives none of its children ids; the subclass
   * keeps them in its own slot fields.
   */
  public DialogGameInfoDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated tree joins root follows attachToRoot; a null root is allowed.
    return ViewDataBinding.<DialogGameInfoDescBinding>inflateInternal(inflater, R.layout.dialog_game_info_desc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameInfoDescBinding>inflateInternal(inflater, R.layout.dialog_game_info_desc, null, false, component);
  }

  public static DialogGameInfoDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameInfoDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameInfoDescBinding)bind(component, view, R.layout.dialog_game_info_desc);
  }
}
