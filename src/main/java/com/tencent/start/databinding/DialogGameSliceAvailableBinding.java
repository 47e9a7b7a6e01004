/*
 * Declares typed references to the slice-available dialog's cancel button and its two FrameLayout
 * choices, plus the ObservableStatus slice-entry variable. It also offers static ways to inflate
 * the layout or bind an existing view. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_game_slice_available. A subclass must implement setSliceEntry.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login2.ObservableStatus;
import com.tencent.start.R;

/**
 * Binding for layout dialog_game_slice_available: its bound views and variables, in the order DialogGameSliceAvailableBindingImpl passes them.
 */
public abstract class DialogGameSliceAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelEnter;

  @NonNull
  public final FrameLayout directStartGame;

  @NonNull
  public final FrameLayout jumpToSlice;

  /**
   * It is protected so that a subclass's setSliceEntry can store the value that getSliceEntry
   * returns.
   */
  @Bindable
  protected ObservableStatus mSliceEntry;

  /**
   * _localFieldCount is the number of observables the subclass watches. It and the root go
   * unchanged to ViewDataBinding.
   */
  protected DialogGameSliceAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelEnter,
      FrameLayout directStartGame,
      FrameLayout jumpToSlice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEnter = cancelEnter;
    this.directStartGame = directStartGame;
    this.jumpToSlice = jumpToSlice;
  }

  public abstract void setSliceEntry(@Nullable ObservableStatus sliceEntry);

  @Nullable
  public ObservableStatus getSliceEntry() {
    return mSliceEntry;
  }

  @NonNull
  public static DialogGameSliceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSliceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogGameSliceAvailableBinding>inflateInternal(inflater, R.layout.dialog_game_slice_available, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSliceAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSliceAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached view without parent layout params.
    return ViewDataBinding.<DialogGameSliceAvailableBinding>inflateInternal(inflater, R.layout.dialog_game_slice_available, null, false, component);
  }

  public static DialogGameSliceAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSliceAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout, since the lookup goes by the
    // layout id.
    return (DialogGameSliceAvailableBinding)bind(component, view, R.layout.dialog_game_slice_available);
  }
}
