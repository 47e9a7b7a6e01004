/*
 * Binds a LaunchViewModel to a layout whose root ConstraintLayout holds a Button and a TextView,
 * driving the button's click command and focus request from two observables the model exposes.
 * Replacing the model, or a change in either observable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then re-reads
 * only the affected values. It moves the listeners to the current observables and passes the
 * values to ViewBindingAdapters.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutLaunchVendorTestFailBindingImpl extends LayoutLaunchVendorTestFailBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is found by id, into slot 2; the root (slot 0) and button (slot 1)
        // are not listed, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.text_adapter_fail, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchVendorTestFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 root, 1 button, 2 text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchVendorTestFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots, 0 and 1, used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnAdapterFail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every relevant bit so the first executeBindings applies both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies inside both masks tested in executeBindings: 0x8 & 0xd = 0x8 and 0x8
                // & 0xe = 0x8, so a full invalidation refreshes focus and click command together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new model, or null, re-reads both observables and
            // re-registers listeners on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the boolean, 1 for the
        // command; anything else returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutVendorTestFailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutVendorTestFailVisible(androidx.databinding.ObservableBoolean ViewModelLayoutVendorTestFailVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; other property ids return false and
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelCommonQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is only in mask 0xe, so a command change reapplies the click command
                    // but not the focus request.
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
            // Snapshot and clear under the lock, so a change arriving while views update sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolViewModelLayoutVendorTestFailVisible = false;
        app.ui.binding.ViewCommand viewModelCommonQuitCommandGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelCommonQuitCommand = null;
        androidx.databinding.ObservableBoolean viewModelLayoutVendorTestFailVisible = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3; a lone command change (0x2) gives 0x2 & 0xd = 0 and
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.layoutVendorTestFailVisible
                            viewModelLayoutVendorTestFailVisible = viewModel.isPopupShown();
                        }
                        // Moves the slot-0 listener to the current observable, or drops it when
                        // the model is null.
                        updateRegistration(0, viewModelLayoutVendorTestFailVisible);


                        // A null model or observable leaves the flag false.
                        if (viewModelLayoutVendorTestFailVisible != null) {
                            // read viewModel.layoutVendorTestFailVisible.get()
                            boolViewModelLayoutVendorTestFailVisible = viewModelLayoutVendorTestFailVisible.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commonQuitCommand
                            viewModelCommonQuitCommand = viewModel.getBackAction();
                        }
                        // Same re-registration for slot 1.
                        updateRegistration(1, viewModelCommonQuitCommand);


                        // A null model or observable leaves the command null.
                        if (viewModelCommonQuitCommand != null) {
                            // read viewModel.commonQuitCommand.get()
                            viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs even with a null command whenever bits 1, 2 or 3 are set.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnAdapterFail, viewModelCommonQuitCommandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes false whenever the observable was unavailable.
            app.ui.binding.ViewBindingAdapters.setRequestFocus(this.btnAdapterFail, boolViewModelLayoutVendorTestFailVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutVendorTestFailVisible
        flag 1 (0x2L): viewModel.commonQuitCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
