/*
 * Keeps the bandwidth-error layout in step with a LaunchViewModel. It formats an error string from
 * three observable ints, wires two buttons to observable commands, and sets focus on the continue
 * button from an observable boolean. setViewModel, invalidateAll and changes in the six registered
 * observables never touch views: they only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values and pushes
 * them to the views. The slot ids given to updateRegistration must match the cases in
 * onFieldChange, since that switch maps each slot to its bit.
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
import com.tencent.start.R;

public class LayoutKtcpLaunchBandwidthErrorBindingImpl extends LayoutKtcpLaunchBandwidthErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed slots: the image at
        // 4 and the first text at 5. The root takes slot 0, the error text slot 1 and the two
        // buttons slots 2 and 3; those four are found through the tags that the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bandwidth_error, 4);
        sViewsWithIds.put(R.id.text_bandwidth_error1, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The 6 is the length of the bindings array, one entry for each of the six views, indices 0 to
     * 5.
     */
    public LayoutKtcpLaunchBandwidthErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchBandwidthErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is a different count: the number of observable slots, the local field ids 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so those tags read as null
        // afterwards.
        this.btnCancelBandwidthError.setTag(null);
        this.btnContinueBandwidthError.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBandwidthError2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows
        // that to 0x80 and schedules the first executeBindings so the views receive their starting
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so one pass re-reads every value.
                // Assigning rather than OR-ing drops any narrower bits that were already set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings; there are no
        // included child bindings to ask as well.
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
            // Only the viewModel id is handled. A value of another type for that id throws
            // ClassCastException, and any other id returns false to show it was ignored.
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
        // Bit 0x40 is in every mask of executeBindings, so swapping the model re-reads all six
        // observables and moves the listeners to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets the matching
        // bit; for example, slot 4, the error code, sets 0x10. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutNetworkBandwidthErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorModule((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorSubCode((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelErrorCode((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelNetworkAlertContinueCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * The six handlers share one pattern, each with its own bit from 0x1 to 0x20. Only a change
     * reported for the whole observable (BR._all) marks the bit; any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeViewModelLayoutNetworkBandwidthErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkBandwidthErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorModule(androidx.databinding.ObservableInt ViewModelErrorModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorSubCode(androidx.databinding.ObservableInt ViewModelErrorSubCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(androidx.databinding.ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertContinueCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertContinueCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A change that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the model or one of its
        // observables is null.
        java.lang.String viewModelBindingTextBandwidthError2Error = null;
        boolean viewModelLayoutNetworkBandwidthErrorVisibleGet = false;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertContinueCommand = null;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertContinueCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertCancelCommand = null;
        int viewModelErrorSubCodeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorSubCode = null;
        androidx.databinding.ObservableInt viewModelErrorModule = null;
        androidx.databinding.ObservableInt viewModelErrorCode = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        int viewModelErrorModuleGet = 0;
        int viewModelErrorCodeGet = 0;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkBandwidthErrorVisible = null;

        // 0xff covers all eight flag bits. Each inner block then tests only its own observable's
        // bit plus 0x40 (new model) and 0x80 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so this block runs on a full refresh, a new model, or a
            // change in the boolean returned by W0().
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelLayoutNetworkBandwidthErrorVisible = viewModel.W0();
                    }
                    // This call is made even when the observable is null, so a listener left on
                    // the previous model's observable is dropped. Slot 0 must stay in step with
                    // case 0 of onFieldChange.
                    updateRegistration(0, viewModelLayoutNetworkBandwidthErrorVisible);


                    if (viewModelLayoutNetworkBandwidthErrorVisible != null) {
                        viewModelLayoutNetworkBandwidthErrorVisibleGet = viewModelLayoutNetworkBandwidthErrorVisible.get();
                    }
            }
            // 0xda = 0x80 | 0x40 | 0x10 | 0x8 | 0x2, so a change in any one of the three ints
            // rebuilds the whole string. Example: a new error code sets 0x10; 0x10 & 0xda is
            // nonzero, but 0x10 & 0xc1 is zero, so focus is left alone.
            if ((dirtyFlags & 0xdaL) != 0) {


                    if (viewModel != null) {
                        viewModelErrorModule = viewModel.b0();
                        viewModelErrorSubCode = viewModel.d0();
                        viewModelErrorCode = viewModel.Y();
                    }
                    updateRegistration(1, viewModelErrorModule);
                    updateRegistration(3, viewModelErrorSubCode);
                    updateRegistration(4, viewModelErrorCode);


                    // With no model, all three values stay 0 and the string is still formatted
                    // from those zeros. The ints are boxed to Integer for the resource format
                    // arguments.
                    if (viewModelErrorModule != null) {
                        viewModelErrorModuleGet = viewModelErrorModule.get();
                    }
                    if (viewModelErrorSubCode != null) {
                        viewModelErrorSubCodeGet = viewModelErrorSubCode.get();
                    }
                    if (viewModelErrorCode != null) {
                        viewModelErrorCodeGet = viewModelErrorCode.get();
                    }


                    // error text is formatted as module, code, sub code
                    viewModelBindingTextBandwidthError2Error = textBandwidthError2.getResources().getString(R.string.ktcp_error_code, (java.lang.Integer) viewModelErrorModuleGet, (java.lang.Integer) viewModelErrorCodeGet, (java.lang.Integer) viewModelErrorSubCodeGet);
            }
            // 0xc4 = 0x80 | 0x40 | 0x4: the cancel command, held in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        viewModelNetworkAlertCancelCommand = viewModel.y1();
                    }
                    updateRegistration(2, viewModelNetworkAlertCancelCommand);


                    if (viewModelNetworkAlertCancelCommand != null) {
                        viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20: the continue command, held in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        viewModelNetworkAlertContinueCommand = viewModel.z1();
                    }
                    updateRegistration(5, viewModelNetworkAlertContinueCommand);


                    if (viewModelNetworkAlertContinueCommand != null) {
                        viewModelNetworkAlertContinueCommandGet = viewModelNetworkAlertContinueCommand.get();
                    }
            }
        }
        // View updates run only after all reads. Each is guarded by the same mask as the read that
        // feeds it, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnCancelBandwidthError, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Focus goes to the continue button, not to cancel, and is driven by the same boolean
            // read under 0xc1.
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnContinueBandwidthError, viewModelLayoutNetworkBandwidthErrorVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnContinueBandwidthError, viewModelNetworkAlertContinueCommandGet);
        }
        if ((dirtyFlags & 0xdaL) != 0) {

            com.tencent.start.common.binding.TextViewBindingAdapter.spannedText(this.textBandwidthError2, viewModelBindingTextBandwidthError2Error);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutNetworkBandwidthErrorVisible
        flag 1 (0x2L): viewModel.errorModule
        flag 2 (0x4L): viewModel.networkAlertCancelCommand
        flag 3 (0x8L): viewModel.errorSubCode
        flag 4 (0x10L): viewModel.errorCode
        flag 5 (0x20L): viewModel.networkAlertContinueCommand
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
