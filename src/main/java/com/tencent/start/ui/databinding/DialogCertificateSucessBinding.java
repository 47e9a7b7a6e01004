/*
 * Abstract binding for the dialog_certificate_sucess layout: it holds the SplashViewModel
 * reference, leaves setViewModel to a subclass such as DialogCertificateSucessBindingImpl, and
 * offers static inflate and bind factories that all pass that layout id to the data binding
 * library.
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

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

public abstract class DialogCertificateSucessBinding extends ViewDataBinding {
    @Bindable
    public SplashViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the binding may register; the Impl passes 1.
     */
    public DialogCertificateSucessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel viewModel);

    @Nullable
    public com.tencent.start.viewmodel.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCertificateSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated four-argument forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCertificateSucessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCertificateSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is not added to any ViewGroup
        // and the caller must attach it.
        return (DialogCertificateSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate_sucess, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogCertificateSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCertificateSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate_sucess, root, attachToRoot, bindingComponent);
    }
    public static DialogCertificateSucessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertificateSucessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of dialog_certificate_sucess; the result is cast to this type.
        return (DialogCertificateSucessBinding)bind(bindingComponent, view, R.layout.dialog_certificate_sucess);
    }
}
