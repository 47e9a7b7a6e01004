/*
 * Binds the launch screen layout to Java fields so callers reach its views without lookups, and
 * carries three nullable bindable values: a game description, an input component and a launch view
 * model. Static inflate and bind methods create an instance, either by inflating the layout
 * resource or by wrapping a view already inflated from it, with ViewDataBinding doing the work.
 * The constructor only stores the views it receives, so every view field stays fixed for the
 * binding's life. Setters are abstract, so a concrete subclass decides how a new value reaches the
 * layout, while the getters just read the shared public fields.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.view.StartVideoView;
import com.tencent.start.component.InputComponent;
import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.game.info.GameInfo;

@SuppressWarnings("unchecked")
public abstract class KtcpActivityLaunchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Backing value for getGame; the constructor never assigns it, so it reads null until something
   * sets it.
   */
  @Bindable
  public GameInfo mGame;
  /**
   * Same lifecycle as mGame: left unset by the constructor and read back unchanged by
   * getInputComponent.
   */
  @Bindable
  public InputComponent mInputComponent;
  /**
   * Receives each view already located in the inflated layout, one argument per field, and keeps
   * it as is; the argument order must match the target fields, because most share the
   * ViewStubProxy type and a swapped pair would still compile.
   */
  public KtcpActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, AdapterDecodeView gameView,
        StartVideoView launchVideoView, ViewStubProxy stubAreaUnsupport,
        ViewStubProxy stubBandwidthError, ViewStubProxy stubBlockPipeLineInit,
        ViewStubProxy stubChangedToEthernet, ViewStubProxy stubCommonWarning,
        ViewStubProxy stubForceEthernet, ViewStubProxy stubGroupAdapterFail,
        ViewStubProxy stubGroupAdapterTips, ViewStubProxy stubGroupChildProtectForbiddenPlay,
        ViewStubProxy stubGroupChildProtectWarningPlay, ViewStubProxy stubGroupError,
        ViewStubProxy stubGroupMiniBlackTips, ViewStubProxy stubGroupMiniWhiteTips,
        ViewStubProxy stubGroupNoHardwareDecodeSupport, ViewStubProxy stubGroupQueue,
        ViewStubProxy stubGroupQueueFinish, ViewStubProxy stubGroupQueueMissed,
        ViewStubProxy stubGroupQuitError, ViewStubProxy stubGroupQuitting,
        ViewStubProxy stubGroupStarting, ViewStubProxy stubLogin, ViewStubProxy stubMaintain,
        ViewStubProxy stubNetworkAlert, ViewStubProxy stubNetworkError,
        ViewStubProxy stubNoPlayTime, ViewStubProxy stubRecommendEthernet,
        ViewStubProxy stubRecommendGameMode, ViewStubProxy stubReconnect,
        ViewStubProxy stubReconnectSuccess, ViewStubProxy stubShowGroupNetworkError,
        ViewStubProxy stubSpeedTesting, TextView tvDebugInfo) {
    // Java requires the super call first; the base class keeps the root view that callers later
    // reach through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gameView = gameView;
    this.launchVideoView = launchVideoView;
    this.stubAreaUnsupport = stubAreaUnsupport;
    this.stubBandwidthError = stubBandwidthError;
    this.stubBlockPipeLineInit = stubBlockPipeLineInit;
    this.stubChangedToEthernet = stubChangedToEthernet;
    this.stubCommonWarning = stubCommonWarning;
    this.stubForceEthernet = stubForceEthernet;
    this.stubGroupAdapterFail = stubGroupAdapterFail;
    this.stubGroupAdapterTips = stubGroupAdapterTips;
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
    this.stubLogin = stubLogin;
    this.stubMaintain = stubMaintain;
    this.stubNetworkAlert = stubNetworkAlert;
    this.stubNetworkError = stubNetworkError;
    this.stubNoPlayTime = stubNoPlayTime;
    this.stubRecommendEthernet = stubRecommendEthernet;
    this.stubRecommendGameMode = stubRecommendGameMode;
    this.stubReconnect = stubReconnect;
    this.stubReconnectSuccess = stubReconnectSuccess;
    this.stubShowGroupNetworkError = stubShowGroupNetworkError;
    this.stubSpeedTesting = stubSpeedTesting;
    this.tvDebugInfo = tvDebugInfo;
  }
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AdapterDecodeView gameView;
  @NonNull
  public final StartVideoView launchVideoView;
  /**
   * A ViewStubProxy wraps a ViewStub whose layout is not inflated until the stub is, so before
   * inflation getRoot() and getBinding() return null; code reaching into any stub field must check
   * isInflated() or inflate it first.
   */
  @NonNull
  public final ViewStubProxy stubAreaUnsupport;
  @NonNull
  public final ViewStubProxy stubBandwidthError;
  @NonNull
  public final ViewStubProxy stubBlockPipeLineInit;
  @NonNull
  public final ViewStubProxy stubChangedToEthernet;
  @NonNull
  public final ViewStubProxy stubCommonWarning;
  @NonNull
  public final ViewStubProxy stubForceEthernet;
  @NonNull
  public final ViewStubProxy stubGroupAdapterFail;
  @NonNull
  public final ViewStubProxy stubGroupAdapterTips;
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
  public final ViewStubProxy stubLogin;
  @NonNull
  public final ViewStubProxy stubMaintain;
  @NonNull
  public final ViewStubProxy stubNetworkAlert;
  @NonNull
  public final ViewStubProxy stubNetworkError;
  @NonNull
  public final ViewStubProxy stubNoPlayTime;
  @NonNull
  public final ViewStubProxy stubRecommendEthernet;
  @NonNull
  public final ViewStubProxy stubRecommendGameMode;
  @NonNull
  public final ViewStubProxy stubReconnect;
  @NonNull
  public final ViewStubProxy stubReconnectSuccess;
  @NonNull
  public final ViewStubProxy stubShowGroupNetworkError;
  @NonNull
  public final ViewStubProxy stubSpeedTesting;
  @NonNull
  public final TextView tvDebugInfo;
  /**
   * Abstract, so the subclass decides how a new game value is stored and pushed into the layout;
   * null is accepted per the annotation.
   */
  public abstract void setGame(@Nullable GameInfo game);
  /**
   * Returns whatever mGame currently holds, including null before any assignment.
   */
  @Nullable
  public GameInfo getGame() {
    return mGame;
  }
  /**
   * Like setGame, the storing and refresh logic for the input component is left to a subclass.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);
  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }
  /**
   * Convenience form that supplies DataBindingUtil's default binding component and forwards to the
   * four-argument variant.
   */
  @NonNull
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent through the two-argument form, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null root and attachToRoot false, so no parent layout params are applied and nothing
   * is attached; the component goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityLaunchBinding>inflateInternal(inflater, R.layout.ktcp_activity_launch, null, false, component);
  }
  /**
   * Main inflation path: inflateInternal inflates R.layout.ktcp_activity_launch into root,
   * attaching it only when attachToRoot is true, and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static KtcpActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityLaunchBinding>inflateInternal(inflater, R.layout.ktcp_activity_launch, root, attachToRoot, component);
  }
  /**
   * For a view already inflated from the launch layout; uses the default component instead of an
   * explicit one.
   */
  public static KtcpActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static KtcpActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the cast assumes the
    // view really came from R.layout.ktcp_activity_launch.
    return (KtcpActivityLaunchBinding)ViewDataBinding.bind(component, view, R.layout.ktcp_activity_launch);
  }
  /**
   * As with the other setters, a subclass supplies how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);
  /**
   * Reads mViewModel directly, so it is null until a view model has been assigned.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Declared after the accessors but it is the same kind of public bindable field as mGame; its
   * position in the class does not change behaviour.
   */
  @Bindable
  public LaunchViewModel mViewModel;
}
