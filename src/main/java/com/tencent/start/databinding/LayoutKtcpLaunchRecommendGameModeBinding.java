/*
 * Abstract binding for the game-mode recommendation layout: it holds the four bound views and the
 * LaunchViewModel variable, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_ktcp_launch_recommend_game_mode and
 * casts the result back to this type. LayoutKtcpLaunchRecommendGameModeBindingImpl supplies
 * setViewModel and the update logic.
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

import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchRecommendGameModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView alsoCanSetInGameText;

    @NonNull
    public final Button btnAlreadyUseGameMode;

    @NonNull
    public final Button btnUseGameMode;

    @NonNull
    public final TextView gameModeImproveText;

    /**
     * Null until setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    public com.tencent.start.viewmodel.LaunchViewModel mViewModel;

    public LayoutKtcpLaunchRecommendGameModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alsoCanSetInGameText
        , Button btnAlreadyUseGameMode
        , Button btnUseGameMode
        , TextView gameModeImproveText
    ) {
        // _localFieldCount tells the base class how many observables this binding can watch at
        // once.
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

    @NonNull
    public static LayoutKtcpLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutKtcpLaunchRecommendGameModeBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.layout_ktcp_launch_recommend_game_mode, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKtcpLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKtcpLaunchRecommendGameModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is returned detached.
        return (LayoutKtcpLaunchRecommendGameModeBinding) ViewDataBinding.inflateInternal(inflater, com.tencent.start.R.layout.layout_ktcp_launch_recommend_game_mode, null, false, component);
    }

    public static LayoutKtcpLaunchRecommendGameModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKtcpLaunchRecommendGameModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (LayoutKtcpLaunchRecommendGameModeBinding)bind(component, view, com.tencent.start.R.layout.layout_ktcp_launch_recommend_game_mode);
    }
}
