/*
 * Binds a login dialog's views to one LoginComponent. Eight observables read from the component
 * each own a local field slot and a bit in mDirtyFlags; bit 8 marks the component itself and bit 9
 * forces a full refresh. Setting the component, or a change in a registered observable, sets bits
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock,
 * re-reads and re-registers only the observables whose bits are set, and pushes their values to
 * the views through binding adapters. The constructor ends with invalidateAll so the first pass
 * fills every view.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.LoginComponent;

/**
 * The five views the base class names (title, exit count, exit tip, QR image, progress bar) are
 * passed up to its constructor; the four unnamed ones are kept here as mboundView fields.
 */
public class DialogCenterLoginBindingImpl extends DialogCenterLoginBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by its view id; all nine come from the binding tags in the
     * layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at index 3; its visibility follows getTouristLoginContinue() together with exitCount
     * and finishExitTip.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Index 7; shows the status text from getStatusText().
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Index 8; shows the text from getToastText() and takes its visibility from getToastVisible(),
     * which are two separate dirty bits.
     */
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Inflation entry point: mapBindings walks the root and collects the 9 tagged views (indices 0
     * to 8) into an array that the next constructor unpacks by index.
     */
    public DialogCenterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogCenterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange. The array order must match the tag indices in the layout, e.g. index 1 is
        // the title text and index 6 the progress bar.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The tags carried the binding indices only for mapBindings; each is reset once its view
        // is held in a field.
        this.centerLoginTitle.setTag(null);
        this.exitCount.setTag(null);
        this.finishExitTip.setTag(null);
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressLogin.setTag(null);
        // Links the root view to this binding so the binding can be found from the root later.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit 9 and schedules the first executeBindings,
        // which writes every view even before a component is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by bit 9 alone, and since every
                // mask in executeBindings includes bit 9, the full pass still covers them.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running the updates here.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones value the field starts with,
     * until executeBindings clears the bits.
     */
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
     * Accepts only BR.loginComponent; any other id returns false and changes nothing. A non-null
     * value of another type makes the cast throw ClassCastException.
     */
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

    /**
     * Bit 8 is in every read and apply mask, so the next pass re-reads all eight observables from
     * the new component (or from null) and moves each slot's listener to them.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent loginComponent) {
        this.mLoginComponent = loginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells this binding's own property listeners about the new loginComponent before the
        // rebind is requested.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration in executeBindings, e.g. slot 5 is getLoginLoading(). Each case sets its
     * own dirty bit; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentTouristLoginTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentExitTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginComponentTouristLoginContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false. Returning true lets the base class schedule a rebind. The seven handlers below follow
     * the same rule for their own bits.
     */
    private boolean onChangeLoginComponentLoginErrorMessageVisible(androidx.databinding.ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the tourist tip shown as the title text.
     */
    private boolean onChangeLoginComponentTouristLoginTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentTouristLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the exit tip shown in exitCount.
     */
    private boolean onChangeLoginComponentExitTip(androidx.databinding.ObservableField<java.lang.String> LoginComponentExitTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the visibility of three views at once.
     */
    private boolean onChangeLoginComponentTouristLoginContinue(androidx.databinding.ObservableBoolean LoginComponentTouristLoginContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(androidx.databinding.ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the QR bitmap, which shares its apply step with the two drawable ids.
     */
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the component or an observable is null: false for booleans and null
        // for text and bitmap, so the views receive false or null.
        boolean loginComponentLoginErrorMessageVisibleGet = false;
        // Read once into a local so the whole pass uses one component, even if setLoginComponent
        // runs meanwhile.
        LoginComponent loginComponent = mLoginComponent;
        java.lang.String loginComponentTouristLoginTipGet = null;
        java.lang.String loginComponentExitTipGet = null;
        java.lang.String loginComponentLoginErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentTouristLoginTip = null;
        boolean loginComponentTouristLoginContinueGet = false;
        androidx.databinding.ObservableBoolean loginComponentTouristLoginContinue = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
        androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
        android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;
        boolean loginComponentLoginInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginComponentExitTip = null;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
        androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
        int androidDrawableIcRemoteInputQrLoading = 0;
        int androidDrawableIcRemoteInputQrFail = 0;

        // 0x3ff covers bits 0 to 9; each inner mask is one observable's bit plus 0x300 (component
        // and full refresh). Example: after only the exit tip changes, dirtyFlags is 0x4, so only
        // the 0x304 block reads getExitTip(), and later only exitCount's text is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessageVisible
                        loginComponentLoginErrorMessageVisible = loginComponent.getToastVisible();
                    }
                    // Called even with null: it moves slot 0's listener to the current observable,
                    // dropping any listener on a previous component's observable, or just drops it
                    // when there is none.
                    updateRegistration(0, loginComponentLoginErrorMessageVisible);


                    if (loginComponentLoginErrorMessageVisible != null) {
                        // read loginComponent.loginErrorMessageVisible.get()
                        loginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.touristLoginTip
                        loginComponentTouristLoginTip = loginComponent.getTouristLoginTip();
                    }
                    updateRegistration(1, loginComponentTouristLoginTip);


                    if (loginComponentTouristLoginTip != null) {
                        // read loginComponent.touristLoginTip.get()
                        loginComponentTouristLoginTipGet = loginComponentTouristLoginTip.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.touristLoginContinue
                        loginComponentTouristLoginContinue = loginComponent.getTouristLoginContinue();
                    }
                    updateRegistration(4, loginComponentTouristLoginContinue);


                    if (loginComponentTouristLoginContinue != null) {
                        // read loginComponent.touristLoginContinue.get()
                        loginComponentTouristLoginContinueGet = loginComponentTouristLoginContinue.get();
                    }
            }
            // Besides reading the bitmap, this block fixes the two drawable ids passed to the
            // image adapter; the apply step uses the same 0x380 mask, so the ids are set whenever
            // they are used.
            if ((dirtyFlags & 0x380L) != 0) {

                    // placeholder and error images for the QR code
                    androidDrawableIcRemoteInputQrLoading = R.drawable.ic_remote_input_qr_loading;
                    androidDrawableIcRemoteInputQrFail = R.drawable.ic_remote_input_qr_fail;

                    if (loginComponent != null) {
                        // read loginComponent.loginQRCodeImage
                        loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                    }
                    updateRegistration(7, loginComponentLoginQRCodeImage);


                    if (loginComponentLoginQRCodeImage != null) {
                        // read loginComponent.loginQRCodeImage.get()
                        loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.exitTip
                        loginComponentExitTip = loginComponent.getExitTip();
                    }
                    updateRegistration(2, loginComponentExitTip);


                    if (loginComponentExitTip != null) {
                        // read loginComponent.exitTip.get()
                        loginComponentExitTipGet = loginComponentExitTip.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessage
                        loginComponentLoginErrorMessage = loginComponent.getToastText();
                    }
                    updateRegistration(3, loginComponentLoginErrorMessage);


                    if (loginComponentLoginErrorMessage != null) {
                        // read loginComponent.loginErrorMessage.get()
                        loginComponentLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginInfoMessage
                        loginComponentLoginInfoMessage = loginComponent.getStatusText();
                    }
                    updateRegistration(6, loginComponentLoginInfoMessage);


                    if (loginComponentLoginInfoMessage != null) {
                        // read loginComponent.loginInfoMessage.get()
                        loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.loginInProgress
                        loginComponentLoginInProgress = loginComponent.getLoginLoading();
                    }
                    updateRegistration(5, loginComponentLoginInProgress);


                    if (loginComponentLoginInProgress != null) {
                        // read loginComponent.loginInProgress.get()
                        loginComponentLoginInProgressGet = loginComponentLoginInProgress.get();
                    }
            }
        }
        // Apply step: each view update uses the same mask as the read that produced its value, so
        // a view is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerLoginTitle, loginComponentTouristLoginTipGet);
        }
        // One boolean drives three views: exitCount, finishExitTip and mboundView3.
        if ((dirtyFlags & 0x310L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.exitCount, loginComponentTouristLoginContinueGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.finishExitTip, loginComponentTouristLoginContinueGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView3, loginComponentTouristLoginContinueGet);
        }
        // exitCount's text (bit 2) and its visibility (bit 4) are applied separately, so either
        // can change without the other.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exitCount, loginComponentExitTipGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.tencent.start.common.binding.ImageViewBindingAdapter.setImageBitmap(this.loginBarQrCode, loginComponentLoginQRCodeImageGet, androidDrawableIcRemoteInputQrLoading, androidDrawableIcRemoteInputQrFail);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginComponentLoginInfoMessageGet);
        }
        // mboundView8 uses setIsVisible here rather than isVisibleOrGone; its text is applied in
        // the next step under bit 3.
        if ((dirtyFlags & 0x301L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setIsVisible(this.mboundView8, loginComponentLoginErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, loginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The progress bar's visibility follows getLoginLoading() through setIsVisible.
            com.tencent.start.common.binding.ViewBindingAdapter.setIsVisible(this.progressLogin, loginComponentLoginInProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.touristLoginTip
        flag 2 (0x4L): loginComponent.exitTip
        flag 3 (0x8L): loginComponent.loginErrorMessage
        flag 4 (0x10L): loginComponent.touristLoginContinue
        flag 5 (0x20L): loginComponent.loginInProgress
        flag 6 (0x40L): loginComponent.loginInfoMessage
        flag 7 (0x80L): loginComponent.loginQRCodeImage
        flag 8 (0x100L): loginComponent
        flag 9 (0x200L): null
    flag mapping end*/
}
