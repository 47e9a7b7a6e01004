/*
 * Concrete binding for the wired-network recommendation layout that ties one visibility boolean
 * and two command fields of the view model to its two buttons. mapBindings locates seven views
 * once. After that, setViewModel (bit 3), invalidateAll (bit 4) and onFieldChange (bits 0 to 2)
 * mark work in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the instance lock, re-reads and re-registers the observables whose masks match, and pushes focus
 * requests and click commands onto the buttons.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;

public class LayoutLaunchRecommendEthernetBindingImpl extends LayoutLaunchRecommendEthernetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are reached only by id and take slots 3 to 6. The root takes slot 0 and the
        // two buttons take slots 1 and 2, seven slots in all, which matches the size passed to
        // mapBindings.
        sViewsWithIds.put(com.tencent.start.R.id.wired_net_is_better, 3);
        sViewsWithIds.put(com.tencent.start.R.id.recommend_change_arrow, 4);
        sViewsWithIds.put(com.tencent.start.R.id.origin_wifi_state, 5);
        sViewsWithIds.put(com.tencent.start.R.id.target_wired_state, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutLaunchRecommendEthernetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchRecommendEthernetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots. The view slots are not in field order: bindings[2] is the
        // continue-with-WLAN button and bindings[1] the jump-to-settings button, so these casts
        // must stay consistent with the indices mapBindings fills.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the two buttons and the root once they are captured;
        // setRootTag then attaches this binding to the root view, and invalidateAll schedules the
        // first full pass.
        this.btnContinuePlayWithWlan.setTag(null);
        this.btnJumpToNetworkSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 4 alone rather than ORing, because that bit is in every update mask
                // and so forces all three branches.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // Stores the model first, then marks bit 3 under the lock, notifies observers of
        // BR.viewModel and schedules executeBindings. Bit 3 is in every update mask, so all three
        // observables are re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility boolean, 1 the settings-instruction command and 2 the
        // continue-with-WLAN command. Each handler sets its matching bit only for BR._all and
        // returns false for any other property id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutRecommendEthernetVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionForWiredNetCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelContinuePlayWithWlanCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendEthernetVisible(androidx.databinding.ObservableBoolean ViewModelLayoutRecommendEthernetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionForWiredNetCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelInstructionForWiredNetCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinuePlayWithWlanCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelContinuePlayWithWlanCommand, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears under the lock, so changes that land during this pass set new
            // bits and trigger another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.common.binding.DelegateCommand viewModelInstructionForWiredNetCommandGet = null;
        com.tencent.start.common.binding.DelegateCommand viewModelContinuePlayWithWlanCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelContinuePlayWithWlanCommand = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelInstructionForWiredNetCommand = null;
        boolean viewModelLayoutRecommendEthernetVisibleGet = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutRecommendEthernetVisible = null;

        // 0x1f covers all five bits; 0x19 (bits 4, 3 and 0) re-reads the visibility boolean, 0x1a
        // (4, 3 and 1) the instruction command, and 0x1c (4, 3 and 2) the continue command. For
        // example, a change to the continue command alone gives flags 0x4, so only the 0x1c
        // branches run and only the continue button's command is replaced.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.layoutRecommendEthernetVisible
                        viewModelLayoutRecommendEthernetVisible = viewModel.l1();
                    }
                    // Registration keeps slot 0 listening to the current boolean. With no view
                    // model the local is null, the old listener for the slot is dropped and the
                    // focus value falls back to false.
                    updateRegistration(0, viewModelLayoutRecommendEthernetVisible);


                    if (viewModelLayoutRecommendEthernetVisible != null) {
                        // read ViewModel.layoutRecommendEthernetVisible.get()
                        viewModelLayoutRecommendEthernetVisibleGet = viewModelLayoutRecommendEthernetVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.instructionForWiredNetCommand
                        viewModelInstructionForWiredNetCommand = viewModel.z0();
                    }
                    updateRegistration(1, viewModelInstructionForWiredNetCommand);


                    if (viewModelInstructionForWiredNetCommand != null) {
                        // read ViewModel.instructionForWiredNetCommand.get()
                        viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.continuePlayWithWlanCommand
                        viewModelContinuePlayWithWlanCommand = viewModel.U();
                    }
                    updateRegistration(2, viewModelContinuePlayWithWlanCommand);


                    if (viewModelContinuePlayWithWlanCommand != null) {
                        // read ViewModel.continuePlayWithWlanCommand.get()
                        viewModelContinuePlayWithWlanCommandGet = viewModelContinuePlayWithWlanCommand.get();
                    }
            }
        }
        // The same visibility value drives the focus request on both buttons.
        if ((dirtyFlags & 0x19L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnContinuePlayWithWlan, viewModelLayoutRecommendEthernetVisibleGet);
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnJumpToNetworkSetting, viewModelLayoutRecommendEthernetVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each button is fed from its own slot: the continue button from slot 2 (bit 2) and
            // the settings button from slot 1 (bit 1), so updating one command leaves the other
            // button untouched.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnContinuePlayWithWlan, viewModelContinuePlayWithWlanCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnJumpToNetworkSetting, viewModelInstructionForWiredNetCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutRecommendEthernetVisible
        flag 1 (0x2L): viewModel.instructionForWiredNetCommand
        flag 2 (0x4L): viewModel.continuePlayWithWlanCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
