/*
 * Abstract binding for the dialog_certificate_sysnotok layout: it stores the SplashViewModel,
 * leaves setViewModel to a subclass such as DialogCertificateSysnotokBindingImpl, and offers
 * static inflate and bind factories that each pass that layout id to the data binding library.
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

public abstract class DialogCertificateSysnotokBinding extends ViewDataBinding {
    @Bindable
    public SplashViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots; the Impl passes 2.
     */
    public DialogCertificateSysnotokBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel viewModel);

    @Nullable
    public com.tencent.start.viewmodel.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCertificateSysnotokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Factories without a component fill in DataBindingUtil.getDefaultComponent() and forward
        // to the deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCertificateSysnotokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCertificateSysnotokBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is inflated detached and the caller must
        // add it to a ViewGroup.
        return (DialogCertificateSysnotokBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate_sysnotok, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogCertificateSysnotokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCertificateSysnotokBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certificate_sysnotok, root, attachToRoot, bindingComponent);
    }
    public static DialogCertificateSysnotokBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertificateSysnotokBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated root of dialog_certificate_sysnotok and casts the result to
        // this type.
        return (DialogCertificateSysnotokBinding)bind(bindingComponent, view, R.layout.dialog_certificate_sysnotok);
    }
}
