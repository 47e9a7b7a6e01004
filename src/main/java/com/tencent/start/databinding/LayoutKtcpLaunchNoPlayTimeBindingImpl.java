/*
 * Binds the game-time-runs-out layout to a LaunchViewModel. It sets the quit button's text, focus
 * and click command and the message text from four observables read from the model. setViewModel
 * and observable notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under the lock, re-reads and re-registers only the sources whose bits are set,
 * and then writes only the matching views. Bit 0x20 marks a full refresh, which the constructor
 * sets, and bit 0x10 marks a view-model swap.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchNoPlayTimeBindingImpl extends LayoutKtcpLaunchNoPlayTimeBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is found by ID and goes into slot 3. The root, the message text and the quit
     * button fill slots 0, 1 and 2 without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_game_time_runs_out, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchNoPlayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchNoPlayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3. Unlike the view order in the
        // superclass constructor, the button comes from slot 2 and the text from slot 1, and each
        // slot must match the layout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null after mapping; the image has no binding and keeps
        // its tag.
        this.btnGameTimeRunsOutQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGameTimeRunsOut.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills the text, focus and command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every per-source mask (0x31, 0x32, 0x34, 0x38), so this single bit
                // forces all four reads and writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, even just the view-model bit, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel applies here; other ids return false and change nothing.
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
            // 0x10 is in all four masks, so a new or null model re-reads every source. With a null
            // model, the button text and the message become null, focus becomes false and the
            // command becomes null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateRegistration: 0 is the focus
        // boolean, 1 the message text, 2 the button command and 3 the button text. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutGameTimeRunsOutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGameTimeRunsOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameTimeRunsOutButtonFirstCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelGameTimeRunsOutButtonFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGameTimeRunsOutVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameTimeRunsOutVisible, int fieldId) {
        // A notification counts only when it reports BR._all; it then sets bit 0x1 and returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the message text, setting bit 0x2, which is tested only by the 0x32 mask.
     */
    private boolean onChangeViewModelGameTimeRunsOutText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the button command, which is tested only by the 0x34 mask.
     */
    private boolean onChangeViewModelGameTimeRunsOutButtonFirstCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelGameTimeRunsOutButtonFirstCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the button text, which is tested only by the 0x38 mask.
     */
    private boolean onChangeViewModelGameTimeRunsOutButtonFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonFirstText, int fieldId) {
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
        // Taking and zeroing the flags inside one lock means a change that lands mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLayoutGameTimeRunsOutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameTimeRunsOutButtonFirstText = null;
        boolean viewModelLayoutGameTimeRunsOutVisibleGet = false;
        java.lang.String viewModelGameTimeRunsOutButtonFirstTextGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelGameTimeRunsOutButtonFirstCommand = null;
        java.lang.String viewModelGameTimeRunsOutTextGet = null;
        com.tencent.start.common.binding.DelegateCommand viewModelGameTimeRunsOutButtonFirstCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameTimeRunsOutText = null;

        // 0x3f is all six bits; when none are set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Read when bit 0x1, the model bit 0x10 or the refresh bit 0x20 is set. For example,
            // dirty flags of 0x2 give 0x2 & 0x31 = 0, so focus is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutGameTimeRunsOutVisible
                        viewModelLayoutGameTimeRunsOutVisible = viewModel.L0();
                    }
                    // Points local field 0 at the observable just read, or at null, so later
                    // changes come through onFieldChange case 0 and a swapped model is followed.
                    updateRegistration(0, viewModelLayoutGameTimeRunsOutVisible);


                    if (viewModelLayoutGameTimeRunsOutVisible != null) {
                        // read viewModel.layoutGameTimeRunsOutVisible.get()
                        viewModelLayoutGameTimeRunsOutVisibleGet = viewModelLayoutGameTimeRunsOutVisible.get();
                    }
            }
            // Message text: bit 0x2 with the model and refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTimeRunsOutText
                        viewModelGameTimeRunsOutText = viewModel.w0();
                    }
                    updateRegistration(1, viewModelGameTimeRunsOutText);


                    if (viewModelGameTimeRunsOutText != null) {
                        // read viewModel.gameTimeRunsOutText.get()
                        viewModelGameTimeRunsOutTextGet = viewModelGameTimeRunsOutText.get();
                    }
            }
            // Button command: bit 0x4 with the model and refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTimeRunsOutButtonFirstCommand
                        viewModelGameTimeRunsOutButtonFirstCommand = viewModel.l0();
                    }
                    updateRegistration(2, viewModelGameTimeRunsOutButtonFirstCommand);


                    if (viewModelGameTimeRunsOutButtonFirstCommand != null) {
                        // read viewModel.gameTimeRunsOutButtonFirstCommand.get()
                        viewModelGameTimeRunsOutButtonFirstCommandGet = viewModelGameTimeRunsOutButtonFirstCommand.get();
                    }
            }
            // Button text: bit 0x8 with the model and refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTimeRunsOutButtonFirstText
                        viewModelGameTimeRunsOutButtonFirstText = viewModel.n0();
                    }
                    updateRegistration(3, viewModelGameTimeRunsOutButtonFirstText);


                    if (viewModelGameTimeRunsOutButtonFirstText != null) {
                        // read viewModel.gameTimeRunsOutButtonFirstText.get()
                        viewModelGameTimeRunsOutButtonFirstTextGet = viewModelGameTimeRunsOutButtonFirstText.get();
                    }
            }
        }
        // Each write uses the same mask as its read. A change only to the message text (0x2)
        // reaches just the textGameTimeRunsOut update below and leaves the button untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGameTimeRunsOutQuit, viewModelGameTimeRunsOutButtonFirstTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Focus follows the boolean, which stays false when the model or observable is null.
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnGameTimeRunsOutQuit, viewModelLayoutGameTimeRunsOutVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The command may be null when the model or the field holds none.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnGameTimeRunsOutQuit, (com.tencent.start.common.binding.DelegateCommand) viewModelGameTimeRunsOutButtonFirstCommandGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGameTimeRunsOut, viewModelGameTimeRunsOutTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutGameTimeRunsOutVisible
        flag 1 (0x2L): viewModel.gameTimeRunsOutText
        flag 2 (0x4L): viewModel.gameTimeRunsOutButtonFirstCommand
        flag 3 (0x8L): viewModel.gameTimeRunsOutButtonFirstText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
