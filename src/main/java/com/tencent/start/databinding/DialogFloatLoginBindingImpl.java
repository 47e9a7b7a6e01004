/*
 * Keeps the dialog_float_login views in step with a LoginComponent through a bit mask of dirty
 * flags. setLoginComponent and each observable change set one bit, and a rebind then runs
 * executeBindings. That method snapshots and clears the mask, re-reads only the getters whose bits
 * are set, re-registers listeners on the observables it finds, and writes the results into the QR
 * image, title, error text, info text and progress bar. The six observables occupy local field
 * slots 0 to 5, and onFieldChange routes each slot to the handler that sets its bit.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.LoginComponent;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

public class DialogFloatLoginBindingImpl extends DialogFloatLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scan container gets an id-based slot (6); mapBindings fills slots 0 to 5 from
        // the layout itself.
        sViewsWithIds.put(R.id.login_scan_part, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no ids and are reachable only through their slots: title at 1, error text
     * at 3, info text at 5.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public DialogFloatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, title text 1, QR image 2, error text 3, progress bar 4, info text
        // 5, scan container 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogFloatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.loginQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressLogin.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass shows the component's state, or the defaults
        // when no component is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests, so this forces each read
                // and each view write to run.
                mDirtyFlags = 0x80L;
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
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // 0x40 is also part of every mask, so a new component refreshes all six values and
            // re-registers listeners on the new instance's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that loginComponent changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // sets bit 1 << slot; for example, slot 3 (the loading flag) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginTitleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Any other field id returns false,
        // and then the base class schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginComponent loginComponent = mLoginComponent;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        int qrCodeLoadingRes = 0;
        int qrCodeFailRes = 0;
        java.lang.String loginComponentLoginTitleTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
        android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;
        androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
        boolean loginComponentLoginInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTitleTips = null;
        boolean loginComponentLoginErrorMessageVisibleIsLoginComponentNullLoginComponentLoginErrorMessageVisibleGet = false;
        java.lang.String loginComponentLoginErrorMessageGet = null;
        androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;

        // The drawable ids are loaded only when the QR image is rebound; otherwise they stay 0,
        // but the only write that uses them is skipped under the same mask.
        if ((dirtyFlags & 0xc4L) != 0) {
            // placeholder drawables shown while the QR code loads or after it fails
            qrCodeFailRes = R.drawable.ic_remote_input_qr_fail;
            qrCodeLoadingRes = R.drawable.ic_remote_input_qr_loading;
        }

        // 0xff covers all eight flags, so any set bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the component was replaced (0x40), everything was invalidated (0x80) or
            // the visibility changed (0x1). For example, if only 0x1 is dirty, just this read and
            // the visibility write for mboundView3 run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessageVisible
                        loginComponentLoginErrorMessageVisible = loginComponent.getToastVisible();
                    }
                    // Runs even when the observable is null, so slot 0 always tracks whatever the
                    // current component returns.
                    updateRegistration(0, loginComponentLoginErrorMessageVisible);


                    if (loginComponentLoginErrorMessageVisible != null) {
                        // read loginComponent.loginErrorMessageVisible.get()
                        loginComponentLoginErrorMessageVisibleIsLoginComponentNullLoginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                    }
            }
            // The error text comes from getToastText; with no component or no field it stays null,
            // and mboundView3's text is set to null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessage
                        loginComponentLoginErrorMessage = loginComponent.getToastText();
                    }
                    updateRegistration(1, loginComponentLoginErrorMessage);


                    if (loginComponentLoginErrorMessage != null) {
                        // read loginComponent.loginErrorMessage.get()
                        loginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                    }
            }
            // The bitmap stays null when the component or its field is missing, and
            // setBitmapWithPlaceholder then gets null along with the two drawable ids.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginQRCodeImage
                        loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                    }
                    updateRegistration(2, loginComponentLoginQRCodeImage);


                    if (loginComponentLoginQRCodeImage != null) {
                        // read loginComponent.loginQRCodeImage.get()
                        loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                    }
            }
            // The loading flag defaults to false without a component, so the progress bar is
            // passed false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginInProgress
                        loginComponentLoginInProgress = loginComponent.getLoginLoading();
                    }
                    updateRegistration(3, loginComponentLoginInProgress);


                    if (loginComponentLoginInProgress != null) {
                        // read loginComponent.loginInProgress.get()
                        loginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                    }
            }
            // Info text for mboundView5 comes from getStatusText and is re-read on 0x10, 0x40 or
            // 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginInfoMessage
                        loginComponentLoginInfoMessage = loginComponent.getStatusText();
                    }
                    updateRegistration(4, loginComponentLoginInfoMessage);


                    if (loginComponentLoginInfoMessage != null) {
                        // read loginComponent.loginInfoMessage.get()
                        loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                    }
            }
            // Title text for mboundView1 comes from getHintText and is re-read on 0x20, 0x40 or
            // 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginTitleTips
                        loginComponentLoginTitleTips = loginComponent.getHintText();
                    }
                    updateRegistration(5, loginComponentLoginTitleTips);


                    if (loginComponentLoginTitleTips != null) {
                        // read loginComponent.loginTitleTips.get()
                        loginComponentLoginTitleTipsGet = loginComponentLoginTitleTips.get();
                    }
            }
        }
        // Write phase: each view is updated only when its own mask matches, so one changed
        // observable touches one view.
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageViewBindingAdapter.setBitmapWithPlaceholder(this.loginQrCode, loginComponentLoginQRCodeImageGet, qrCodeLoadingRes, qrCodeFailRes);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleTipsGet);
        }
        // mboundView3 is driven by two flags: 0x1 controls its visibility and 0x2 its text, and
        // each is updated on its own.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView3, Boolean.valueOf(loginComponentLoginErrorMessageVisibleIsLoginComponentNullLoginComponentLoginErrorMessageVisibleGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginInfoMessageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The boxed Boolean carries the primitive read above, false by default, so the adapter
            // never receives null here.
            ViewBindingAdapters.setVisible(this.progressLogin, Boolean.valueOf(loginComponentLoginInProgressGet));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.loginErrorMessage
        flag 2 (0x4L): loginComponent.loginQRCodeImage
        flag 3 (0x8L): loginComponent.loginInProgress
        flag 4 (0x10L): loginComponent.loginInfoMessage
        flag 5 (0x20L): loginComponent.loginTitleTips
        flag 6 (0x40L): loginComponent
        flag 7 (0x80L): null
    flag mapping end*/
}
