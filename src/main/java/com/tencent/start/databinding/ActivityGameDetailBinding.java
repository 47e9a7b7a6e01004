/*
 * Typed handle to the activity_game_detail layout. It holds one final reference per view and two
 * bindable variables: the game detail view model and a game server manager. The static inflate and
 * bind methods pass this layout id to ViewDataBinding, which inflates or binds it and returns a
 * concrete subclass. That subclass implements the abstract setters and fills the view fields
 * through the constructor.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.view.StartBanner;
import com.tencent.start.common.view.StartExpandableTextView;
import app.viewmodel.GameDetailViewModel;

import app.login2.GameServerManager;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  /**
   * The image carousel; it shows no pages until its bindData is called with image addresses.
   */
  @NonNull
  public final StartBanner banner;

  @NonNull
  public final FrameLayout btnGameServer;

  @NonNull
  public final Button btnMainStart;

  @NonNull
  public final Button btnSubStart;

  @NonNull
  public final ConstraintLayout clGameDesc;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView declareWording;

  @NonNull
  public final ImageView detailPromoteEntry;

  @NonNull
  public final TextView gameOpTag;

  @NonNull
  public final ImageView gameQqLoginOnly;

  @NonNull
  public final TextView gameSupportDoublePlayer;

  @NonNull
  public final TextView gameSupportDpadControl;

  @NonNull
  public final TextView gameSupportRemoteControl;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final View ivFenge0;

  @NonNull
  public final View ivFenge1;

  @NonNull
  public final View ivFenge2;

  @NonNull
  public final View ivFenge3;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final TextView mainBtnWording;

  @NonNull
  public final TextView subBtnWording;

  @NonNull
  public final StartExpandableTextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameOperateCompany;

  @NonNull
  public final TextView tvGamePublishCompany;

  @NonNull
  public final TextView tvGamePublishTime;

  @NonNull
  public final TextView tvGameServer;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Stays null until setZoneComp is called, so getZoneComp can return null.
   */
  @Bindable
  public GameServerManager mZoneComp;

  /**
   * Called by the concrete binding with views it has already found in the layout. Each field is
   * assigned once here. _localFieldCount tells the base class how many observable fields the
   * subclass may register listeners on.
   */
  public ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartBanner banner, FrameLayout btnGameServer, Button btnMainStart, Button btnSubStart,
      ConstraintLayout clGameDesc, ConstraintLayout container, TextView declareWording,
      ImageView detailPromoteEntry, TextView gameOpTag, ImageView gameQqLoginOnly,
      TextView gameSupportDoublePlayer, TextView gameSupportDpadControl,
      TextView gameSupportRemoteControl, Guideline guideline0, Guideline guideline1,
      Guideline guideline2, ImageView imArrow, View ivFenge0, View ivFenge1, View ivFenge2,
      View ivFenge3, ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, TextView mainBtnWording, TextView subBtnWording,
      StartExpandableTextView tvGameDesc, TextView tvGameName, TextView tvGameOperateCompany,
      TextView tvGamePublishCompany, TextView tvGamePublishTime, TextView tvGameServer,
      TextView tvGameType, TextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnGameServer = btnGameServer;
    this.btnMainStart = btnMainStart;
    this.btnSubStart = btnSubStart;
    this.clGameDesc = clGameDesc;
    this.container = container;
    this.declareWording = declareWording;
    this.detailPromoteEntry = detailPromoteEntry;
    this.gameOpTag = gameOpTag;
    this.gameQqLoginOnly = gameQqLoginOnly;
    this.gameSupportDoublePlayer = gameSupportDoublePlayer;
    this.gameSupportDpadControl = gameSupportDpadControl;
    this.gameSupportRemoteControl = gameSupportRemoteControl;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imArrow = imArrow;
    this.ivFenge0 = ivFenge0;
    this.ivFenge1 = ivFenge1;
    this.ivFenge2 = ivFenge2;
    this.ivFenge3 = ivFenge3;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.mainBtnWording = mainBtnWording;
    this.subBtnWording = subBtnWording;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvGameOperateCompany = tvGameOperateCompany;
    this.tvGamePublishCompany = tvGamePublishCompany;
    this.tvGamePublishTime = tvGamePublishTime;
    this.tvGameServer = tvGameServer;
    this.tvGameType = tvGameType;
    this.tvIntroduce = tvIntroduce;
  }

  /**
   * Implemented by the concrete binding that inflate or bind returns. It stores the model and
   * updates the views bound to it.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding; it stores the server manager and updates the views bound
   * to it.
   */
  public abstract void setZoneComp(@Nullable GameServerManager zoneComp);

  @Nullable
  public GameServerManager getZoneComp() {
    return mZoneComp;
  }

  /**
   * Uses the app-wide default binding component in place of an explicit one.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_game_detail and returns the binding class registered for
    // that layout.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_game_detail; it binds that view without inflating it
   * again.
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
