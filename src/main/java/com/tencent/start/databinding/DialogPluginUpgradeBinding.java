/*
 * Holds typed references to the views of the dialog_plugin_upgrade layout and the PluginComponent
 * bound to it. It offers the same static inflate and bind factories as the pay-status binding, all
 * routed to R.layout.dialog_plugin_upgrade. The views form a loading state (progress bar and
 * text), a success text, and four failure variants, each with its own button, image and text. The
 * variants are download error or memory not enough, crossed with can or cannot jump over. Pushing
 * PluginComponent values into these views is left to the subclass that implements
 * setPluginComponent.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.plugin.PluginComponent;

public abstract class DialogPluginUpgradeBinding extends ViewDataBinding {
  /**
   * Buttons of the four failure variants; each has a matching img and text field below with the
   * same suffix.
   */
  @NonNull
  public final Button btnDownloadErrorCanJumpOver;

  @NonNull
  public final Button btnDownloadErrorCannotJumpOver;

  @NonNull
  public final Button btnMemoryNotEnoughCanJumpOver;

  @NonNull
  public final Button btnMemoryNotEnoughCannotJumpOver;

  @NonNull
  public final ImageView imgDownloadErrorCanJumpOver;

  @NonNull
  public final ImageView imgDownloadErrorCannotJumpOver;

  @NonNull
  public final ImageView imgMemoryNotEnoughCanJumpOver;

  @NonNull
  public final ImageView imgMemoryNotEnoughCannotJumpOver;

  /**
   * Loading-state view, paired with textLoading; textSuccess stands on its own.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textDownloadErrorCanJumpOver;

  @NonNull
  public final TextView textDownloadErrorCannotJumpOver;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textMemoryNotEnoughCanJumpOver;

  @NonNull
  public final TextView textMemoryNotEnoughCannotJumpOver;

  @NonNull
  public final TextView textSuccess;

  /**
   * Last component handed to the binding; getPluginComponent returns it as is, so it is null by
   * default.
   */
  @Bindable
  public PluginComponent mPluginComponent;

  /**
   * Fifteen views arrive in a fixed order. Several arguments share a type, so a subclass that
   * swapped two of them would still compile but wire the wrong views.
   */
  public DialogPluginUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadErrorCanJumpOver, Button btnDownloadErrorCannotJumpOver,
      Button btnMemoryNotEnoughCanJumpOver, Button btnMemoryNotEnoughCannotJumpOver,
      ImageView imgDownloadErrorCanJumpOver, ImageView imgDownloadErrorCannotJumpOver,
      ImageView imgMemoryNotEnoughCanJumpOver, ImageView imgMemoryNotEnoughCannotJumpOver,
      ProgressBar progressLoading, TextView textDownloadErrorCanJumpOver,
      TextView textDownloadErrorCannotJumpOver, TextView textLoading,
      TextView textMemoryNotEnoughCanJumpOver, TextView textMemoryNotEnoughCannotJumpOver,
      TextView textSuccess) {
    // _localFieldCount sizes the base class's table of observable fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadErrorCanJumpOver = btnDownloadErrorCanJumpOver;
    this.btnDownloadErrorCannotJumpOver = btnDownloadErrorCannotJumpOver;
    this.btnMemoryNotEnoughCanJumpOver = btnMemoryNotEnoughCanJumpOver;
    this.btnMemoryNotEnoughCannotJumpOver = btnMemoryNotEnoughCannotJumpOver;
    this.imgDownloadErrorCanJumpOver = imgDownloadErrorCanJumpOver;
    this.imgDownloadErrorCannotJumpOver = imgDownloadErrorCannotJumpOver;
    this.imgMemoryNotEnoughCanJumpOver = imgMemoryNotEnoughCanJumpOver;
    this.imgMemoryNotEnoughCannotJumpOver = imgMemoryNotEnoughCannotJumpOver;
    this.progressLoading = progressLoading;
    this.textDownloadErrorCanJumpOver = textDownloadErrorCanJumpOver;
    this.textDownloadErrorCannotJumpOver = textDownloadErrorCannotJumpOver;
    this.textLoading = textLoading;
    this.textMemoryNotEnoughCanJumpOver = textMemoryNotEnoughCanJumpOver;
    this.textMemoryNotEnoughCannotJumpOver = textMemoryNotEnoughCannotJumpOver;
    this.textSuccess = textSuccess;
  }

  /**
   * Left to a subclass; the getter below only reads mPluginComponent, so an implementation must
   * store the component there for getPluginComponent to see it.
   */
  public abstract void setPluginComponent(@Nullable PluginComponent pluginComponent);

  @Nullable
  public PluginComponent getPluginComponent() {
    return mPluginComponent;
  }

  @NonNull
  public static DialogPluginUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPluginUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPluginUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id; the overloads marked
    // @Deprecated are the two that take a component explicitly.
    return ViewDataBinding.<DialogPluginUpgradeBinding>inflateInternal(inflater, R.layout.dialog_plugin_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPluginUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPluginUpgradeBinding>inflateInternal(inflater, R.layout.dialog_plugin_upgrade, null, false, component);
  }

  public static DialogPluginUpgradeBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_plugin_upgrade, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPluginUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from this layout.
    return (DialogPluginUpgradeBinding)bind(component, view, R.layout.dialog_plugin_upgrade);
  }
}
