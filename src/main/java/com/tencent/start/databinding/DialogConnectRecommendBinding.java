/*
 * Declares the binding for the connection-recommend dialog layout. It exposes the
 * netRecommendKnown button and a bindable LaunchViewModel, and it leaves setViewModel to the
 * implementing class. It also offers static inflate and bind helpers. Each helper without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload, which inflates or binds R.layout.dialog_connect_recommend.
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

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class DialogConnectRecommendBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; the implementation's setViewModel writes it and marks the bindings
     * dirty.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    @NonNull
    public final Button netRecommendKnown;

    /**
     * _localFieldCount is the number of observable slots the implementation tracks; that
     * implementation looks up the button and passes it in.
     */
    public DialogConnectRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button netRecommendKnown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netRecommendKnown = netRecommendKnown;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConnectRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConnectRecommendBinding>inflateInternal(inflater, R.layout.dialog_connect_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return ViewDataBinding.<DialogConnectRecommendBinding>inflateInternal(inflater, R.layout.dialog_connect_recommend, null, false, component);
    }

    @Deprecated
    public static DialogConnectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library creates for this layout, cast to this type.
        return (DialogConnectRecommendBinding)bind(component, view, R.layout.dialog_connect_recommend);
    }
}
