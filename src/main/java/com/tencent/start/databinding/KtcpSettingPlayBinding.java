/*
 * Declares the binding type for the ktcp_setting_play layout, with a PlayViewModel, a
 * LoginComponent and an InputComponent as bindable variables and no view fields. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.ktcp_setting_play. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent().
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

import com.tencent.start.R;
import com.tencent.start.component.InputComponent;
import app.viewmodel.PlayViewModel;

import app.login2.LoginComponent;

public abstract class KtcpSettingPlayBinding extends ViewDataBinding {

    /**
     * These variables are written only through the abstract setters; each getter returns whatever
     * was last stored, or null before that.
     */
    @Bindable
    public PlayViewModel mViewModel;
    @Bindable
    public LoginComponent mLoginComponent;
    @Bindable
    public InputComponent mInputComponent;

    /**
     * _localFieldCount is the number of observables the implementation listens to.
     */
    public KtcpSettingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and setters
    @Nullable
    public PlayViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    @Nullable
    public LoginComponent getLoginComponent() {
        return mLoginComponent;
    }

    public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

    @Nullable
    public InputComponent getInputComponent() {
        return mInputComponent;
    }

    public abstract void setInputComponent(@Nullable InputComponent inputComponent);

    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no parent layout params are applied and the
        // view is returned unattached.
        return ViewDataBinding.<KtcpSettingPlayBinding>inflateInternal(inflater, R.layout.ktcp_setting_play, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static KtcpSettingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<KtcpSettingPlayBinding>inflateInternal(inflater, R.layout.ktcp_setting_play, root, attachToRoot, bindingComponent);
    }
    public static KtcpSettingPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtcpSettingPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing this binding type.
        return (KtcpSettingPlayBinding)bind(bindingComponent, view, R.layout.ktcp_setting_play);
    }
}
