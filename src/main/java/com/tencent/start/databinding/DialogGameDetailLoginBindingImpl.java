/*
 * Concrete login-dialog binding that locates eight views, watches seven observable values of the
 * bound LoginComponent and copies their current values into the views. A new component or a
 * changed value only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock. It then re-reads just the values whose own bit,
 * the component bit 0x80 or the invalidate bit 0x100 is set, and updates only the matching views.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.ImageViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;

import app.login2.LoginComponent;

public class DialogGameDetailLoginBindingImpl extends DialogGameDetailLoginBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 is reserved for the QR code background, which is found by its id because no
        // expression binds it. The remaining slots hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_bar_qr_code_bg, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public DialogGameDetailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the six bound views in 1 to 6, and the id-only background in
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGameDetailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the registration ids 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLogin.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces the first pass to fill every view, because 0x100 is inside every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any bits already set become redundant, because
                // 0x100 alone selects every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginComponent variable belongs to this layout. Any other id returns false, so
        // the caller can tell it was not applied.
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // The field is stored before the dirty bit is set, so a pass that sees 0x80 reads the new
        // component.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // Bit 0x80 is part of every value mask from 0x181 to 0x1c0. Swapping the component
            // therefore re-reads all seven values and moves all seven observers. A null component
            // leaves every text null and both visibility flags false.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Ids 0 to 6 map
        // to one value each and to the dirty bits 0x1 to 0x40; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessageVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginComponentLoginErrorMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginQRCodeImage((ObservableField<Bitmap>) object, fieldId);
            case 4 :
                return onChangeLoginComponentLoginInProgress((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginInfoMessage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentLoginTitleTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitle(ObservableField<String> LoginComponentLoginTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty. Any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessageVisible(ObservableBoolean LoginComponentLoginErrorMessageVisible, int fieldId) {
        // Same rule as the title handler; bit 0x2 later reapplies the error view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginErrorMessage(ObservableField<String> LoginComponentLoginErrorMessage, int fieldId) {
        // Bit 0x4 later reapplies the error view's text, independently of its visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginQRCodeImage(ObservableField<Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        // Bit 0x8 also makes executeBindings resolve the loading and failure drawables before it
        // sets the QR image.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInProgress(ObservableBoolean LoginComponentLoginInProgress, int fieldId) {
        // Bit 0x10 later shows or hides the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(ObservableField<String> LoginComponentLoginInfoMessage, int fieldId) {
        // Bit 0x20 later refreshes mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitleTips(ObservableField<String> LoginComponentLoginTitleTips, int fieldId) {
        // Bit 0x40 later refreshes mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another rebind, so it is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single component.
        LoginComponent loginComponent = mLoginComponent;
        // These defaults apply when the component or a value holder is null: null texts and
        // bitmap, and false visibility.
        String loginComponentLoginTitle = null;
        String loginComponentLoginTitleTips = null;
        String loginComponentLoginInfoMessage = null;
        String loginComponentLoginErrorMessage = null;
        boolean loginComponentLoginInProgress = false;
        boolean loginComponentLoginErrorMessageVisible = false;
        Bitmap loginComponentLoginQRCodeImage = null;
        // The drawable ids stay 0 unless the QR bits are dirty. In that case the adapter call that
        // needs them is skipped as well.
        int qrCodeLoadingDrawable = 0;
        int qrCodeFailDrawable = 0;

        // 0x188 is the QR image bit 0x8 plus the component bit 0x80 and the invalidate bit 0x100.
        if ((dirtyFlags & 0x188L) != 0) {
            qrCodeFailDrawable = R.drawable.ic_remote_input_qr_fail;
            qrCodeLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
        }

        // 0x1ff covers all nine bits, so any change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only the title changed, dirtyFlags is 0x1. Then 0x1 & 0x181 is nonzero,
            // so the title is read, while 0x1 & 0x182 and every other value mask give 0, leaving
            // those values unread and their views untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> loginComponentLoginTitle1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginTitle
                        loginComponentLoginTitle1 = loginComponent.getLoginTitle();
                    }
                    // Puts the listener on the current title holder in slot 0, replacing any
                    // earlier one; passing null when there is no component drops it.
                    updateRegistration(0, loginComponentLoginTitle1);

                    if (loginComponentLoginTitle1 != null) {
                        loginComponentLoginTitle = loginComponentLoginTitle1.get();
                    }
            }
            // The error visibility and the error text come from the component's toast getters.
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableBoolean loginComponentLoginErrorMessageVisible1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessageVisible
                        loginComponentLoginErrorMessageVisible1 = loginComponent.getToastVisible();
                    }
                    updateRegistration(1, loginComponentLoginErrorMessageVisible1);

                    if (loginComponentLoginErrorMessageVisible1 != null) {
                        loginComponentLoginErrorMessageVisible = loginComponentLoginErrorMessageVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> loginComponentLoginErrorMessage1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginErrorMessage
                        loginComponentLoginErrorMessage1 = loginComponent.getToastText();
                    }
                    updateRegistration(2, loginComponentLoginErrorMessage1);

                    if (loginComponentLoginErrorMessage1 != null) {
                        loginComponentLoginErrorMessage = loginComponentLoginErrorMessage1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<Bitmap> loginComponentLoginQRCodeImage1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginQRCodeImage
                        loginComponentLoginQRCodeImage1 = loginComponent.getQrBitmap();
                    }
                    updateRegistration(3, loginComponentLoginQRCodeImage1);

                    if (loginComponentLoginQRCodeImage1 != null) {
                        loginComponentLoginQRCodeImage = loginComponentLoginQRCodeImage1.get();
                    }
            }
            // The loading flag comes from getLoginLoading and controls only whether progressLogin
            // is visible.
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableBoolean loginComponentLoginInProgress1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginInProgress
                        loginComponentLoginInProgress1 = loginComponent.getLoginLoading();
                    }
                    updateRegistration(4, loginComponentLoginInProgress1);

                    if (loginComponentLoginInProgress1 != null) {
                        loginComponentLoginInProgress = loginComponentLoginInProgress1.get();
                    }
            }
            // The status text ends up in mboundView5 and the hint text in mboundView3.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> loginComponentLoginInfoMessage1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginInfoMessage
                        loginComponentLoginInfoMessage1 = loginComponent.getStatusText();
                    }
                    updateRegistration(5, loginComponentLoginInfoMessage1);

                    if (loginComponentLoginInfoMessage1 != null) {
                        loginComponentLoginInfoMessage = loginComponentLoginInfoMessage1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> loginComponentLoginTitleTips1 = null;

                    if (loginComponent != null) {
                        // read loginComponent.loginTitleTips
                        loginComponentLoginTitleTips1 = loginComponent.getHintText();
                    }
                    updateRegistration(6, loginComponentLoginTitleTips1);

                    if (loginComponentLoginTitleTips1 != null) {
                        loginComponentLoginTitleTips = loginComponentLoginTitleTips1.get();
                    }
            }
        }
        // The QR view gets the bitmap, which may be null, together with the two drawable ids
        // resolved above under the same mask.
        if ((dirtyFlags & 0x188L) != 0) {

            ImageViewBindingAdapter.setImageBitmap(this.loginBarQrCode, loginComponentLoginQRCodeImage, qrCodeLoadingDrawable, qrCodeFailDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, loginComponentLoginTitleTips);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginInfoMessage);
        }
        // mboundView6 takes its visibility and its text from separate bits. A text change alone
        // (0x4) does not reapply visibility, and a visibility change alone (0x2) does not reset
        // the text.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setIsVisible(this.mboundView6, loginComponentLoginErrorMessageVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, loginComponentLoginErrorMessage);
        }
        // progressLogin is only shown or hidden here; no progress value is bound.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter.setIsVisible(this.progressLogin, loginComponentLoginInProgress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginTitle
        flag 1 (0x2L): loginComponent.loginErrorMessageVisible
        flag 2 (0x4L): loginComponent.loginErrorMessage
        flag 3 (0x8L): loginComponent.loginQRCodeImage
        flag 4 (0x10L): loginComponent.loginInProgress
        flag 5 (0x20L): loginComponent.loginInfoMessage
        flag 6 (0x40L): loginComponent.loginTitleTips
        flag 7 (0x80L): loginComponent
        flag 8 (0x100L): invalidate all
    flag mapping end*/
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
