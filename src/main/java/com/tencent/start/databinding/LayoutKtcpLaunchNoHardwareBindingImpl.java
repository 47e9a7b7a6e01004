/*
 * Binds a ConstraintLayout screen with two buttons, an image and a text view to a LaunchViewModel,
 * following three observables read from it. setViewModel and change notifications on those
 * observables set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the object lock, re-reads only the observables whose bits are set, re-registers
 * listeners on them, and passes their values to focus and click-command adapters on the buttons.
 * Bit 0x10 marks a full refresh, which the constructor sets through invalidateAll.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchNoHardwareBindingImpl extends LayoutKtcpLaunchNoHardwareBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array: the image goes to slot 3 and the text to slot
     * 4. Slots 0 to 2 hold the root and the two buttons, which mapBindings locates without this
     * table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_quitting, 3);
        sViewsWithIds.put(R.id.text_quitting, 4);
    }
    /**
     * Root layout, taken from slot 0 of the bindings array so its tag can be reset.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchNoHardwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one for each index 0 to 4 that the other constructor reads, before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNoHardwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields, ids 0 to 2 in onFieldChange.
        // The casts fix which slot holds which view, so the slot numbers must agree with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is set back to null once the bindings array has been built.
        this.btnMiniBlackTipsContinue.setTag(null);
        this.btnMiniBlackTipsQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings fills the focus state and
        // both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it, so each value is re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 view-model bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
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
            // Bit 0x8 is in all three masks, so a new view model, or null, makes executeBindings
            // re-read every observable from it. For example 0x8 & 0x1a = 0x8, so the quit command
            // is rebound too.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateRegistration in executeBindings: 0 is
        // the focus boolean, 1 the quit command and 2 the continue command. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutNoHardWareDecode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoHardwareQuitCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelNoHardwareContinueCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNoHardWareDecode(androidx.databinding.ObservableBoolean ViewModelLayoutNoHardWareDecode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; notifications for
        // any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x2, which only the 0x1a mask for the quit button tests.
     */
    private boolean onChangeViewModelNoHardwareQuitCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNoHardwareQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHardwareContinueCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNoHardwareContinueCommand, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a bit set by a change that arrives
        // during this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelNoHardwareContinueCommandGet = null;
        boolean viewModelLayoutNoHardWareDecodeGet = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        java.lang.Object viewModelNoHardwareQuitCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelLayoutNoHardWareDecode = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNoHardwareContinueCommand = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNoHardwareQuitCommand = null;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the focus bit 0x1 plus the view-model bit 0x8 plus the refresh bit 0x10.
            // With dirty flags of only 0x2, 0x2 & 0x19 = 0, so the focus value is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutNoHardWareDecode
                        viewModelLayoutNoHardWareDecode = viewModel.Y0();
                    }
                    // Ties local field 0 to whatever observable was read, null included, so later
                    // changes come back through onFieldChange case 0 and the listener follows a
                    // replaced view model.
                    updateRegistration(0, viewModelLayoutNoHardWareDecode);


                    // With a null view model or observable, the value stays false.
                    if (viewModelLayoutNoHardWareDecode != null) {
                        // read viewModel.layoutNoHardWareDecode.get()
                        viewModelLayoutNoHardWareDecodeGet = viewModelLayoutNoHardWareDecode.get();
                    }
            }
            // 0x1a is the quit bit 0x2 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHardwareQuitCommand
                        viewModelNoHardwareQuitCommand = viewModel.F1();
                    }
                    updateRegistration(1, viewModelNoHardwareQuitCommand);


                    if (viewModelNoHardwareQuitCommand != null) {
                        // read viewModel.noHardwareQuitCommand.get()
                        viewModelNoHardwareQuitCommandGet = viewModelNoHardwareQuitCommand.get();
                    }
            }
            // 0x1c is the continue bit 0x4 plus the view-model and refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHardwareContinueCommand
                        viewModelNoHardwareContinueCommand = viewModel.E1();
                    }
                    updateRegistration(2, viewModelNoHardwareContinueCommand);


                    if (viewModelNoHardwareContinueCommand != null) {
                        // read viewModel.noHardwareContinueCommand.get()
                        viewModelNoHardwareContinueCommandGet = viewModelNoHardwareContinueCommand.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a button is only touched when its source
        // was re-read above. A null command is handed to clickCommand as is.
        if ((dirtyFlags & 0x19L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnMiniBlackTipsContinue, viewModelLayoutNoHardWareDecodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnMiniBlackTipsContinue, (com.tencent.start.common.binding.DelegateCommand) viewModelNoHardwareContinueCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnMiniBlackTipsQuit, (com.tencent.start.common.binding.DelegateCommand) viewModelNoHardwareQuitCommandGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutNoHardWareDecode
        flag 1 (0x2L): viewModel.noHardwareQuitCommand
        flag 2 (0x4L): viewModel.noHardwareContinueCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
