/*
 * Holds typed references to the views of the activity_launch layout, plus the three bindable
 * variables that the layout binds against: game info, input component and launch view model.
 * Instances come from the static inflate and bind factories, which pass the layout resource to
 * ViewDataBinding; the constructor receives views that have already been located and stores each
 * one in a final field. Callers hand in the variables through abstract setters that a concrete
 * subclass implements, and read them back through getters that return the m-prefixed fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.start.R;
import com.tencent.start.common.view.StartVideoView;
import com.tencent.start.component.InputComponent;
import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.game.info.GameInfo;

/**
 * Abstract because the variable setters have no body here, so any instance obtained from the
 * factories is a concrete subclass.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

  /**
   * Views with a plain view type are already part of the inflated hierarchy and can be used as
   * soon as the binding exists.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AdapterDecodeView gameView;

  @NonNull
  public final ImageView imgQueueBgImageView;

  @NonNull
  public final StartVideoView launchVideoView;

  /**
   * Each ViewStubProxy wraps a ViewStub whose section is inflated only on demand. Its inner views
   * do not exist until that happens, so code should check isInflated or inflate it before reaching
   * into the section.
   */
  @NonNull
  public final ViewStubProxy stubCommonWarning;

  @NonNull
  public final ViewStubProxy stubGroupAdapterFail;

  @NonNull
  public final ViewStubProxy stubGroupAdapterTips;

  @NonNull
  public final ViewStubProxy stubGroupArchiveSkip;

  @NonNull
  public final ViewStubProxy stubGroupChildProtectForbiddenPlay;

  @NonNull
  public final ViewStubProxy stubGroupChildProtectWarningPlay;

  @NonNull
  public final ViewStubProxy stubGroupError;

  @NonNull
  public final ViewStubProxy stubGroupMiniBlackTips;

  @NonNull
  public final ViewStubProxy stubGroupMiniWhiteTips;

  @NonNull
  public final ViewStubProxy stubGroupNoHardwareDecodeSupport;

  @NonNull
  public final ViewStubProxy stubGroupQueue;

  @NonNull
  public final ViewStubProxy stubGroupQueueFinish;

  @NonNull
  public final ViewStubProxy stubGroupQueueMissed;

  @NonNull
  public final ViewStubProxy stubGroupQuitError;

  @NonNull
  public final ViewStubProxy stubGroupQuitting;

  @NonNull
  public final ViewStubProxy stubGroupStarting;

  @NonNull
  public final ViewStubProxy stubGroupVendorTestFail;

  @NonNull
  public final ViewStubProxy stubLaunchLoading;

  @NonNull
  public final ViewStubProxy stubLogin;

  @NonNull
  public final ViewStubProxy stubMaintain;

  @NonNull
  public final ViewStubProxy stubNoPlayTime;

  @NonNull
  public final ViewStubProxy stubPermissionGameTimeRunOut;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadErrorCanJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadErrorCanNotJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeInstallSuccess;

  @NonNull
  public final ViewStubProxy stubPluginUpgradeLoading;

  @NonNull
  public final ViewStubProxy stubReconnect;

  @NonNull
  public final ViewStubProxy stubReconnectSuccess;

  @NonNull
  public final TextView tvDebugInfo;

  /**
   * The Bindable field backs getGame. Java defaults it to null, and the only writer shown is the
   * subclass's setGame, so assigning it directly bypasses whatever that setter does.
   */
  @Bindable
  public GameInfo mGame;

  /**
   * Read back by getInputComponent. This field is set the same way as mGame, through the abstract
   * setter rather than direct assignment.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * Read back by getViewModel. It is set through setViewModel, so it stays null until that setter
   * stores a value.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks for this
   * binding. The view arguments are matched to fields by name, not by position meaning.
   */
  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AdapterDecodeView gameView, ImageView imgQueueBgImageView,
      StartVideoView launchVideoView, ViewStubProxy stubCommonWarning,
      ViewStubProxy stubGroupAdapterFail, ViewStubProxy stubGroupAdapterTips,
      ViewStubProxy stubGroupArchiveSkip, ViewStubProxy stubGroupChildProtectForbiddenPlay,
      ViewStubProxy stubGroupChildProtectWarningPlay, ViewStubProxy stubGroupError,
      ViewStubProxy stubGroupMiniBlackTips, ViewStubProxy stubGroupMiniWhiteTips,
      ViewStubProxy stubGroupNoHardwareDecodeSupport, ViewStubProxy stubGroupQueue,
      ViewStubProxy stubGroupQueueFinish, ViewStubProxy stubGroupQueueMissed,
      ViewStubProxy stubGroupQuitError, ViewStubProxy stubGroupQuitting,
      ViewStubProxy stubGroupStarting, ViewStubProxy stubGroupVendorTestFail,
      ViewStubProxy stubLaunchLoading, ViewStubProxy stubLogin, ViewStubProxy stubMaintain,
      ViewStubProxy stubNoPlayTime, ViewStubProxy stubPermissionGameTimeRunOut,
      ViewStubProxy stubPluginUpgradeDownloadErrorCanJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadErrorCanNotJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver,
      ViewStubProxy stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver,
      ViewStubProxy stubPluginUpgradeInstallSuccess, ViewStubProxy stubPluginUpgradeLoading,
      ViewStubProxy stubReconnect, ViewStubProxy stubReconnectSuccess, TextView tvDebugInfo) {
    // Java requires the base constructor to run before any field assignment. It records the root
    // view and the binding component before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only chance to set them. A binding can
    // never be pointed at a different set of views later.
    this.container = container;
    this.gameView = gameView;
    this.imgQueueBgImageView = imgQueueBgImageView;
    this.launchVideoView = launchVideoView;
    this.stubCommonWarning = stubCommonWarning;
    this.stubGroupAdapterFail = stubGroupAdapterFail;
    this.stubGroupAdapterTips = stubGroupAdapterTips;
    this.stubGroupArchiveSkip = stubGroupArchiveSkip;
    this.stubGroupChildProtectForbiddenPlay = stubGroupChildProtectForbiddenPlay;
    this.stubGroupChildProtectWarningPlay = stubGroupChildProtectWarningPlay;
    this.stubGroupError = stubGroupError;
    this.stubGroupMiniBlackTips = stubGroupMiniBlackTips;
    this.stubGroupMiniWhiteTips = stubGroupMiniWhiteTips;
    this.stubGroupNoHardwareDecodeSupport = stubGroupNoHardwareDecodeSupport;
    this.stubGroupQueue = stubGroupQueue;
    this.stubGroupQueueFinish = stubGroupQueueFinish;
    this.stubGroupQueueMissed = stubGroupQueueMissed;
    this.stubGroupQuitError = stubGroupQuitError;
    this.stubGroupQuitting = stubGroupQuitting;
    this.stubGroupStarting = stubGroupStarting;
    this.stubGroupVendorTestFail = stubGroupVendorTestFail;
    this.stubLaunchLoading = stubLaunchLoading;
    this.stubLogin = stubLogin;
    this.stubMaintain = stubMaintain;
    this.stubNoPlayTime = stubNoPlayTime;
    this.stubPermissionGameTimeRunOut = stubPermissionGameTimeRunOut;
    this.stubPluginUpgradeDownloadErrorCanJumpOver = stubPluginUpgradeDownloadErrorCanJumpOver;
    this.stubPluginUpgradeDownloadErrorCanNotJumpOver = stubPluginUpgradeDownloadErrorCanNotJumpOver;
    this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver = stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver;
    this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver = stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver;
    this.stubPluginUpgradeInstallSuccess = stubPluginUpgradeInstallSuccess;
    this.stubPluginUpgradeLoading = stubPluginUpgradeLoading;
    this.stubReconnect = stubReconnect;
    this.stubReconnectSuccess = stubReconnectSuccess;
    this.tvDebugInfo = tvDebugInfo;
  }

  /**
   * The Nullable annotation on the parameter means null is an accepted value here, for example
   * when the game info is cleared.
   */
  public abstract void setGame(@Nullable GameInfo game);

  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. For example, inflate(inflater, parent, false) builds
   * the layout with parent used only to derive layout params and leaves it unattached. Passing
   * true instead attaches the new root to the parent.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload. That overload always passes a null root
    // and false for attaching, so the result is a detached hierarchy with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which resource is inflated. The generic argument lets inflateInternal
    // return this type without a cast at the call site.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the root and whether to attach to it. Everything else matches the
    // overload above.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  /**
   * The view passed in should be the root of an activity_launch hierarchy that has already been
   * inflated. This overload uses the default component, like the non-deprecated inflate overloads.
   */
  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by the layout id. The cast narrows it
    // to this type, and it succeeds only when the binding produced for activity_launch is an
    // ActivityLaunchBinding.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
