/*
 * Connects the game-mode recommendation layout to a LaunchViewModel: two buttons each take a click
 * command from an ObservableField, and both take one focus flag from an ObservableBoolean.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads the affected observables,
 * re-registers their listeners and hands the values to ViewBindingAdapter. Here local fields 0 and
 * 1 are the commands and 2 is the boolean, so each mask must be matched against the flag mapping
 * at the end.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommand;

public class LayoutKtcpLaunchRecommendGameModeBindingImpl extends LayoutKtcpLaunchRecommendGameModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 3 and 4 follow the root (slot 0) and the two buttons (slots 1 and 2).
        sViewsWithIds.put(R.id.game_mode_improve_text, 3);
        sViewsWithIds.put(R.id.also_can_set_in_game_text, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchRecommendGameModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, two buttons, two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchRecommendGameModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[4]
        // becomes alsoCanSetInGameText and bindings[1] becomes btnUseGameMode.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            );
        this.btnAlreadyUseGameMode.setTag(null);
        this.btnUseGameMode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass even with no view model, leaving both commands null and the
        // focus flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests, so this one bit runs every read
                // and apply step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel; a non-LaunchViewModel object throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so swapping the view model, or clearing it to null,
            // re-reads all three observables and moves their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlreadyGameModeCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelUseGameModeCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutRecommendGameModeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyGameModeCommand(ObservableField<DelegateCommand> ViewModelAlreadyGameModeCommand, int fieldId) {
        // Only BR._all, the id an ObservableField reports for set(), marks the bit; true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGameModeCommand(ObservableField<DelegateCommand> ViewModelUseGameModeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendGameModeVisible(ObservableBoolean ViewModelLayoutRecommendGameModeVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means changes made during this pass set
            // new bits and are not lost.
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        DelegateCommand viewModelAlreadyGameModeCommandGet = null;
        DelegateCommand viewModelUseGameModeCommandGet = null;
        boolean viewModelLayoutRecommendGameModeVisibleGet = false;
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x10 | 0x8 | 0x1. Example: a set() on the ObservableBoolean gives 0x4;
                // 0x4 & 0x19 and 0x4 & 0x1a are 0, while 0x4 & 0x1c is 0x4, so only the focus flag
                // is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<DelegateCommand> viewModelAlreadyGameModeCommand = null;
                        if (viewModel != null) {
                            // read viewModel.alreadyGameModeCommand
                            viewModelAlreadyGameModeCommand = viewModel.H();
                        }

                        // Registers local field 0 on this observable, replacing any earlier one;
                        // null leaves id 0 unwatched.
                        updateRegistration(0, viewModelAlreadyGameModeCommand);

                        if (viewModelAlreadyGameModeCommand != null) {
                            // read viewModel.alreadyGameModeCommand.get()
                            viewModelAlreadyGameModeCommandGet = viewModelAlreadyGameModeCommand.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<DelegateCommand> viewModelUseGameModeCommand = null;
                        if (viewModel != null) {
                            // read viewModel.useGameModeCommand
                            viewModelUseGameModeCommand = viewModel.p2();
                        }

                        updateRegistration(1, viewModelUseGameModeCommand);

                        if (viewModelUseGameModeCommand != null) {
                            // read viewModel.useGameModeCommand.get()
                            viewModelUseGameModeCommandGet = viewModelUseGameModeCommand.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableBoolean viewModelLayoutRecommendGameModeVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutRecommendGameModeVisible
                            viewModelLayoutRecommendGameModeVisible = viewModel.m1();
                        }

                        updateRegistration(2, viewModelLayoutRecommendGameModeVisible);

                        if (viewModelLayoutRecommendGameModeVisible != null) {
                            // read viewModel.layoutRecommendGameModeVisible.get()
                            viewModelLayoutRecommendGameModeVisibleGet = viewModelLayoutRecommendGameModeVisible.get();
                        }
                }
        }
        // Both buttons receive the same boolean, pushed only when it was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnAlreadyUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnUseGameMode, viewModelLayoutRecommendGameModeVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // btnAlreadyUseGameMode takes local field 0's command, so it shares mask 0x19 with its
            // read step.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnAlreadyUseGameMode, viewModelAlreadyGameModeCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // btnUseGameMode takes local field 1's command, matching the 0x1a read step.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnUseGameMode, viewModelUseGameModeCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alreadyGameModeCommand
        flag 1 (0x2L): viewModel.useGameModeCommand
        flag 2 (0x4L): viewModel.layoutRecommendGameModeVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
