/*
 * Keeps the queue-missed buttons in step with a LaunchViewModel through a five-bit dirty mask.
 * Bits 0x1 to 0x4 stand for the three observed properties, 0x8 for a replaced model and 0x10 for a
 * full refresh; setViewModel, the onChange handlers and invalidateAll set them and request a
 * rebind. executeBindings takes and clears the mask under the instance lock, re-reads and
 * re-registers only the dirty properties, then sets click commands on the quit and relaunch
 * buttons and the focus request on the relaunch button. The image and message text have ids only
 * and are never written here.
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
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchGroupQueueMissedBindingImpl extends LayoutKtcpLaunchGroupQueueMissedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views; 3 and 4 are their slots in the array filled by mapBindings.
        sViewsWithIds.put(R.id.img_queue_missed, 3);
        sViewsWithIds.put(R.id.text_queue_missed, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchGroupQueueMissedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root layout at 0, the relaunch and quit buttons at 1 and 2,
        // and the id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchGroupQueueMissedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed property slots used by updateRegistration, ids 0 to 2.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnQueueMissedQuit.setTag(null);
        this.btnQueueMissedRelaunch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x19, 0x1a, 0x1c), so the next
                // pass reads all three properties.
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
        // viewModel is the only accepted variable; any other id returns false and leaves the
        // binding unchanged.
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
            // 0x8 is in all three property masks, so a new or null model re-reads and re-registers
            // every property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots used in executeBindings: 0 visibility flag, 1 quit
        // command, 2 relaunch command.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutQueueMissedVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQueueMissedQuitCommand((ObservableField<DelegateCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelQueueMissedRelaunchCommand((ObservableField<DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutQueueMissedVisible(ObservableBoolean ViewModelLayoutQueueMissedVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedQuitCommand(ObservableField<DelegateCommand> ViewModelQueueMissedQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueMissedRelaunchCommand(ObservableField<DelegateCommand> ViewModelQueueMissedRelaunchCommand, int fieldId) {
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
            mDirtyFlags = 0;
        }
        DelegateCommand viewModelQueueMissedRelaunchKtxLetViewModelGetQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc = null;
        ObservableBoolean viewModelLayoutQueueMissedVisible = null;
        boolean viewModelLayoutQueueMissedVisibleGet = false;
        LaunchViewModel viewModel = mViewModel;
        ObservableField<DelegateCommand> viewModelQueueMissedQuitCommand = null;
        ObservableField<DelegateCommand> viewModelQueueMissedRelaunchCommand = null;
        DelegateCommand viewModelQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc = null;
        DelegateCommand viewModelQueueMissedQuitCommandUsingViewModelQueueMissedQuitC = null;

        // 0x1f spans all five bits, so reads are skipped only when nothing tracked is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a relaunch-command change alone sets 0x4; 0x4 & 0x19 and 0x4 & 0x1a are
                // zero but 0x4 & 0x1c is not, so only the relaunch command is re-read and rebound.
                if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.layoutQueueMissedVisible
                    if (viewModel != null) {
                        viewModelLayoutQueueMissedVisible = viewModel.h1();
                    }
                    // Re-pointing slot 0 even for a null model detaches the listener from any
                    // field registered earlier.
                    updateRegistration(0, viewModelLayoutQueueMissedVisible);

                    if (viewModelLayoutQueueMissedVisible != null) {
                        // read viewModel.layoutQueueMissedVisible.get()
                        viewModelLayoutQueueMissedVisibleGet = viewModelLayoutQueueMissedVisible.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.queueMissedQuitCommand
                    if (viewModel != null) {
                        viewModelQueueMissedQuitCommand = viewModel.f2();
                    }
                    // Re-pointing slot 1 even for a null model detaches the listener from any
                    // field registered earlier.
                    updateRegistration(1, viewModelQueueMissedQuitCommand);

                    if (viewModelQueueMissedQuitCommand != null) {
                        // read viewModel.queueMissedQuitCommand.get()
                        viewModelQueueMissedQuitCommandUsingViewModelQueueMissedQuitC = viewModelQueueMissedQuitCommand.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.queueMissedRelaunchCommand
                    if (viewModel != null) {
                        viewModelQueueMissedRelaunchCommand = viewModel.g2();
                    }
                    // Re-pointing slot 2 even for a null model detaches the listener from any
                    // field registered earlier.
                    updateRegistration(2, viewModelQueueMissedRelaunchCommand);

                    if (viewModelQueueMissedRelaunchCommand != null) {
                        // read viewModel.queueMissedRelaunchCommand.get()
                        viewModelQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc = viewModelQueueMissedRelaunchCommand.get();
                    }
                }

                // This copy runs whenever any bit is set, so with only the quit bit dirty it
                // copies null; the 0x1c check below keeps that null from reaching the relaunch
                // button.
                viewModelQueueMissedRelaunchKtxLetViewModelGetQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc = viewModelQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc;
        }
        // Writes come after all reads and reuse the read masks, so each button changes only when
        // its own property, the model or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.clickCommand(this.btnQueueMissedQuit, viewModelQueueMissedQuitCommandUsingViewModelQueueMissedQuitC);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The relaunch button's focus adapter gets the boolean read from slot 0, false when
            // the model or field is null.
            ViewBindingAdapter.setRequestFocus(this.btnQueueMissedRelaunch, viewModelLayoutQueueMissedVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.clickCommand(this.btnQueueMissedRelaunch, viewModelQueueMissedRelaunchKtxLetViewModelGetQueueMissedRelaunchCommandUsingViewModelQueueMissedRelaunc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutQueueMissedVisible
        flag 1 (0x2L): viewModel.queueMissedQuitCommand
        flag 2 (0x4L): viewModel.queueMissedRelaunchCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
