/*
 * Applies a LaunchViewModel to the queue layout. A file name goes to imgQueue through
 * animLottieFile, a queue position is formatted into textQueuePos, and the quit button gets a
 * focus flag and a click command. Four observables sit in slots 0 to 3. A change sets the matching
 * bit in mDirtyFlags through onFieldChange, and executeBindings takes and clears the bits, then
 * refreshes only the views whose mask includes them. Each mask holds one observable bit plus the
 * model bit 0x10 and the invalidate bit 0x20, so the four bindings never trigger one another.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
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
import com.tencent.start.common.binding.ImageViewBindingAdapter;
import com.tencent.start.common.binding.TextViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchGroupQueueBindingImpl extends LayoutKtcpLaunchGroupQueueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // textQueue has no binding expression, so mapBindings finds it by id and stores it at
        // index 4; it is also the one view whose tag is left alone below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_queue, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root at 0, imgQueue at 1, textQueuePos at 2, the button at 3
        // and textQueue at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the ids 0 to 3 used by updateRegistration.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (StartAnimView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnQueueQuit.setTag(null);
        this.imgQueue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueuePos.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the first pass starts from 0x20, which
        // every mask includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5; all four view masks contain it, so every view is rewritten.
                mDirtyFlags = 0x20L;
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
        // viewModel is the only variable declared here; other ids return false.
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
            // 0x10 is in each of the four masks, so a new model re-reads and re-registers all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueAnimFile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelQueueQuitCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutQueueVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelQueuePosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueueAnimFile(ObservableField<String> ViewModelQueueAnimFile, int fieldId) {
        // Only BR._all, the id these observable types send on a value change, sets a bit; true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueQuitCommand(ObservableField<DelegateCommand> ViewModelQueueQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueVisible(ObservableBoolean ViewModelLayoutQueueVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x34, the focus binding on the quit button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueuePosition(ObservableInt ViewModelQueuePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x38, which re-reads the position and re-formats
                    // its text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass schedules another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelQueueAnimFileGet = null;
        ObservableField<String> ViewModelQueueAnimFile = null;
        String textQueuePosandroidStringKtcpQueuePosViewModelQueuePositionGet = null;
        int viewModelQueuePositionGet = 0;
        DelegateCommand viewModelQueueQuitCommandGet = null;
        ObservableInt viewModelQueuePosition = null;
        ObservableField<DelegateCommand> viewModelQueueQuitCommand = null;
        ObservableBoolean viewModelLayoutQueueVisible = null;
        LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutQueueVisibleGet = false;

        // 0x3f covers flags 0 to 5; nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the animation-file bit plus the model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.queueAnimFile
                    ViewModelQueueAnimFile = (viewModel != null) ? viewModel.T1() : null;
                    // A null from T1() or a null model unregisters slot 0, and the animation
                    // adapter then receives null.
                    updateRegistration(0, ViewModelQueueAnimFile);


                if (ViewModelQueueAnimFile != null) {
                    // read viewModel.queueAnimFile.get()
                    ViewModelQueueAnimFileGet = ViewModelQueueAnimFile.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.queueQuitCommand
                    viewModelQueueQuitCommand = (viewModel != null) ? viewModel.i2() : null;
                    // Slot 1 follows i2()'s field; a null model leaves the command null for the
                    // click binding.
                    updateRegistration(1, viewModelQueueQuitCommand);


                if (viewModelQueueQuitCommand != null) {
                    // read viewModel.queueQuitCommand.get()
                    viewModelQueueQuitCommandGet = viewModelQueueQuitCommand.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.layoutQueueVisible
                    viewModelLayoutQueueVisible = (viewModel != null) ? viewModel.i1() : null;
                    updateRegistration(2, viewModelLayoutQueueVisible);


                if (viewModelLayoutQueueVisible != null) {
                    // read viewModel.layoutQueueVisible.get()
                    viewModelLayoutQueueVisibleGet = viewModelLayoutQueueVisible.get();
                }
            }
            // The string is formatted inside this branch with no further mask. With no model, or a
            // null h2(), the position stays 0 and the text is still produced, as
            // getString(R.string.ktcp_queue_pos, 0).
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.queuePosition
                    viewModelQueuePosition = (viewModel != null) ? viewModel.h2() : null;
                    updateRegistration(3, viewModelQueuePosition);


                if (viewModelQueuePosition != null) {
                    // read viewModel.queuePosition.get()
                    viewModelQueuePositionGet = viewModelQueuePosition.get();
                }


                    // read @string/ktcp_queue_pos
                    textQueuePosandroidStringKtcpQueuePosViewModelQueuePositionGet = textQueuePos.getResources().getString(R.string.ktcp_queue_pos, viewModelQueuePositionGet);
            }
        }
        // Example: dirty 0x8 (position only) fails 0x34, 0x32 and 0x31 and passes 0x38, so only
        // textQueuePos is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setRequestFocus(this.btnQueueQuit, viewModelLayoutQueueVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The click binding receives only the command, with no extra values, unlike the error
            // layout's buttons.
            ViewBindingAdapter.clickCommand(this.btnQueueQuit, viewModelQueueQuitCommandGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Hands the file name read from T1() to ImageViewBindingAdapter.animLottieFile; it is
            // null when unset.
            ImageViewBindingAdapter.animLottieFile(this.imgQueue, ViewModelQueueAnimFileGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the project's own TextViewBindingAdapter, imported directly because no androidx
            // adapter of that name is imported here.
            TextViewBindingAdapter.spannedText(this.textQueuePos, textQueuePosandroidStringKtcpQueuePosViewModelQueuePositionGet);
        }
    }
    /**
     * Bit n marks slot n for n from 0 to 3, 0x10 the model and 0x20 a full invalidate; the
     * all-ones start value is replaced during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueAnimFile
        flag 1 (0x2L): viewModel.queueQuitCommand
        flag 2 (0x4L): viewModel.layoutQueueVisible
        flag 3 (0x8L): viewModel.queuePosition
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
