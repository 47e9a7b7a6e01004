/*
 * Concrete binding for ktcp_setting_play, whose views carry no binding expressions. The three
 * setters only store their variables, nothing is observed, and executeBindings does no view work
 * beyond clearing the dirty flags. hasPendingBindings therefore reports true from construction
 * until the first executeBindings pass.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;

public class KtcpSettingPlayBindingImpl extends KtcpSettingPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KtcpSettingPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the ConstraintLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public KtcpSettingPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x8 stays set until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the three known variable ids stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((app.login2.LoginComponent) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.PlayViewModel ViewModel) {
        // This only stores the reference: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind, so views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLoginComponent(@Nullable app.login2.LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
    }

    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
