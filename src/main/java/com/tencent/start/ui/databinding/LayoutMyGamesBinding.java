/*
 * Abstract base for the layout_my_games binding. It keeps final references to nine views (buttons,
 * empty and need-login indicators, the game list and a title) and two bindable variables, a
 * LoginComponent and a SplashViewModel. The abstract setters leave dirty-flag tracking to a
 * concrete subclass, while the getters just return the stored fields. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate or bind R.layout.layout_my_games.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.common.view.StartVerticalGridView;
import com.tencent.start.iui.MyGamesView;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import app.login2.LoginComponent;

public abstract class LayoutMyGamesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToLogin;

  @NonNull
  public final Button btnToMaintab;

  @NonNull
  public final MyGamesView myGameTab;

  @NonNull
  public final TextView myGamesEmpty;

  @NonNull
  public final ImageView myGamesEmptyIcon;

  @NonNull
  public final ImageView myGamesNeedLoginIcon;

  @NonNull
  public final TextView myGamesNeedLoginText;

  @NonNull
  public final StartVerticalGridView mygamesList;

  @NonNull
  public final TextView txtFragmentTitle;

  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * Written only through the subclass's setViewModel and may be null.
   */
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * The subclass's super call must pass views in this parameter order, since each argument is
   * stored unchanged in the field of the same name.
   */
  public LayoutMyGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToLogin, Button btnToMaintab, MyGamesView myGameTab, TextView myGamesEmpty,
      ImageView myGamesEmptyIcon, ImageView myGamesNeedLoginIcon, TextView myGamesNeedLoginText,
      StartVerticalGridView mygamesList, TextView txtFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToLogin = btnToLogin;
    this.btnToMaintab = btnToMaintab;
    this.myGameTab = myGameTab;
    this.myGamesEmpty = myGamesEmpty;
    this.myGamesEmptyIcon = myGamesEmptyIcon;
    this.myGamesNeedLoginIcon = myGamesNeedLoginIcon;
    this.myGamesNeedLoginText = myGamesNeedLoginText;
    this.mygamesList = mygamesList;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated hierarchy is
   * returned unattached.
   */
  @NonNull
  public static LayoutMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of a layout_my_games
   * hierarchy.
   */
  public static LayoutMyGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyGamesBinding>inflateInternal(inflater, R.layout.layout_my_games, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyGamesBinding>inflateInternal(inflater, R.layout.layout_my_games, null, false, component);
  }

  @Deprecated
  public static LayoutMyGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving R.layout.layout_my_games to this binding type.
    return (LayoutMyGamesBinding)bind(component, view, R.layout.layout_my_games);
  }
}
