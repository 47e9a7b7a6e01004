/*
 * Drives the splash layout's visibility, click commands and error text from two variables, a
 * SplashViewModel and an InitComponent, each exposing observable fields. Setting a variable, or a
 * change in one of its five observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. For each group of bits it
 * re-reads the matching getters, moves the field listeners with updateRegistration and writes into
 * the views. Bits 0x1 to 0x10 are the observed fields in local-field order, 0x20 the
 * InitComponent, 0x40 the view model and 0x80 a full refresh, so each mask below holds 0x80 plus
 * its owning variable's bit.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ViewBindingAdapters;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The phone tips text view is reached only by its id, at slot 6 of the seven-slot array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.tv_phone_tips, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 content layout, 1 progress bar, 2 error text, 3 phone tips group, 4
        // download button, 5 quit button and 6 phone tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the two commands, the two InitComponent fields and
        // phoneMessageVisible, numbered 0 to 4 in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btnDownloadPhone.setTag(null);
        this.btnMiniBlackTipsQuit.setTag(null);
        this.contentLayout.setTag(null);
        // The error text view has no field in the base class, so it is kept here as mboundView2
        // and filled from slot 2.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneTips.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x80 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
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
        // Accepts this layout's two variable ids and returns false for any other.
        if (BR.initComponent == variableId) {
            setInitComponent((app.login2.InitComponent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInitComponent(@Nullable app.login2.InitComponent InitComponent) {
        this.mInitComponent = InitComponent;
        synchronized(this) {
            // Bit 0x20 is only in the masks 0xa4 and 0xa8, so a new InitComponent refreshes the
            // error text and the error/progress visibility but nothing from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.initComponent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in 0xc1, 0xc2 and 0xd0, so a new view model re-reads both commands and
            // phoneMessageVisible.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id given to updateRegistration; case n sets bit
        // 1<<n, so case 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoPhoneDownloadCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 2 :
                return onChangeInitComponentInitErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInitComponentInitErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoPhoneDownloadCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelGoPhoneDownloadCommand, int fieldId) {
        // Only a whole-value change marks the bit; any other field id returns false and causes no
        // rebind, and the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitComponentInitErrorMessageVisible(androidx.databinding.ObservableBoolean InitComponentInitErrorMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitComponentInitErrorMessage(androidx.databinding.ObservableField<java.lang.String> InitComponentInitErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneMessageVisible(androidx.databinding.ObservableBoolean ViewModelPhoneMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that land during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.ViewCommand viewModelGoPhoneDownloadCommandGetValue = null;
        boolean initComponentInitErrorMessageVisibleGet = false;
        boolean initComponentInitErrorMessageVisibleGetValueViewVisibilityGone = false;
        app.login2.InitComponent initComponent = mInitComponent;
        app.viewmodel.SplashViewModel viewModel = mViewModel;
        boolean viewModelPhoneMessageVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> initComponentInitErrorMessage = null;
        app.ui.binding.ViewCommand viewModelContinueCommandGetValue = null;
        java.lang.String initComponentInitErrorMessageGet = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelContinueCommand = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelGoPhoneDownloadCommand = null;
        androidx.databinding.ObservableBoolean initComponentInitErrorMessageVisible = null;
        androidx.databinding.ObservableBoolean viewModelPhoneMessageVisible = null;

        // 0xd3 is the union of the view model masks 0xc1, 0xc2 and 0xd0, so the view model getters
        // are skipped when only bits 0x4, 0x8 or 0x20 are set.
        if ((dirtyFlags & 0xd3L) != 0) {


            // 0xc1 means a full refresh, a new view model or a new download command value.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goPhoneDownloadCommand
                        viewModelGoPhoneDownloadCommand = viewModel.getGoPhoneDownloadCommand();
                    }
                    // Moves listener 0 onto the current command field; with no view model it gets
                    // null and the command value stays null.
                    updateRegistration(0, viewModelGoPhoneDownloadCommand);


                    if (viewModelGoPhoneDownloadCommand != null) {
                        // read viewModel.goPhoneDownloadCommand.get()
                        viewModelGoPhoneDownloadCommandGetValue = viewModelGoPhoneDownloadCommand.get();
                    }
            }
            // 0xc2 means a full refresh, a new view model or a new continue command value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueCommand
                        viewModelContinueCommand = viewModel.getContinueCommand();
                    }
                    updateRegistration(1, viewModelContinueCommand);


                    if (viewModelContinueCommand != null) {
                        // read viewModel.continueCommand.get()
                        viewModelContinueCommandGetValue = viewModelContinueCommand.get();
                    }
            }
            // 0xd0 means a full refresh, a new view model or a phoneMessageVisible change; without
            // a view model the flag stays false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneMessageVisible
                        viewModelPhoneMessageVisible = viewModel.getPhoneMessageVisible();
                    }
                    updateRegistration(4, viewModelPhoneMessageVisible);


                    if (viewModelPhoneMessageVisible != null) {
                        // read viewModel.phoneMessageVisible.get()
                        viewModelPhoneMessageVisibleGet = viewModelPhoneMessageVisible.get();
                    }
            }
        }
        // 0xa4 means a full refresh, a new InitComponent or an initErrorMessageVisible change;
        // with no InitComponent the flag stays false.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (initComponent != null) {
                    // read initComponent.initErrorMessageVisible
                    initComponentInitErrorMessageVisible = initComponent.getInitErrorMessageVisible();
                }
                updateRegistration(2, initComponentInitErrorMessageVisible);


                // The negated value goes to the progress bar, so the error text and the progress
                // bar always get opposite flags: error flag true gives text true and progress
                // false, and a missing InitComponent gives text false and progress true.
                if (initComponentInitErrorMessageVisible != null) {
                    // read initComponent.initErrorMessageVisible.get()
                    initComponentInitErrorMessageVisibleGet = initComponentInitErrorMessageVisible.get();
                }


                // read !(initComponent.initErrorMessageVisible.get())
                initComponentInitErrorMessageVisibleGetValueViewVisibilityGone = !(initComponentInitErrorMessageVisibleGet);
        }
        // 0xa8 means a full refresh, a new InitComponent or an initErrorMessage change.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (initComponent != null) {
                    // read initComponent.initErrorMessage
                    initComponentInitErrorMessage = initComponent.getInitErrorMessage();
                }
                updateRegistration(3, initComponentInitErrorMessage);


                if (initComponentInitErrorMessage != null) {
                    // read initComponent.initErrorMessage.get()
                    initComponentInitErrorMessageGet = initComponentInitErrorMessage.get();
                }
        }
        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The download button and the phone tips group both follow phoneMessageVisible, which
            // is false when there is no view model.
            ViewBindingAdapters.setVisibleOrGone(this.btnDownloadPhone, viewModelPhoneMessageVisibleGet);
            ViewBindingAdapters.setVisibleOrGone(this.phoneTips, java.lang.Boolean.valueOf(viewModelPhoneMessageVisibleGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes whatever command value was read, including null when the view model or its
            // field is absent.
            ViewBindingAdapters.setClickCommand(this.btnDownloadPhone, viewModelGoPhoneDownloadCommandGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnMiniBlackTipsQuit, viewModelContinueCommandGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The error text and the progress bar receive the flag and its negation.
            ViewBindingAdapters.setVisible(this.mboundView2, java.lang.Boolean.valueOf(initComponentInitErrorMessageVisibleGet));
            ViewBindingAdapters.setVisible(this.progressLoading, java.lang.Boolean.valueOf(initComponentInitErrorMessageVisibleGetValueViewVisibilityGone));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The text is null when the InitComponent or its message field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, initComponentInitErrorMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goPhoneDownloadCommand
        flag 1 (0x2L): viewModel.continueCommand
        flag 2 (0x4L): initComponent.initErrorMessageVisible
        flag 3 (0x8L): initComponent.initErrorMessage
        flag 4 (0x10L): viewModel.phoneMessageVisible
        flag 5 (0x20L): initComponent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
