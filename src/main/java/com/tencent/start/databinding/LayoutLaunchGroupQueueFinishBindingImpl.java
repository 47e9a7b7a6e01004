/*
 * Binds a queue-finished layout (a cancel button, an enter button, a countdown text and the root
 * layout) to a LaunchViewModel. Four view-model observables each own one dirty bit and one
 * registration slot: the cancel command, the status text, the queue-finished flag and the confirm
 * command. setViewModel and invalidateAll set bits 0x10 and 0x20, which every mask includes.
 * executeBindings takes and clears the bits, re-reads and re-registers only the marked
 * observables, formats the countdown string from a resource, and then applies commands, focus and
 * text to the views.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;

public class LayoutLaunchGroupQueueFinishBindingImpl extends LayoutLaunchGroupQueueFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id, at binding indices 4 and 5; the other bound views are found
     * through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_queue_finish, 4);
        sViewsWithIds.put(R.id.text_queue_finish, 5);
    }
    /**
     * The root layout is kept here because it is not passed to the parent constructor.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings fills 6 entries, indices 0 to 5, from the inflated root.
     */
    public LayoutLaunchGroupQueueFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupQueueFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, ids 0 to 3. The image at index 4 and the text at index 5 are handed
        // to the parent but get no tag reset and no bound value here.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.btnQueueFinishCancel.setTag(null);
        this.btnQueueFinishEnter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQueueFinishCountdown.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass reads all four observables and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x20, which lies inside every mask executeBindings tests.
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so swapping the view model, including to null, re-reads all four
     * observables and moves their registrations.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Slots match the updateRegistration calls: 0 is getCancelCommand3, 1 is getStatusText, 2 is
     * getQueueFinished and 3 is getConfirmCommand2. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueFinishQuitCommand((ObservableField<ViewCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelQueueFinishCountdownText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutQueueFinishVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelQueueFinishEnterCommand((ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers set bit 1 << slot only for BR._all notifications. For example, slot 1 sets 0x2,
     * which makes the 0x32 block rebuild the countdown text.
     */
    private boolean onChangeViewModelQueueFinishQuitCommand(ObservableField<ViewCommand> ViewModelQueueFinishQuitCommand, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishCountdownText(ObservableField<java.lang.String> ViewModelQueueFinishCountdownText, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueFinishVisible(ObservableBoolean ViewModelLayoutQueueFinishVisible, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueFinishEnterCommand(ObservableField<ViewCommand> ViewModelQueueFinishEnterCommand, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock means a change during the pass queues another
     * rebind instead of being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        ViewCommand viewModelQueueFinishQuitCommandGet = null;
        ViewCommand viewModelQueueFinishEnterCommandGet = null;
        boolean viewModelLayoutQueueFinishVisibleGet = false;
        java.lang.String queueCountdownText = null;

        // 0x3f covers every bit, so any pending change enters; each inner mask is a slot bit
        // combined with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<ViewCommand> viewModelQueueFinishQuitCommand = null;
                    if (viewModel != null) {
                        // read viewModel.queueFinishQuitCommand
                        viewModelQueueFinishQuitCommand = viewModel.getCancelCommand3();
                    }
                    updateRegistration(0, viewModelQueueFinishQuitCommand);

                    if (viewModelQueueFinishQuitCommand != null) {
                        viewModelQueueFinishQuitCommandGet = viewModelQueueFinishQuitCommand.get();
                    }
            }
            // The status text is passed as the format argument of R.string.queue_countdown even
            // when it or the view model is null, and the string is formatted again on each change
            // of the text.
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<java.lang.String> viewModelQueueFinishCountdownText = null;
                    java.lang.String viewModelQueueFinishCountdownTextGet = null;
                    if (viewModel != null) {
                        // read viewModel.queueFinishCountdownText
                        viewModelQueueFinishCountdownText = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelQueueFinishCountdownText);

                    if (viewModelQueueFinishCountdownText != null) {
                        viewModelQueueFinishCountdownTextGet = viewModelQueueFinishCountdownText.get();
                    }

                    // format R.string.queue_countdown with viewModel.queueFinishCountdownText.get()
                    queueCountdownText = textQueueFinishCountdown.getResources().getString(R.string.queue_countdown, viewModelQueueFinishCountdownTextGet);
            }
            // The queue-finished flag drives only the enter button's focus request here, not any
            // view's visibility.
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableBoolean viewModelLayoutQueueFinishVisible = null;
                    if (viewModel != null) {
                        // read viewModel.layoutQueueFinishVisible
                        viewModelLayoutQueueFinishVisible = viewModel.getQueueFinished();
                    }
                    updateRegistration(2, viewModelLayoutQueueFinishVisible);

                    if (viewModelLayoutQueueFinishVisible != null) {
                        viewModelLayoutQueueFinishVisibleGet = viewModelLayoutQueueFinishVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<ViewCommand> viewModelQueueFinishEnterCommand = null;
                    if (viewModel != null) {
                        // read viewModel.queueFinishEnterCommand
                        viewModelQueueFinishEnterCommand = viewModel.getConfirmCommand2();
                    }
                    updateRegistration(3, viewModelQueueFinishEnterCommand);

                    if (viewModelQueueFinishEnterCommand != null) {
                        viewModelQueueFinishEnterCommandGet = viewModelQueueFinishEnterCommand.get();
                    }
            }
        }
        // The cancel button's command is reapplied, null when there is no view model, whenever bit
        // 0x1 or a refresh bit is set.
        if ((dirtyFlags & 0x31L) != 0) {
                ViewBindingAdapters.setClickCommand(this.btnQueueFinishCancel, viewModelQueueFinishQuitCommandGet);
        }
        // The enter button requests focus when getQueueFinished is true; a missing view model or
        // observable passes false.
        if ((dirtyFlags & 0x34L) != 0) {
                ViewBindingAdapters.setRequestFocus(this.btnQueueFinishEnter, viewModelLayoutQueueFinishVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ViewBindingAdapters.setClickCommand(this.btnQueueFinishEnter, viewModelQueueFinishEnterCommandGet);
        }
        // The formatted countdown goes through the spanned-text adapter, only when the status
        // text, the view model or full refresh changed.
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapters.setSpannedText(this.textQueueFinishCountdown, queueCountdownText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueFinishQuitCommand
        flag 1 (0x2L): viewModel.queueFinishCountdownText
        flag 2 (0x4L): viewModel.layoutQueueFinishVisible
        flag 3 (0x8L): viewModel.queueFinishEnterCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
