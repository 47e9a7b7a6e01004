/*
 * Keeps the gamepad-disconnect dialog's icon and two texts in step with a LaunchViewModel2. Three
 * observables read from the model (getCurrentTestPlayerName(), getCurrentTestPlayerTag() and
 * getCurrentTestDeviceId()) sit in listener slots 0–2. A change on one of them, or a new model,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads only what they mark, and writes the device name, player tag and icon. The two
 * buttons are held but never written here.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ImageViewBindingAdapter;
import app.viewmodel.LaunchViewModel2;

public class DialogGamepadDisconnectBindingImpl extends DialogGamepadDisconnectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are found by id, at slots 4 and 5; slots 0–3 are the root, the icon
        // and the two texts.
        sViewsWithIds.put(R.id.btn_disconnect_continue, 4);
        sViewsWithIds.put(R.id.btn_disconnect_cancel, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGamepadDisconnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogGamepadDisconnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots. Slot 5 (btn_disconnect_cancel) goes to the cancel field and slot 4 to
        // the continue field, matching sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The icon and texts use the superclass fields; only the root gets its own mboundView
        // field.
        this.ivDeviceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentPlayer.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in all three masks (0x19, 0x1a and 0x1c), so the next pass reads every
                // value and sets every view.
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
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is also in every mask, so replacing or clearing the model refreshes all three
            // views and moves each listener slot to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 device name, 1 player tag, 2 icon id. Any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTestGamePadName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTestPlayerTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDisconnectIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTestGamePadName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTestGamePadName, int fieldId) {
        // Marks a bit only on whole-object notifications (BR._all); true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTestPlayerTag(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTestPlayerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDisconnectIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentDisconnectIcon, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set while the views are being written survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel2 viewModel = mViewModel;
        java.lang.String viewModelCurrentTestGamePadNameGet = null;
        java.lang.Integer viewModelCurrentDisconnectIconGet = null;
        java.lang.String viewModelCurrentTestPlayerTagGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentDisconnectIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTestGamePadName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTestPlayerTag = null;
        int viewModelCurrentDisconnectIconGetSafeUnbox = 0;

        // Example: a new model gives 0x8, which matches 0x19, 0x1a and 0x1c, so all three
        // observables are re-registered and read. A later player-tag change gives 0x2, which only
        // 0x1a matches, so only tvCurrentPlayer is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTestGamePadName
                        viewModelCurrentTestGamePadName = viewModel.getCurrentTestPlayerName();
                    }
                    // Re-registers slot 0 on the current model's name observable; a null model
                    // leaves the slot unregistered.
                    updateRegistration(0, viewModelCurrentTestGamePadName);


                    if (viewModelCurrentTestGamePadName != null) {
                        // read viewModel.currentTestGamePadName.get()
                        viewModelCurrentTestGamePadNameGet = viewModelCurrentTestGamePadName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTestPlayerTag
                        viewModelCurrentTestPlayerTag = viewModel.getCurrentTestPlayerTag();
                    }
                    updateRegistration(1, viewModelCurrentTestPlayerTag);


                    if (viewModelCurrentTestPlayerTag != null) {
                        // read viewModel.currentTestPlayerTag.get()
                        viewModelCurrentTestPlayerTagGet = viewModelCurrentTestPlayerTag.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // The icon id comes from getCurrentTestDeviceId(), an Integer observable.
                    if (viewModel != null) {
                        // read viewModel.currentDisconnectIcon
                        viewModelCurrentDisconnectIcon = viewModel.getCurrentTestDeviceId();
                    }
                    updateRegistration(2, viewModelCurrentDisconnectIcon);


                    // A null model, observable or value leaves the Integer null, and safeUnbox
                    // then turns it into 0 before it reaches setSrc.
                    if (viewModelCurrentDisconnectIcon != null) {
                        // read viewModel.currentDisconnectIcon.get()
                        viewModelCurrentDisconnectIconGet = viewModelCurrentDisconnectIcon.get();
                    }


                    // read safeUnbox(viewModel.currentDisconnectIcon.get())
                    viewModelCurrentDisconnectIconGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentDisconnectIconGet);
            }
        }
        // Icon, tag and name are written independently, each only when its mask hits.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0 is passed here when no value was available.
            ImageViewBindingAdapter.setSrc(this.ivDeviceIcon, viewModelCurrentDisconnectIconGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null string is passed when the model or observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayer, viewModelCurrentTestPlayerTagGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelCurrentTestGamePadNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTestGamePadName
        flag 1 (0x2L): viewModel.currentTestPlayerTag
        flag 2 (0x4L): viewModel.currentDisconnectIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
