/*
 * Defines the typed binding for the delete-game popup. It holds the cancel button, the confirm
 * button and the game-name text, together with a games view model and an input component as
 * bindable variables. Instances come from the inflate or bind factories, and the subclass's
 * setters push the variables into the views and the included layout.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.component.InputComponent;
import com.tencent.start.ui.R;

import app.viewmodel.MyGamesViewModel;

/**
 * The abstract setters are implemented in PopDeleteGameBindingImpl, which also owns the included
 * corner layout.
 */
public abstract class PopDeleteGameBinding extends ViewDataBinding {
  @NonNull
  public final Button bnDeleteGameCancle;

  @NonNull
  public final Button bnDeleteGameConfirm;

  @NonNull
  public final TextView txtDeleteGameName;

  /**
   * getViewModel returns this field, null until a model is stored.
   */
  @Bindable
  public MyGamesViewModel mViewModel;

  /**
   * getInputComponent returns this field, which may be null.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * The subclass passes 1 here, for its single observable slot. It maps the buttons and text view
   * from its bindings array in this argument order.
   */
  public PopDeleteGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnDeleteGameCancle, Button bnDeleteGameConfirm, TextView txtDeleteGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDeleteGameCancle = bnDeleteGameCancle;
    this.bnDeleteGameConfirm = bnDeleteGameConfirm;
    this.txtDeleteGameName = txtDeleteGameName;
  }

  public abstract void setViewModel(@Nullable MyGamesViewModel viewModel);

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public MyGamesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  /**
   * Adds the default component and delegates to the deprecated four-argument form.
   */
  @NonNull
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the popup root is attached nowhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<PopDeleteGameBinding>inflateInternal(inflater, R.layout.pop_delete_game, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDeleteGameBinding>inflateInternal(inflater, R.layout.pop_delete_game, root, attachToRoot, component);
  }

  /**
   * The view must be the root of pop_delete_game; the result is cast to this type.
   */
  public static PopDeleteGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDeleteGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDeleteGameBinding) bind(component, view, R.layout.pop_delete_game);
  }
}
