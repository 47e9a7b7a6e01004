/*
 * Typed binding for the dialog_game_desc layout that exposes no views, only two bindable
 * variables: an InputPanelViewModel and a GameDetailViewModel. Instances come from inflate or
 * bind. Their short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated forms, which pass R.layout.dialog_game_desc. A subclass provides both setters and
 * whatever view updates follow from them.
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

public abstract class DialogGameDescBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getGuideComponent; it is null until the subclass's setter stores a
   * model.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  /**
   * Like the guide component, this is only written by the subclass's setViewModel, and the getter
   * reads it back directly.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Takes no view arguments, because this class exposes no named views from the layout; only the
   * local field count is passed on.
   */
  public DialogGameDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameDescBinding>inflateInternal(inflater, R.layout.dialog_game_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameDescBinding>inflateInternal(inflater, R.layout.dialog_game_desc, null, false, component);
  }

  @Deprecated
  public static DialogGameDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_game_desc, since the base bind is given
    // that layout id.
    return (DialogGameDescBinding)bind(component, view, R.layout.dialog_game_desc);
  }
}
