/*
 * Holds typed references to the views of the game_detail_info layout, together with two bindable
 * variables: a GameServerManager and a GameDetailViewModel. Instances come from the static inflate
 * and bind methods, which pass the layout resource and a binding component to the data binding
 * library. That library builds the concrete subclass and hands the located views to the
 * constructor. The subclass implements the two abstract setters, while the getters simply return
 * mZoneComp and mViewModel, which are null until something assigns them.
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
import com.tencent.start.common.view.StartButton;
import com.tencent.start.richui.item.RoundCornerImage;

import app.login2.GameServerManager;
import app.viewmodel.GameDetailViewModel;

public abstract class GameDetailInfoBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final and is set once in the constructor, so a subclass has to
   * supply a view for each of these sixteen references.
   */
  @NonNull
  public final FrameLayout btnGameServer;

  @NonNull
  public final StartButton btnMainStart;

  @NonNull
  public final StartButton btnSubStart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView declareWording;

  @NonNull
  public final RoundCornerImage detailPromoteEntry;

  @NonNull
  public final TextView gameOpTag;

  @NonNull
  public final TextView gameQqLoginOnly;

  @NonNull
  public final ImageView gameSupport4k;

  @NonNull
  public final TextView gameSupportDoublePlayer;

  @NonNull
  public final TextView gameSupportDpadControl;

  @NonNull
  public final TextView gameSupportRemoteControl;

  @NonNull
  public final TextView mainBtnWording;

  @NonNull
  public final TextView subBtnWording;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  @Bindable
  public GameServerManager mZoneComp;

  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The views are stored in parameter order, and many parameters share the TextView type, so two
   * swapped arguments would still compile.
   */
  public GameDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnGameServer, StartButton btnMainStart, StartButton btnSubStart,
      ConstraintLayout container, TextView declareWording, RoundCornerImage detailPromoteEntry,
      TextView gameOpTag, TextView gameQqLoginOnly, ImageView gameSupport4k,
      TextView gameSupportDoublePlayer, TextView gameSupportDpadControl,
      TextView gameSupportRemoteControl, TextView mainBtnWording, TextView subBtnWording,
      TextView tvGameDesc, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameServer = btnGameServer;
    this.btnMainStart = btnMainStart;
    this.btnSubStart = btnSubStart;
    this.container = container;
    this.declareWording = declareWording;
    this.detailPromoteEntry = detailPromoteEntry;
    this.gameOpTag = gameOpTag;
    this.gameQqLoginOnly = gameQqLoginOnly;
    this.gameSupport4k = gameSupport4k;
    this.gameSupportDoublePlayer = gameSupportDoublePlayer;
    this.gameSupportDpadControl = gameSupportDpadControl;
    this.gameSupportRemoteControl = gameSupportRemoteControl;
    this.mainBtnWording = mainBtnWording;
    this.subBtnWording = subBtnWording;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
  }

  /**
   * Abstract so the layout-specific subclass decides how the value is stored and pushed to the
   * views; null is an accepted argument.
   */
  public abstract void setZoneComp(@Nullable GameServerManager zoneComp);

  @Nullable
  public GameServerManager getZoneComp() {
    return mZoneComp;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is added
   * to root.
   */
  @NonNull
  public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from game_detail_info, the layout id passed on below.
   */
  public static GameDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailInfoBinding>inflateInternal(inflater, R.layout.game_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDetailInfoBinding>inflateInternal(inflater, R.layout.game_detail_info, null, false, component);
  }

  /**
   * The cast relies on the view coming from game_detail_info, the layout id handed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static GameDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameDetailInfoBinding)bind(component, view, R.layout.game_detail_info);
  }
}
