/*
 * Keeps a dialog's button bound to SplashViewModel's CertificateOkCommand. setViewModel or a
 * change of that field sets a dirty bit and requests a rebind, and executeBindings then re-reads
 * the command and hands it to ViewBindingAdapter.onClickCommand. All three bits share the single
 * mask 0x7, so any one of them runs the whole read-and-bind step.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.tencent.start.ui.BR;
import com.tencent.start.viewmodel.SplashViewModel;

import lib.mvvm.base.ui.binding.BindingCommand;
import lib.mvvm.base.ui.binding.ViewBindingAdapter;

public class DialogCertificateSucessBindingImpl extends DialogCertificateSucessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Button mboundView1;

    public DialogCertificateSucessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout, index 1 the Button taking the click
        // command; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogCertificateSucessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the CertificateOkCommand field, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // After the field initializer's all-ones value, invalidateAll leaves only 0x4, which lies
        // in mask 0x7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id but BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself, so the next pass fetches the field anew from
            // the new object, or clears the command when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCertificateOkCommand((ObservableField<BindingCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCertificateOkCommand(ObservableField<BindingCommand> ViewModelCertificateOkCommand, int fieldId) {
        // Marks bit 0x1 only for a whole-value change (BR._all); other ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set during the view
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BindingCommand> viewModelCertificateOkCommand = null;
        BindingCommand viewModelCertificateOkCommandGet = null;
        SplashViewModel viewModel = mViewModel;

        // Example: after only setViewModel(null), dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, the
        // field stays null, slot 0 is unregistered and the button gets a null command.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.CertificateOkCommand
                        viewModelCertificateOkCommand = viewModel.getCertificateOkCommand();
                    }
                    updateRegistration(0, viewModelCertificateOkCommand);


                    if (viewModelCertificateOkCommand != null) {
                        // read viewModel.CertificateOkCommand.get()
                        viewModelCertificateOkCommandGet = viewModelCertificateOkCommand.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.onClickCommand(this.mboundView1, viewModelCertificateOkCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.CertificateOkCommand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
