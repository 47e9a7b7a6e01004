/*
 * Binds a LaunchViewModel to the network-error layout, which has one OK button and a message text.
 * Three observables read from the view model are tracked as local fields 0 to 2. A change to any
 * of them, or a new view model, sets bits in mDirtyFlags. executeBindings takes and clears those
 * bits under a lock, reads only the affected observables, and pushes a click command, a focus flag
 * and the message into the views.
 */
package com.tencent.start.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.InputPanelViewModel;

public class LayoutKtcpLaunchNetworkErrorBindingImpl extends LayoutKtcpLaunchNetworkErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only image and title text take slots 3 and 4, after the root and the two tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_network_error, 3);
        sViewsWithIds.put(R.id.text_network_error1, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchNetworkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: the root at 0, the message text at 1, the OK button at 2, and the
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, which match local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnOkNetworkError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkError2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass once every view reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests (0x29, 0x2a, 0x2c), so this
                // bit alone refreshes all three outputs.
                mDirtyFlags = 0x20L;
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
        // Two variables are recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit in this layout and appears in all three masks, so a new
            // view model re-reads each observable and moves every listener to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, so the
        // call refreshes no view.
        this.mGuideComponent = GuideComponent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration slots in executeBindings: 0 is the cancel
        // command, 1 the error message and 2 the error visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutNetworkErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
        // Only BR._all marks the command dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNetworkErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNetworkErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the setters' lock, so changes made during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNetworkErrorMessageGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertCancelCommand = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutNetworkErrorVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkErrorMessage = null;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkErrorVisible = null;

        // 0x2f covers bits 0 to 3 and bit 5; bit 4 has no meaning in this layout's mapping.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: after setViewModel, dirtyFlags holds 0x8. Each of 0x8 & 0x29, 0x8 & 0x2a
            // and 0x8 & 0x2c gives 0x8, so all three observables are re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkAlertCancelCommand
                    viewModelNetworkAlertCancelCommand = viewModel.y1();
                }
                // Ties local field 0 to this observable, so that case 0 of onFieldChange receives
                // its changes.
                updateRegistration(0, viewModelNetworkAlertCancelCommand);
                if (viewModelNetworkAlertCancelCommand != null) {
                    // read viewModel.networkAlertCancelCommand.get()
                    viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkErrorMessage
                    viewModelNetworkErrorMessage = viewModel.C1();
                }
                updateRegistration(1, viewModelNetworkErrorMessage);
                if (viewModelNetworkErrorMessage != null) {
                    // read viewModel.networkErrorMessage.get()
                    viewModelNetworkErrorMessageGet = viewModelNetworkErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutNetworkErrorVisible
                    viewModelLayoutNetworkErrorVisible = viewModel.X0();
                }
                updateRegistration(2, viewModelLayoutNetworkErrorVisible);
                if (viewModelLayoutNetworkErrorVisible != null) {
                    // read viewModel.layoutNetworkErrorVisible.get()
                    viewModelLayoutNetworkErrorVisibleGet = viewModelLayoutNetworkErrorVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The OK button gets the cancel command read above, or null when the view model or the
            // observable is missing.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnOkNetworkError, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The error visibility flag is passed to setRequestFocus on the OK button; it stays
            // false when the view model or the observable is null.
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnOkNetworkError, viewModelLayoutNetworkErrorVisibleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The message is applied through spannedText, and it is null when it cannot be read.
            com.tencent.start.common.binding.TextViewBindingAdapter.spannedText(this.textNetworkError2, viewModelNetworkErrorMessageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkAlertCancelCommand
        flag 1 (0x2L): viewModel.networkErrorMessage
        flag 2 (0x4L): viewModel.layoutNetworkErrorVisible
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
