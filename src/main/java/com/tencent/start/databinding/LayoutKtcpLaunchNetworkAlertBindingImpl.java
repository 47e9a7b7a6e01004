/*
 * Binds a LaunchViewModel to the network-alert layout, which has a message text, a cancel button
 * and a continue button. Four observables read from the view model are tracked under local field
 * ids 0 to 3. A change to any of them, or a new view model, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under a lock, re-reads only the
 * observables the bits cover, and pushes the values into the views through ViewBindingAdapter and
 * TextViewBindingAdapter. The constructor wires every view first and only then calls invalidateAll
 * to schedule the first full pass.
 */
package com.tencent.start.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchNetworkAlertBindingImpl extends LayoutKtcpLaunchNetworkAlertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 and 5 in the bindings
        // array, after the tagged views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_network_alert, 4);
        sViewsWithIds.put(R.id.text_network_alert1, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchNetworkAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array: root at 0, tagged
        // views at 1 to 3, and the two id-only views from sViewsWithIds at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNetworkAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can listen to, which matches local ids 0
        // to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCancelNetworkAlert.setTag(null);
        this.btnContinueNetworkAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkAlert2.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass, so every view property is computed once even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of every mask executeBindings tests (0x31, 0x32,
                // 0x34, 0x38), so this one bit refreshes all four outputs. Assigning instead of
                // OR-ing drops earlier bits, which this bit already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and the value is
        // ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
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
            // 0x10 is part of all four masks, so a new view model re-reads every observable and
            // moves each listener registration to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // message, 1 the cancel command, 2 the visibility flag and 3 the continue command.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkAlertMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutNetworkAlertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkAlertContinueCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNetworkAlertMessage, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField.set notifies with) marks the
        // message dirty; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNetworkAlertVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkAlertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertContinueCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the same lock the setters use, so a change
        // arriving during this pass sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or an observable is null, so the views then
        // receive a null text, null commands and a false focus flag.
        java.lang.String viewModelNetworkAlertMessageGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutNetworkAlertVisibleGet = false;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertCancelCommand = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertContinueCommand = null;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertContinueCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkAlertMessage = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkAlertVisible = null;

        // 0x3f covers bits 0 to 5, so this block is skipped only when no tracked bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the message changed, dirtyFlags is 0x1. Here 0x1 & 0x31 is non-zero
            // while 0x32, 0x34 and 0x38 all give 0, so only the message is read and applied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkAlertMessage
                    viewModelNetworkAlertMessage = viewModel.A1();
                }
                // Ties local field 0 to this observable, so its later changes arrive in
                // onFieldChange as case 0.
                updateRegistration(0, viewModelNetworkAlertMessage);
                if (viewModelNetworkAlertMessage != null) {
                    // read viewModel.networkAlertMessage.get()
                    viewModelNetworkAlertMessageGet = viewModelNetworkAlertMessage.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkAlertCancelCommand
                    viewModelNetworkAlertCancelCommand = viewModel.y1();
                }
                updateRegistration(1, viewModelNetworkAlertCancelCommand);
                if (viewModelNetworkAlertCancelCommand != null) {
                    // read viewModel.networkAlertCancelCommand.get()
                    viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                }
            }
            // The visibility bit 0x4 together with the view-model bit and the invalidate bit.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutNetworkAlertVisible
                    viewModelLayoutNetworkAlertVisible = viewModel.V0();
                }
                updateRegistration(2, viewModelLayoutNetworkAlertVisible);
                if (viewModelLayoutNetworkAlertVisible != null) {
                    // read viewModel.layoutNetworkAlertVisible.get()
                    viewModelLayoutNetworkAlertVisibleGet = viewModelLayoutNetworkAlertVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.networkAlertContinueCommand
                    viewModelNetworkAlertContinueCommand = viewModel.z1();
                }
                updateRegistration(3, viewModelNetworkAlertContinueCommand);
                if (viewModelNetworkAlertContinueCommand != null) {
                    // read viewModel.networkAlertContinueCommand.get()
                    viewModelNetworkAlertContinueCommandGet = viewModelNetworkAlertContinueCommand.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The visibility value is passed to setRequestFocus on the cancel button; this layout
            // sets no view visibility itself.
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnCancelNetworkAlert, viewModelLayoutNetworkAlertVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The DelegateCommand, which may be null, is passed to clickCommand for the cancel
            // button.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnCancelNetworkAlert, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnContinueNetworkAlert, viewModelNetworkAlertContinueCommandGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The message goes through spannedText rather than a plain setText.
            com.tencent.start.common.binding.TextViewBindingAdapter.spannedText(this.textNetworkAlert2, viewModelNetworkAlertMessageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkAlertMessage
        flag 1 (0x2L): viewModel.networkAlertCancelCommand
        flag 2 (0x4L): viewModel.layoutNetworkAlertVisible
        flag 3 (0x8L): viewModel.networkAlertContinueCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
