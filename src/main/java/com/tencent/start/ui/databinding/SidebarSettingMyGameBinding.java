/*
 * Binds the views of the sidebar_setting_my_game layout and carries two data-binding variables, a
 * MyGamesViewModel and an InputComponent. The constructor stores the views that the concrete
 * subclass finds, as typed public fields. The setters are abstract, so the subclass that records
 * dirty state and schedules rebinding supplies them, while the getters only read the shared
 * fields. Every static inflate or bind overload funnels into ViewDataBinding with this layout id;
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.component.InputComponent;
import com.tencent.start.ui.R;

import app.viewmodel.MyGamesViewModel;

public abstract class SidebarSettingMyGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentGameTitle;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final LinearLayout settingDeleteGame;

  @NonNull
  public final LinearLayout settingSwitchServer;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly would not refresh the views.
   */
  @Bindable
  public MyGamesViewModel mViewModel;

  @Bindable
  public InputComponent mInputComponent;

  /**
   * The subclass passes the views it pulled from the mapped layout; _localFieldCount is the number
   * of observables the subclass may register for change callbacks.
   */
  public SidebarSettingMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentGameTitle, View divider0, View divider1, Guideline guideline0,
      LinearLayout settingDeleteGame, LinearLayout settingSwitchServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentGameTitle = currentGameTitle;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.guideline0 = guideline0;
    this.settingDeleteGame = settingDeleteGame;
    this.settingSwitchServer = settingSwitchServer;
  }

  public abstract void setViewModel(@Nullable MyGamesViewModel viewModel);

  @Nullable
  public MyGamesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  @NonNull
  public static SidebarSettingMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SidebarSettingMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since the call passes this layout id when it looks up the
   * binding.
   */
  public static SidebarSettingMyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SidebarSettingMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sidebar_setting_my_game under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<SidebarSettingMyGameBinding>inflateInternal(inflater, R.layout.sidebar_setting_my_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SidebarSettingMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<SidebarSettingMyGameBinding>inflateInternal(inflater, R.layout.sidebar_setting_my_game, null, false, component);
  }

  @Deprecated
  public static SidebarSettingMyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (SidebarSettingMyGameBinding)bind(component, view, R.layout.sidebar_setting_my_game);
  }
}
