/*
 * Keeps the queue-finish views in step with a LaunchViewModel by tracking dirty state in one bit
 * mask. Four observable view-model properties each own a low bit, a replaced model owns 0x10 and a
 * full refresh owns 0x20; setViewModel and the onChange handlers set bits, and invalidateAll
 * resets the mask, then a rebind is requested. executeBindings later takes and clears the mask,
 * re-reads and re-registers only the properties whose bits are set, and only then writes the
 * cancel button, the enter button and the countdown text. Once the constructor has run,
 * mDirtyFlags is read and written only under the instance lock, so a change flagged during a
 * rebind survives for the next pass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommand;
import com.tencent.start.common.binding.TextViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchGroupQueueFinishBindingImpl extends LayoutKtcpLaunchGroupQueueFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and the message text have ids but no expressions; the values 4 and 5 are their
        // slots in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_queue_finish, 4);
        sViewsWithIds.put(R.id.text_queue_finish, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree: slot 0 is the root layout,
        // slots 1 to 3 the views that carry expressions, slots 4 and 5 the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed property slots, ids 0 to 3 in executeBindings; the casts
        // map slot 3 to the cancel button, 2 to enter, 1 to the countdown text.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnQueueFinishCancel.setTag(null);
        this.btnQueueFinishEnter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueueFinishCountdown.setTag(null);
        // Records this binding on the root view so a later lookup or bind of the same root finds
        // this instance.
        setRootTag(root);
        // Starts the first pass at once, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x20 alone; 0x20 is inside every mask
                // tested in executeBindings (0x31, 0x32, 0x34, 0x38), so the next pass reads every
                // property.
                mDirtyFlags = 0x20L;
        }
        // Asks the base class to schedule executeBindings; the bits set above decide what that
        // pass refreshes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast below.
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
        // The field is written before the bit is set, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four property masks, so a new model, or null, re-reads and
            // re-registers every property; with null each value falls back to null or false.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must keep that order: 0 quit command, 1 countdown text, 2 visibility flag, 3 enter
        // command.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueFinishQuitCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelQueueFinishCountdownText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutQueueFinishVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelQueueFinishEnterCommand((ObservableField<DelegateCommand>) object, fieldId);
        }
        // An unknown slot reports no change, so the base class requests no rebind.
        return false;
    }
    private boolean onChangeViewModelQueueFinishQuitCommand(ObservableField<DelegateCommand> ViewModelQueueFinishQuitCommand, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishCountdownText(ObservableField<String> ViewModelQueueFinishCountdownText, int fieldId) {
        // Bit 0x2 is caught by the 0x32 mask, which rebuilds the formatted countdown string.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueFinishVisible(ObservableBoolean ViewModelLayoutQueueFinishVisible, int fieldId) {
        // Bit 0x4 is caught by the 0x34 mask, which refreshes the enter button's focus request.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishEnterCommand(ObservableField<DelegateCommand> ViewModelQueueFinishEnterCommand, int fieldId) {
        // Bit 0x8 is caught by the 0x38 mask, which rebinds the enter button's click command.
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
        // Copy and clear happen in one locked step; a change flagged after this point sets
        // mDirtyFlags again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DelegateCommand> viewModelQueueFinishQuitCommand = null;
        DelegateCommand viewModelQueueFinishEnterKtxLetViewModelGetQueueFinishEnterCommandUsingViewModelQueueFinishEnterC = null;
        String viewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem = null;
        ObservableBoolean viewModelLayoutQueueFinishVisible = null;
        String viewModelQueueFinishCountdownTextViewAndroidStringKtcpQueueCountdownViewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem = null;
        boolean viewModelLayoutQueueFinishVisibleGet = false;
        LaunchViewModel viewModel = mViewModel;
        ObservableField<String> viewModelQueueFinishCountdownText = null;
        DelegateCommand viewModelQueueFinishQuitCommandUsingViewModelQueueFinishQuitC = null;
        ObservableField<DelegateCommand> viewModelQueueFinishEnterCommand = null;

        // 0x3f spans all six bits, so the reads are skipped only when nothing tracked is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask is one property bit plus 0x10 and 0x20; for example a quit-command
                // change alone gives 0x01, 0x01 & 0x31 is nonzero while 0x01 & 0x32, 0x34 and 0x38
                // are zero, so only this read and the cancel-button write run.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueFinishQuitCommand
                        viewModelQueueFinishQuitCommand = viewModel.e2();
                    }
                    // Points slot 0 at the current field, moving the listener off any field
                    // registered earlier; a null field simply drops the old listener.
                    updateRegistration(0, viewModelQueueFinishQuitCommand);

                    if (viewModelQueueFinishQuitCommand != null) {
                        // read ViewModel.queueFinishQuitCommand.get()
                        viewModelQueueFinishQuitCommandUsingViewModelQueueFinishQuitC = viewModelQueueFinishQuitCommand.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueFinishCountdownText
                        viewModelQueueFinishCountdownText = viewModel.c2();
                    }
                    // Slot 1 is re-pointed even when the model is null, which detaches the
                    // listener from a previously set model.
                    updateRegistration(1, viewModelQueueFinishCountdownText);

                    // A null model or field leaves the item null, and the format string below is
                    // still built with that null as its argument.
                    if (viewModelQueueFinishCountdownText != null) {
                        // read ViewModel.queueFinishCountdownText.get()
                        viewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem = viewModelQueueFinishCountdownText.get();
                    }
                    // read @string/ktcp_queue_countdown formatted with the countdown text
                    viewModelQueueFinishCountdownTextViewAndroidStringKtcpQueueCountdownViewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem = textQueueFinishCountdown.getResources().getString(R.string.ktcp_queue_countdown, viewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.layoutQueueFinishVisible
                    if (viewModel != null) {
                        viewModelLayoutQueueFinishVisible = viewModel.g1();
                    }
                    // Slot 2 is re-pointed even when the model is null, which detaches the
                    // listener from a previously set model.
                    updateRegistration(2, viewModelLayoutQueueFinishVisible);

                    // With no field the flag stays false, so false is what the enter button's
                    // focus adapter receives.
                    if (viewModelLayoutQueueFinishVisible != null) {
                        // read viewModel.layoutQueueFinishVisible.get()
                        viewModelLayoutQueueFinishVisibleGet = viewModelLayoutQueueFinishVisible.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queueFinishEnterCommand
                        viewModelQueueFinishEnterCommand = viewModel.d2();
                    }
                    // Slot 3 is re-pointed even when the model is null, which detaches the
                    // listener from a previously set model.
                    updateRegistration(3, viewModelQueueFinishEnterCommand);

                    if (viewModelQueueFinishEnterCommand != null) {
                        // read ViewModel.queueFinishEnterCommand.get()
                        viewModelQueueFinishEnterKtxLetViewModelGetQueueFinishEnterCommandUsingViewModelQueueFinishEnterC = viewModelQueueFinishEnterCommand.get();
                    }
                }
        }
        // Views are written only after all reads, each under the same mask as its read, so a
        // change to one property rewrites only its own view.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnQueueFinishCancel, viewModelQueueFinishQuitCommandUsingViewModelQueueFinishQuitC);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The focus adapter gets the boolean read from slot 2, false when the model or field
            // is null.
            ViewBindingAdapter.setRequestFocus(this.btnQueueFinishEnter, viewModelLayoutQueueFinishVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both buttons go through the same clickCommand adapter; a null command is passed
            // through to it as is.
            ViewBindingAdapter.clickCommand(this.btnQueueFinishEnter, viewModelQueueFinishEnterKtxLetViewModelGetQueueFinishEnterCommandUsingViewModelQueueFinishEnterC);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The view receives the whole formatted resource string, never the raw countdown
                // value on its own.
                TextViewBindingAdapter.spannedText(this.textQueueFinishCountdown, viewModelQueueFinishCountdownTextViewAndroidStringKtcpQueueCountdownViewModelQueueFinishCountdownTextUsingViewModelQueueFinishCountdownItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueFinishQuitCommand
        flag 1 (0x2L): viewModel.queueFinishCountdownText
        flag 2 (0x4L): viewModel.layoutQueueFinishVisible
        flag 3 (0x8L): viewModel.queueFinishEnterCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
