/*
 * Binds two observable fields of a SplashViewModel into a dialog: a tips string into a TextView
 * and a BindingCommand onto a Button's click. setViewModel and the field listeners OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under lock and
 * updates only the views whose masks they hit. The viewModel bit 0x4 and the invalidateAll bit 0x8
 * lie in both masks, so either one refreshes both views.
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
import android.widget.TextView;

import com.tencent.start.ui.BR;
import com.tencent.start.viewmodel.SplashViewModel;

import lib.mvvm.base.ui.binding.BindingCommand;
import lib.mvvm.base.ui.binding.StringAdapter;
import lib.mvvm.base.ui.binding.ViewBindingAdapter;

public class DialogCertificateSysnotokBindingImpl extends DialogCertificateSysnotokBinding {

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
    public final TextView mboundView1;
    @NonNull
    public final Button mboundView2;

    public DialogCertificateSysnotokBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots from mapBindings: 0 the root ConstraintLayout, 1 the tips TextView, 2 the
        // Button; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogCertificateSysnotokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for MiniCertTips and 1 for CertificateOkCommand, matching
        // onFieldChange's cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, a bit nothing else sets; it lies in masks 0xd and
                // 0xe, so every view is rebound.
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
        // Only BR.viewModel is handled; another id returns false, and a value of the wrong type
        // fails the cast.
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
            // Bit 0x4 is in both masks, so the next pass re-reads and re-registers both fields
            // from the new view model, or clears them when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiniCertTips((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCertificateOkCommand((ObservableField<BindingCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMiniCertTips(ObservableField<String> ViewModelMiniCertTips, int fieldId) {
        // Only a BR._all notice marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateOkCommand(ObservableField<BindingCommand> ViewModelCertificateOkCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps any bit set during the view update for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMiniCertTipsGet = null;
        ObservableField<BindingCommand> viewModelCertificateOkCommand = null;
        SplashViewModel viewModel = mViewModel;
        BindingCommand viewModelCertificateOkCommandGet = null;
        ObservableField<String> viewModelMiniCertTips = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: a change to the command field alone gives 0x2,
            // which misses 0xd and hits 0xe, so the tips text is left as is and only the click
            // command is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MiniCertTips
                        viewModelMiniCertTips = viewModel.getMiniCertTips();
                    }
                    // Moves slot 0's listener to the field now returned by the view model; a null
                    // field leaves slot 0 unregistered.
                    updateRegistration(0, viewModelMiniCertTips);


                    if (viewModelMiniCertTips != null) {
                        // read viewModel.MiniCertTips.get()
                        viewModelMiniCertTipsGet = viewModelMiniCertTips.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CertificateOkCommand
                        viewModelCertificateOkCommand = viewModel.getCertificateOkCommand();
                    }
                    // Same for slot 1, so later command changes arrive as onFieldChange case 1.
                    updateRegistration(1, viewModelCertificateOkCommand);


                    if (viewModelCertificateOkCommand != null) {
                        // read viewModel.CertificateOkCommand.get()
                        viewModelCertificateOkCommandGet = viewModelCertificateOkCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            StringAdapter.setText(this.mboundView1, viewModelMiniCertTipsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.onClickCommand(this.mboundView2, viewModelCertificateOkCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MiniCertTips
        flag 1 (0x2L): viewModel.CertificateOkCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
