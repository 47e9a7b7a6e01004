/*
 * Binds the changed-to-ethernet layout to a LaunchViewModel. One observable command becomes the
 * finish button's click action, and one observable boolean drives that button's focus.
 * setViewModel, invalidateAll and the two observable listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock and
 * re-reads just the affected observables. The slot ids given to updateRegistration (0 for the
 * command, 1 for the boolean) must stay in step with the cases in onFieldChange.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchChangedToEthernetBindingImpl extends LayoutKtcpLaunchChangedToEthernetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text and the image carry no binding expressions, so they are found by id and put in
        // slots 2 and 3. Slot 0 is the root and slot 1 is the button.
        sViewsWithIds.put(R.id.is_wired_net_currently, 2);
        sViewsWithIds.put(R.id.wired_net_connected, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchChangedToEthernetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one entry per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchChangedToEthernetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observable slots, ids 0 and 1, not views.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnChangeEthernetFinished.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which appears in both read masks, so the
        // first pass sets both the click command and the focus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 0x4 appears in both 0xd and 0xe, so a new model re-reads both observables and
            // re-registers their listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangeEthernetFinishedCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutChangedToEthernetVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChangeEthernetFinishedCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelChangeEthernetFinishedCommand, int fieldId) {
        // Only whole-object changes (BR._all) mark the command bit; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutChangedToEthernetVisible(androidx.databinding.ObservableBoolean ViewModelLayoutChangedToEthernetVisible, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutChangedToEthernetVisibleGet = false;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelChangeEthernetFinishedCommand = null;
        com.tencent.start.common.binding.DelegateCommand viewModelChangeEthernetFinishedCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutChangedToEthernetVisible = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. A change to the command alone sets 0x1, which passes this
            // test but fails 0xe, so focus is not set again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelChangeEthernetFinishedCommand = viewModel.M();
                    }
                    // This call is made even when the observable is null, so a listener left on an
                    // earlier model's observable is removed.
                    updateRegistration(0, viewModelChangeEthernetFinishedCommand);


                    if (viewModelChangeEthernetFinishedCommand != null) {
                        viewModelChangeEthernetFinishedCommandGet = viewModelChangeEthernetFinishedCommand.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        viewModelLayoutChangedToEthernetVisible = viewModel.E0();
                    }
                    updateRegistration(1, viewModelLayoutChangedToEthernetVisible);


                    if (viewModelLayoutChangedToEthernetVisible != null) {
                        viewModelLayoutChangedToEthernetVisibleGet = viewModelLayoutChangedToEthernetVisible.get();
                    }
            }
        }
        // With no model, focus is set from false and the click command is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnChangeEthernetFinished, viewModelLayoutChangedToEthernetVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnChangeEthernetFinished, viewModelChangeEthernetFinishedCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeEthernetFinishedCommand
        flag 1 (0x2L): viewModel.layoutChangedToEthernetVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
