/*
 * Declares the typed binding for the launch layout that recommends a game mode: two text views,
 * two buttons and a nullable LaunchViewModel. The constructor stores views located by a concrete
 * subclass, which also implements setViewModel, and getViewModel returns whatever was last stored.
 * Static inflate and bind methods produce instances for layout_launch_recommend_game_mode; the
 * three-argument and one-argument forms supply the library's default binding component.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchRecommendGameModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alsoCanSetInGameText;

  @NonNull
  public final Button btnAlreadyUseGameMode;

  @NonNull
  public final Button btnUseGameMode;

  @NonNull
  public final TextView gameModeImproveText;

  /**
   * Remains null until the subclass's setViewModel assigns it.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * four views arrive already cast by the subclass.
   */
  public LayoutLaunchRecommendGameModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alsoCanSetInGameText, Button btnAlreadyUseGameMode,
      Button btnUseGameMode, TextView gameModeImproveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alsoCanSetInGameText = alsoCanSetInGameText;
    this.btnAlreadyUseGameMode = btnAlreadyUseGameMode;
    this.btnUseGameMode = btnUseGameMode;
    this.gameModeImproveText = gameModeImproveText;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchRecommendGameModeBinding>inflateInternal(inflater, R.layout.layout_launch_recommend_game_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchRecommendGameModeBinding>inflateInternal(inflater, R.layout.layout_launch_recommend_game_mode, null, false, component);
  }

  public static LayoutLaunchRecommendGameModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view passed in must come from this layout.
   */
  @Deprecated
  public static LayoutLaunchRecommendGameModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchRecommendGameModeBinding)bind(component, view, R.layout.layout_launch_recommend_game_mode);
  }
}
