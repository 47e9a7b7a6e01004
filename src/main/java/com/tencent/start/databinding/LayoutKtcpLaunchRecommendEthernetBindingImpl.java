/*
 * Binds a launch-screen layout with two buttons to a LaunchViewModel, keeping each button's click
 * command and a shared focus flag in step with three observables the view model hands out. Changes
 * arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads just the affected observables,
 * re-registers listeners on them and pushes the values to ViewBindingAdapter. Every read and write
 * of mDirtyFlags goes through the object's monitor, so a change arriving mid-pass is kept for the
 * next pass.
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

public class LayoutKtcpLaunchRecommendEthernetBindingImpl extends LayoutKtcpLaunchRecommendEthernetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 to 2 hold the root and
        // the two buttons, so the id-mapped views start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wired_net_is_better, 3);
        sViewsWithIds.put(R.id.recommend_change_arrow, 4);
        sViewsWithIds.put(R.id.origin_wifi_state, 5);
        sViewsWithIds.put(R.id.target_wired_state, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchRecommendEthernetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root (0), the two buttons (1, 2) and the four id-mapped views (3 to 6); the
        // other constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchRecommendEthernetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching local field ids 0, 1
        // and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnContinuePlayWithWlan.setTag(null);
        this.btnJumpToNetworkSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass even with no view model set; then both commands bind as null
        // and the focus flag as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is in every mask executeBindings tests (0x19,
                // 0x1a, 0x1c), so this one bit alone makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x10 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, and an object
        // that is not a LaunchViewModel fails the cast with ClassCastException.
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
            // Bit 0x8 is in all three masks, so a new view model, or null, makes executeBindings
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the first argument of each updateRegistration call: 0 is the
        // ObservableBoolean, 1 and 2 the two command fields; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutRecommendEthernetVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInstructionForWiredNetCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelContinuePlayWithWlanCommand((ObservableField<DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRecommendEthernetVisible(ObservableBoolean ViewModelLayoutRecommendEthernetVisible, int fieldId) {
        // ObservableBoolean and ObservableField report a set() with BR._all, so only that id marks
        // bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionForWiredNetCommand(ObservableField<DelegateCommand> ViewModelInstructionForWiredNetCommand, int fieldId) {
        // Same rule for local field 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinuePlayWithWlanCommand(ObservableField<DelegateCommand> ViewModelContinuePlayWithWlanCommand, int fieldId) {
        // Same rule for local field 2, marking bit 0x4.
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
            // Taking a snapshot and clearing under the lock means a change that lands while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        // Defaults kept when the view model or an observable is null: focus flag false, both
        // commands null.
        boolean viewModelLayoutRecommendEthernetVisibleGet = false;
        DelegateCommand viewModelInstructionForWiredNetCommandGet = null;
        DelegateCommand viewModelContinuePlayWithWlanCommandGet = null;
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x10 | 0x8 | 0x1. Example: if only local field 2 fired, dirtyFlags is
                // 0x4; 0x4 & 0x19 and 0x4 & 0x1a are 0, so only the 0x1c block runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableBoolean viewModelLayoutRecommendEthernetVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutRecommendEthernetVisible
                            viewModelLayoutRecommendEthernetVisible = viewModel.l1();
                        }

                        // Moves the listener for local field 0 onto the current observable,
                        // dropping any earlier one; with null nothing is watched under that id.
                        updateRegistration(0, viewModelLayoutRecommendEthernetVisible);

                        if (viewModelLayoutRecommendEthernetVisible != null) {
                            // read viewModel.layoutRecommendEthernetVisible.get()
                            viewModelLayoutRecommendEthernetVisibleGet = viewModelLayoutRecommendEthernetVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<DelegateCommand> viewModelInstructionForWiredNetCommand = null;
                        if (viewModel != null) {
                            // read viewModel.instructionForWiredNetCommand
                            viewModelInstructionForWiredNetCommand = viewModel.z0();
                        }

                        updateRegistration(1, viewModelInstructionForWiredNetCommand);

                        if (viewModelInstructionForWiredNetCommand != null) {
                            // read viewModel.instructionForWiredNetCommand.get()
                            viewModelInstructionForWiredNetCommandGet = viewModelInstructionForWiredNetCommand.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<DelegateCommand> viewModelContinuePlayWithWlanCommand = null;
                        if (viewModel != null) {
                            // read viewModel.continuePlayWithWlanCommand
                            viewModelContinuePlayWithWlanCommand = viewModel.U();
                        }

                        updateRegistration(2, viewModelContinuePlayWithWlanCommand);

                        if (viewModelContinuePlayWithWlanCommand != null) {
                            // read viewModel.continuePlayWithWlanCommand.get()
                            viewModelContinuePlayWithWlanCommandGet = viewModelContinuePlayWithWlanCommand.get();
                        }
                }
        }
        // Apply steps reuse the read masks, so a value is pushed only when it was re-read in this
        // pass; both buttons get the same boolean.
        if ((dirtyFlags & 0x19L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnContinuePlayWithWlan, viewModelLayoutRecommendEthernetVisibleGet);
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnJumpToNetworkSetting, viewModelLayoutRecommendEthernetVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // btnContinuePlayWithWlan takes the command from local field 2, hence mask 0x1c rather
            // than 0x1a.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnContinuePlayWithWlan, viewModelContinuePlayWithWlanCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // btnJumpToNetworkSetting takes the command from local field 1, hence mask 0x1a.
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
