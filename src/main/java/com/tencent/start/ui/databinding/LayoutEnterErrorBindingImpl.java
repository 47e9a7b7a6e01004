/*
 * Keeps the enter-error screen in step with a SplashViewModel: the error tip text and its
 * visibility, the phone-download views' visibility, and the click commands of both buttons. Five
 * observables on the view model are registered as local fields 0 to 4. A change in field n sets
 * dirty bit 1<<n (0x1 to 0x10), setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes a snapshot of the flags under the lock and clears them. For each group
 * whose bit is set, along with 0x20 or 0x40, it re-reads the observable, re-registers it and
 * pushes the value to the views. A null model or a null observable yields null or false.
 */
package com.tencent.start.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.core.ui.mvvm.binding.BindingCommand;
import app.core.ui.mvvm.binding.ViewBindingAdapter;

public class LayoutEnterErrorBindingImpl extends LayoutEnterErrorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_phone_tips is found by id, in slot 6; slots 0 to 5 hold the root and the views
        // that carry bound expressions.
        sViewsWithIds.put(R.id.tv_phone_tips, 6);
    }
    // bit flags of the bindings still waiting to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root has no id, so it is held here instead of in the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view without an id, shown and hidden together with the error tips.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutEnterErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indexes 0 to 6 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutEnterErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per view-model observable; their indexes match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnDownloadPhone.setTag(null);
        this.btnMiniBlackTipsQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneTips.setTag(null);
        this.tvErrorTips.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the outer mask 0x7f and inside every group mask (0x61, 0x62,
                // 0x64, 0x68, 0x70), so every group re-reads and re-binds; assigning it rather
                // than OR-ing is enough because it already covers every group.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new model re-reads all five observables and
            // moves the listeners onto them.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property react to the new value.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on that later pass, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTipsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGoPhoneDownloadCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelContinueCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTipsContent, int fieldId) {
        // BR._all signals that the whole observable value changed; the bit is set only then, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: marks the error-tip visibility group, bit 0x2.
     */
    private boolean onChangeViewModelErrorTipsVisible(androidx.databinding.ObservableBoolean ViewModelErrorTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: marks the download button's command group, bit 0x4.
     */
    private boolean onChangeViewModelGoPhoneDownloadCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelGoPhoneDownloadCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks the quit button's command group, bit 0x8.
     */
    private boolean onChangeViewModelContinueCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: marks the phone-tip visibility group, bit 0x10.
     */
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
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTipsContentGet = null;
        androidx.databinding.ObservableBoolean viewModelPhoneMessageVisible = null;
        androidx.databinding.ObservableBoolean viewModelErrorTipsVisible = null;
        BindingCommand viewModelGoPhoneDownloadCommandGet = null;
        BindingCommand viewModelContinueCommandGet = null;
        androidx.databinding.ObservableField<BindingCommand> viewModelGoPhoneDownloadCommand = null;
        // Read once, so the whole pass works from the same model even if setViewModel runs
        // meanwhile.
        com.tencent.start.viewmodel.SplashViewModel viewModel = mViewModel;
        boolean viewModelPhoneMessageVisibleGet = false;
        boolean viewModelErrorTipsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTipsContent = null;
        androidx.databinding.ObservableField<BindingCommand> viewModelContinueCommand = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an update to errorTipsContent sets 0x1; 0x1 & 0x61 is nonzero so this group
            // runs, while 0x1 masked with 0x62, 0x64, 0x68 or 0x70 is zero, so those groups are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTipsContent
                        viewModelErrorTipsContent = viewModel.getErrorTipsContent();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or the field is null.
                    updateRegistration(0, viewModelErrorTipsContent);


                    if (viewModelErrorTipsContent != null) {
                        // read viewModel.errorTipsContent.get()
                        viewModelErrorTipsContentGet = viewModelErrorTipsContent.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTipsVisible
                        viewModelErrorTipsVisible = viewModel.getErrorTipsVisible();
                    }
                    updateRegistration(1, viewModelErrorTipsVisible);


                    if (viewModelErrorTipsVisible != null) {
                        // read viewModel.errorTipsVisible.get()
                        viewModelErrorTipsVisibleGet = viewModelErrorTipsVisible.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goPhoneDownloadCommand
                        viewModelGoPhoneDownloadCommand = viewModel.getGoPhoneDownloadCommand();
                    }
                    updateRegistration(2, viewModelGoPhoneDownloadCommand);


                    if (viewModelGoPhoneDownloadCommand != null) {
                        // read viewModel.goPhoneDownloadCommand.get()
                        viewModelGoPhoneDownloadCommandGet = viewModelGoPhoneDownloadCommand.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueCommand
                        viewModelContinueCommand = viewModel.getContinueCommand();
                    }
                    updateRegistration(3, viewModelContinueCommand);


                    if (viewModelContinueCommand != null) {
                        // read viewModel.continueCommand.get()
                        viewModelContinueCommandGet = viewModelContinueCommand.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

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
        // View writes use the same masks as the reads, so a view is updated only when its source
        // was just re-read; otherwise the default null or false would overwrite it.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.bindCommand(this.btnDownloadPhone, viewModelGoPhoneDownloadCommandGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // One flag drives both the download button, through bindVisibleFlag, and the phone-tip
            // Group.
            ViewBindingAdapter.bindVisibleFlag(this.btnDownloadPhone, viewModelPhoneMessageVisibleGet);
            ViewBindingAdapter.bindVisibility(this.phoneTips, Boolean.valueOf(viewModelPhoneMessageVisibleGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.bindCommand(this.btnMiniBlackTipsQuit, viewModelContinueCommandGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same flag shows or hides both the id-less text view and tvErrorTips.
            ViewBindingAdapter.bindVisibility(this.mboundView2, Boolean.valueOf(viewModelErrorTipsVisibleGet));
            ViewBindingAdapter.bindVisibility(this.tvErrorTips, Boolean.valueOf(viewModelErrorTipsVisibleGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When there is no model or no field, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTips, viewModelErrorTipsContentGet);
        }
    }
}
