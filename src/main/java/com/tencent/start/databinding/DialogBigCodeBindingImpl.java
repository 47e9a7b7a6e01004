/*
 * Loads a QR-code image into loginQrCode from a RemoteInputViewModel. setControlGuide stores the
 * model, raises flag 0x2 and requests a rebind. executeBindings then reads the model's
 * getQrCodeContent() ObservableField and registers it as local field 0, so later changes return
 * through onFieldChange and raise flag 0x1. It passes the field's current string, with loading and
 * error drawables, to ImageViewBindingAdapter.setDataUrl. Flag 0x4 is set by invalidateAll. Any of
 * the three flags (mask 0x7) reruns the whole pass. All flag reads and writes hold the binding's
 * own lock, because field changes and setters can come from other threads.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ImageViewBindingAdapter;
import app.control.RemoteInputViewModel;

public class DialogBigCodeBindingImpl extends DialogBigCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped: the root and image are found by the layout's binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogBigCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogBigCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, used by updateRegistration for the QR-code field.
        super(bindingComponent, root, 1
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[1]
            );
        // The tag is cleared once the view is mapped; setRootTag then records this binding on root
        // for later bind calls.
        this.loginQrCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it drops other bits, but it still falls
                // inside the 0x7 mask that triggers a full pass.
                mDirtyFlags = 0x4L;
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
        // BR.controlGuide is the only id handled; any other id returns false and stores nothing. A
        // variable of the wrong type fails with ClassCastException at the cast.
        if (BR.controlGuide == variableId) {
            setControlGuide((RemoteInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlGuide(@Nullable RemoteInputViewModel ControlGuide) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that controlGuide changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateRegistration(0, ...); unknown slots
                // return false.
                return onChangeControlGuideRemoteInputServiceQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlGuideRemoteInputServiceQRCode(androidx.databinding.ObservableField<java.lang.String> ControlGuideRemoteInputServiceQRCode, int fieldId) {
        // ObservableField.set notifies with BR._all, which raises flag 0x1 and returns true so a
        // rebind is scheduled; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controlGuideRemoteInputServiceQRCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> controlGuideRemoteInputServiceQRCode = null;
        int roundCornerImageErrorImage = 0;
        int loginQrCodeLoadingImageRemoteInputQrLoading = 0;
        RemoteInputViewModel controlGuide = mControlGuide;

        // 0x7 covers all three flags. For example, a new QR string sets 0x1, and 0x1 & 0x7 is
        // nonzero, so the image is rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the field reference null.
                if (controlGuide != null) {
                    // read controlGuide.remoteInputServiceQRCode
                    controlGuideRemoteInputServiceQRCode = controlGuide.getQrCodeContent();
                }
                // Moves the slot 0 listener onto the current field, so a replaced or null model's
                // old field no longer triggers rebinds.
                updateRegistration(0, controlGuideRemoteInputServiceQRCode);


                // With no field, the string stays null and setDataUrl receives null.
                if (controlGuideRemoteInputServiceQRCode != null) {
                    // read controlGuide.remoteInputServiceQRCode.get()
                    controlGuideRemoteInputServiceQRCodeGet = controlGuideRemoteInputServiceQRCode.get();
                }
            // read ic_remote_input_qr_fail
            roundCornerImageErrorImage = R.drawable.ic_remote_input_qr_fail;
            // read ic_remote_input_qr_loading
            loginQrCodeLoadingImageRemoteInputQrLoading = R.drawable.ic_remote_input_qr_loading;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only when a flag in 0x7 is set, with the drawable ids read in the block above
            // for loading and failure.
            ImageViewBindingAdapter.setDataUrl(this.loginQrCode, controlGuideRemoteInputServiceQRCodeGet, loginQrCodeLoadingImageRemoteInputQrLoading, roundCornerImageErrorImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlGuide.remoteInputServiceQRCode
        flag 1 (0x2L): controlGuide
        flag 2 (0x4L): null
    flag mapping end*/
}
