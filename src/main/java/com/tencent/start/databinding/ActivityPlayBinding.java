/*
 * Binds the play-screen layout activity_play to typed view references and to two bindable objects,
 * a PlayViewModel and an InputComponent. The static inflate and bind overloads create or attach an
 * instance, and each one resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout. The constructor stores every view reference once and links the nested
 * loading-layout binding to this one. A concrete subclass must supply the two setters that accept
 * the bindable objects.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.component.InputComponent;
import com.tencent.start.game.TvGameView;

import app.viewmodel.PlayViewModel;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TvGameView gameView;

  @NonNull
  public final ImageView icQuitGuide;

  @NonNull
  public final View imgIdleBkg;

  @NonNull
  public final ImageView imgReconnectBkg;

  @NonNull
  public final ImageView imgReconnected;

  @NonNull
  public final StartAnimView imgReconnecting;

  @NonNull
  public final LayoutPlayLoadingBinding loadingLayout;

  @NonNull
  public final TextView textReconnected;

  @NonNull
  public final TextView tvRtt;

  @NonNull
  public final FrameLayout virtualLayout;

  /**
   * getViewModel reads this field unchanged, so it is null until something assigns it.
   */
  @Bindable
  public PlayViewModel mViewModel;

  /**
   * Read back unchanged by getInputComponent and null until assigned.
   */
  @Bindable
  public InputComponent mInputComponent;

  public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TvGameView gameView, ImageView icQuitGuide, View imgIdleBkg,
      ImageView imgReconnectBkg, ImageView imgReconnected, StartAnimView imgReconnecting,
      LayoutPlayLoadingBinding loadingLayout, TextView textReconnected, TextView tvRtt,
      FrameLayout virtualLayout) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.gameView = gameView;
    this.icQuitGuide = icQuitGuide;
    this.imgIdleBkg = imgIdleBkg;
    this.imgReconnectBkg = imgReconnectBkg;
    this.imgReconnected = imgReconnected;
    this.imgReconnecting = imgReconnecting;
    this.loadingLayout = loadingLayout;
    // Registering the included loading binding as contained makes this binding's pending-binding
    // execution and lifecycle owner reach it as well.
    setContainedBinding(this.loadingLayout);
    this.textReconnected = textReconnected;
    this.tvRtt = tvRtt;
    this.virtualLayout = virtualLayout;
  }

  /**
   * Left abstract, so a concrete subclass decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_play; with attachToRoot false, root only supplies layout parameters and
    // the view is left detached.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no parent layout parameters are applied to the inflated
    // root view.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_play.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
