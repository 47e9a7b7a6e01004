/*
 * Applies a LaunchViewModel to the error layout. The bound values are the error text, an
 * error-code line formatted from three integers, a focus flag on the quit button, and click
 * commands on both buttons that also receive those three integers. Each observable the model
 * returns is registered in a numbered slot. When one reports a change, onFieldChange sets its bit
 * in mDirtyFlags, and the framework later calls executeBindings. That method snapshots and clears
 * the bits, then refreshes only the views whose masks meet them. setViewModel and invalidateAll
 * set bits that are in every mask, so every branch runs.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommandWithParam3;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchGroupErrorBindingImpl extends LayoutKtcpLaunchGroupErrorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // imgError has no binding expression, so mapBindings finds it by its id and stores it at
        // index 5; the other views are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_error, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: 0 is the root, 1 and 2 are the error text views, 3 and
        // 4 are the buttons, and 5 is the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views; imgError is skipped because it
        // was found by id.
        this.btnErrorFeedback.setTag(null);
        this.btnErrorQuit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textError.setTag(null);
        this.textErrorCode.setTag(null);
        // Tags the root with this binding, so later lookups on the root view return this instance
        // instead of binding again.
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced
        // by the single invalidate bit and the first pass still runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8; every mask in executeBindings includes it, so a full invalidate
                // re-reads all observables and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; bits are cleared only when a pass
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false, so the caller
        // can tell nothing was applied.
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
        // Assigned before the dirty bit, so the pass requested below reads the new model; a null
        // model makes every read fall back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model re-reads all seven observables and moves the
            // listener registrations onto its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorQuitCommand((ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorFeedbackCommand((ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutErrorVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorModule((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelErrorSubCode((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorQuitCommand(ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>> ViewModelErrorQuitCommand, int fieldId) {
        // These observable types report a value change with BR._all, so only that id sets a bit;
        // returning true asks the framework for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFeedbackCommand(ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>> ViewModelErrorFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the masks that hold the feedback command: its own read
                    // branch, the 0x1db code read and its click binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutErrorVisible(ObservableBoolean ViewModelLayoutErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is covered only by mask 0x184, so a visibility change touches just
                    // the focus binding on the quit button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorModule(ObservableInt ViewModelErrorModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches the code reads, the formatted code line and both click
                    // commands, because all of them use this value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorSubCode(ObservableInt ViewModelErrorSubCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is covered only by 0x1a0 and the outer mask, so a new error text
                    // leaves the buttons and the code line alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds the same masks as the module and sub-code bits: both
                    // commands, the code read and the code line.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock: a change reported during this pass sets fresh bits and
        // gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; when the model or an observable is null, these
        // defaults are what reach the views.
        String ViewModelErrorTextGet = null;
        ObservableField<String> ViewModelErrorText = null;
        int viewModelErrorSubCodeGet = 0;
        int viewModelErrorCodeGet = 0;
        int viewModelErrorModuleGet = 0;
        DelegateCommandWithParam3<Integer,Integer,Integer> viewModelErrorQuitCommandGet = null;
        ObservableInt viewModelErrorSubCode = null;
        String textErrorCodeandroidStringKtcpErrorCodeViewModelErrorModuleViewModelErrorCodeViewModelErrorSubCode = null;
        ObservableInt viewModelErrorModule = null;
        ObservableInt viewModelErrorCode = null;
        ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>> viewModelErrorQuitCommand = null;
        ObservableBoolean viewModelLayoutErrorVisible = null;
        LaunchViewModel viewModel = mViewModel;
        DelegateCommandWithParam3<Integer,Integer,Integer> viewModelErrorFeedbackCommandGet = null;
        boolean viewModelLayoutErrorVisibleGet = false;
        ObservableField<DelegateCommandWithParam3<Integer,Integer,Integer>> viewModelErrorFeedbackCommand = null;

        // 0x1ff covers flags 0 to 8; the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1d9 adds the three code bits to the quit command's own bit, because the click
            // binding below also passes the code values.
            if ((dirtyFlags & 0x1d9L) != 0) {
                    // read viewModel.errorQuitCommand
                    viewModelErrorQuitCommand = (viewModel != null) ? viewModel.c0() : null;
                    // Slot 0 now watches whatever c0() returned; a null return drops the listener
                    // previously held in that slot.
                    updateRegistration(0, viewModelErrorQuitCommand);


                if (viewModelErrorQuitCommand != null) {
                    // read viewModel.errorQuitCommand.get()
                    viewModelErrorQuitCommandGet = viewModelErrorQuitCommand.get();
                }
            }
            if ((dirtyFlags & 0x1daL) != 0) {
                    // read viewModel.errorFeedbackCommand
                    viewModelErrorFeedbackCommand = (viewModel != null) ? viewModel.a0() : null;
                    // Slot 1 follows a0()'s field in the same way; this branch runs for its own
                    // bit or for any code bit.
                    updateRegistration(1, viewModelErrorFeedbackCommand);


                if (viewModelErrorFeedbackCommand != null) {
                    // read viewModel.errorFeedbackCommand.get()
                    viewModelErrorFeedbackCommandGet = viewModelErrorFeedbackCommand.get();
                }
            }
            // 0x184 is only the visibility bit plus the model and invalidate bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.layoutErrorVisible
                    viewModelLayoutErrorVisible = (viewModel != null) ? viewModel.J0() : null;
                    updateRegistration(2, viewModelLayoutErrorVisible);


                if (viewModelLayoutErrorVisible != null) {
                    // read viewModel.layoutErrorVisible.get()
                    viewModelLayoutErrorVisibleGet = viewModelLayoutErrorVisible.get();
                }
            }
            // 0x1db is the union of both command masks: the codes are read whenever either
            // button's command or any code changes, since each click binding takes all three
            // values.
            if ((dirtyFlags & 0x1dbL) != 0) {


                    // read viewModel.errorModule
                    viewModelErrorModule = (viewModel != null) ? viewModel.b0() : null;
                    // read viewModel.errorSubCode
                    viewModelErrorSubCode = (viewModel != null) ? viewModel.d0() : null;
                    // read viewModel.errorCode
                    viewModelErrorCode = (viewModel != null) ? viewModel.Y() : null;
                    // The three code observables share one branch, so a change in any one of them
                    // re-registers slots 3, 4 and 6 together.
                    updateRegistration(3, viewModelErrorModule);
                    updateRegistration(4, viewModelErrorSubCode);
                    updateRegistration(6, viewModelErrorCode);


                if (viewModelErrorModule != null) {
                    // read viewModel.errorModule.get()
                    viewModelErrorModuleGet = viewModelErrorModule.get();
                }
                if (viewModelErrorSubCode != null) {
                    // read viewModel.errorSubCode.get()
                    viewModelErrorSubCodeGet = viewModelErrorSubCode.get();
                }
                if (viewModelErrorCode != null) {
                    // read viewModel.errorCode.get()
                    viewModelErrorCodeGet = viewModelErrorCode.get();
                }


                // 0x1d8 drops the command bits. If only the quit command changes (dirty 0x1), the
                // codes are re-read for the click binding but the string is not re-formatted. The
                // format arguments are module, code and sub-code, in that order, and each is 0
                // when its observable is null.
                if ((dirtyFlags & 0x1d8L) != 0) {

                        // read @string/ktcp_error_code
                        textErrorCodeandroidStringKtcpErrorCodeViewModelErrorModuleViewModelErrorCodeViewModelErrorSubCode = textErrorCode.getResources().getString(R.string.ktcp_error_code, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
                }
            }
            // 0x1a0 is the error text bit plus the model and invalidate bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.errorText
                    ViewModelErrorText = (viewModel != null) ? viewModel.e0() : null;
                    updateRegistration(5, ViewModelErrorText);


                if (ViewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    ViewModelErrorTextGet = ViewModelErrorText.get();
                }
            }
        }
        // Example: dirty 0x10 (sub-code only) passes 0x1da, 0x1d9 and 0x1d8 but fails 0x184 and
        // 0x1a0. Both buttons get new command arguments and the code line is rewritten, while
        // textError and the focus binding stay untouched.
        if ((dirtyFlags & 0x1daL) != 0) {
            ViewBindingAdapter.clickCommand(this.btnErrorFeedback, viewModelErrorFeedbackCommandGet, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the visibility value to ViewBindingAdapter.setRequestFocus on the quit
            // button; false is passed when no model is set.
            ViewBindingAdapter.setRequestFocus(this.btnErrorQuit, viewModelLayoutErrorVisibleGet);
        }
        if ((dirtyFlags & 0x1d9L) != 0) {
            // Both buttons receive the same three values; only the command object differs.
            ViewBindingAdapter.clickCommand(this.btnErrorQuit, viewModelErrorQuitCommandGet, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null text from e0(), or a null model, is passed through as null.
            TextViewBindingAdapter.setText(this.textError, ViewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x1d8L) != 0) {
            // Fully qualified because the androidx TextViewBindingAdapter is imported under the
            // same simple name.
            com.tencent.start.common.binding.TextViewBindingAdapter.spannedText(this.textErrorCode, textErrorCodeandroidStringKtcpErrorCodeViewModelErrorModuleViewModelErrorCodeViewModelErrorSubCode);
        }
    }
    /**
     * The bit for slot n is 1 << n for n from 0 to 6; 0x80 marks the model and 0x100 a full
     * invalidate.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorQuitCommand
        flag 1 (0x2L): viewModel.errorFeedbackCommand
        flag 2 (0x4L): viewModel.layoutErrorVisible
        flag 3 (0x8L): viewModel.errorModule
        flag 4 (0x10L): viewModel.errorSubCode
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel.errorCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
