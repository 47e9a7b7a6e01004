/*
 * Keeps seven views of the login dialog in step with observable fields of a LoginComponent. Each
 * observable it reads is registered under a local field id from 0 to 6. A change to one sets that
 * field's bit in mDirtyFlags, setLoginComponent sets 0x80 and invalidateAll sets 0x100, and each
 * path asks for a rebind. executeBindings takes and clears the bits under the object lock. It then
 * re-reads and re-registers only the observables whose masks overlap them, so one changed field
 * updates only the views that read it.
 */
package com.tencent.start.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import lib.app.client.common.binding.ImageBindingAdapters;
import lib.app.client.common.binding.TextBindingAdapters;
import lib.app.client.common.binding.ViewBindingAdapters;
import app.login2.LoginComponent;

public class DialogSideLoginBindingImpl extends DialogSideLoginBinding {

    /**
     * Both are null: there are no included layouts, and mapBindings finds all seven views through
     * their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Bits 0x1 to 0x40 mark local fields 0 to 6, 0x80 the loginComponent variable and 0x100 a full
     * invalidation. The initial -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogSideLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogSideLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills seven slots, one per tagged view; slot 2 (QR image) and slot 3
        // (progress bar) go to the superclass fields, and the others are kept here.
        super(bindingComponent, root, 7, (ImageView) bindings[2], (ProgressBar) bindings[3]);
        // The lookup tags written into the layout are cleared once each view is held in a field.
        this.loginBarQrCode.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLogin.setTag(null);
        // Tagging the root with this binding lets the binding be found from the root view later.
        setRootTag(root);
        // Forces a first full pass so every view is set before any variable changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts as pending, including the 0x100 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; 0x100 is in every mask tested in executeBindings, so all
            // seven views rebind.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; an id outside
        // 0 to 6 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoginComponentLoginErrorMessageVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoginComponentLoginErrorMessage((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginComponentLoginQRCodeImage((ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3:
                return onChangeLoginComponentLoginInProgress((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLoginComponentLoginInfoMessage((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeLoginComponentLoginTitleTips((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeLoginComponentLoginTip((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginErrorMessageVisible(ObservableBoolean viewModelLoginErrorMessageVisible, int fieldId) {
        // Only a whole-value change (BR._all), which is what set on an ObservableBoolean or
        // ObservableField sends, marks the bit; any other property id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginErrorMessage(ObservableField<java.lang.String> viewModelLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginQRCodeImage(ObservableField<android.graphics.Bitmap> viewModelLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginInProgress(ObservableBoolean viewModelLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginInfoMessage(ObservableField<java.lang.String> viewModelLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginTitleTips(ObservableField<java.lang.String> viewModelLoginTitleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginComponentLoginTip(ObservableField<java.lang.String> viewModelLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginComponent(@Nullable LoginComponent loginComponent) {
        this.mLoginComponent = loginComponent;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 0x80 is in every mask, so a new component rebinds every view, and listeners on the
        // loginComponent property are told.
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.loginComponent is accepted; any other id returns false and changes nothing.
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a bit set during this pass stays in
        // mDirtyFlags for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loginComponent
        LoginComponent loginComponent = mLoginComponent;
        // the QR code image and its drawables are rebound together
        long qrCodeDirtyFlags = dirtyFlags & 0x184L;
        // The drawables are chosen only when the QR image will be rebound; the zeros otherwise
        // never reach the adapter.
        int qrFailDrawable;
        int qrLoadingDrawable;
        if (qrCodeDirtyFlags != 0) {
            qrFailDrawable = R.drawable.ic_remote_input_qr_fail;
            qrLoadingDrawable = R.drawable.ic_remote_input_qr_loading;
        } else {
            qrFailDrawable = 0;
            qrLoadingDrawable = 0;
        }
        boolean viewModelLoginErrorMessageVisible = false;
        java.lang.String viewModelLoginErrorMessageGet = null;
        android.graphics.Bitmap viewModelLoginQRCodeImage = null;
        boolean viewModelLoginInProgress = false;
        java.lang.String viewModelLoginInfoMessageGet = null;
        java.lang.String viewModelLoginTitleTipsGet = null;
        java.lang.String viewModelLoginTipGet = null;

        // 0x1ff covers every bit, so with no dirty bit nothing is read or registered, and every
        // view write below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: the visibility observable changes, so onFieldChange sets 0x1. Only this
            // block and the mboundView5 visibility write below then run, because 0x181 is the only
            // mask holding bit 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                // loginComponent.getLoginErrorMessageVisible()
                ObservableBoolean loginComponentLoginErrorMessageVisible = null;
                if (loginComponent != null) {
                    loginComponentLoginErrorMessageVisible = loginComponent.getToastVisible();
                }
                // Re-registering on each read moves the listener when the component or its
                // observable changes. With a null component, the slot is registered as null and
                // the value stays false.
                updateRegistration(0, loginComponentLoginErrorMessageVisible);
                if (loginComponentLoginErrorMessageVisible != null) {
                    viewModelLoginErrorMessageVisible = loginComponentLoginErrorMessageVisible.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // loginComponent.getLoginErrorMessage()
                ObservableField<String> loginComponentLoginErrorMessage = null;
                if (loginComponent != null) {
                    loginComponentLoginErrorMessage = loginComponent.getToastText();
                }
                updateRegistration(1, loginComponentLoginErrorMessage);
                if (loginComponentLoginErrorMessage != null) {
                    viewModelLoginErrorMessageGet = loginComponentLoginErrorMessage.get();
                }
            }
            // Uses the same 0x184 key as the drawable choice: the QR field, a new component or a
            // full invalidation.
            if (qrCodeDirtyFlags != 0) {
                // loginComponent.getLoginQRCodeImage()
                ObservableField<Bitmap> loginComponentLoginQRCodeImage = null;
                if (loginComponent != null) {
                    loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                }
                updateRegistration(2, loginComponentLoginQRCodeImage);
                if (loginComponentLoginQRCodeImage != null) {
                    viewModelLoginQRCodeImage = loginComponentLoginQRCodeImage.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // loginComponent.getLoginInProgress()
                ObservableBoolean loginComponentLoginInProgress = null;
                if (loginComponent != null) {
                    loginComponentLoginInProgress = loginComponent.getLoginLoading();
                }
                updateRegistration(3, loginComponentLoginInProgress);
                if (loginComponentLoginInProgress != null) {
                    viewModelLoginInProgress = loginComponentLoginInProgress.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // loginComponent.getLoginInfoMessage()
                ObservableField<String> loginComponentLoginInfoMessage = null;
                if (loginComponent != null) {
                    loginComponentLoginInfoMessage = loginComponent.getStatusText();
                }
                updateRegistration(4, loginComponentLoginInfoMessage);
                if (loginComponentLoginInfoMessage != null) {
                    viewModelLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // loginComponent.getLoginTitleTips()
                ObservableField<String> loginComponentLoginTitleTips = null;
                if (loginComponent != null) {
                    loginComponentLoginTitleTips = loginComponent.getHintText();
                }
                updateRegistration(5, loginComponentLoginTitleTips);
                if (loginComponentLoginTitleTips != null) {
                    viewModelLoginTitleTipsGet = loginComponentLoginTitleTips.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // loginComponent.getLoginTip()
                ObservableField<String> loginComponentLoginTip = null;
                if (loginComponent != null) {
                    loginComponentLoginTip = loginComponent.getLoginTip();
                }
                updateRegistration(6, loginComponentLoginTip);
                if (loginComponentLoginTip != null) {
                    viewModelLoginTipGet = loginComponentLoginTip.get();
                }
            }
        }
        // The bitmap, loading drawable and failure drawable go to the image adapter together.
        if (qrCodeDirtyFlags != 0) {
            ImageBindingAdapters.bindImage(this.loginBarQrCode, viewModelLoginQRCodeImage, qrLoadingDrawable, qrFailDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginTitleTipsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLoginInfoMessageGet);
        }
        // mboundView5 is fed by two masks, 0x181 for visibility and 0x182 for text, so either can
        // change without the other.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView5, viewModelLoginErrorMessageVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLoginErrorMessageGet);
        }
        // Unlike the other text views, the tip goes through the app's TextBindingAdapters instead
        // of TextViewBindingAdapter.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapters.bindText(this.mboundView6, viewModelLoginTipGet);
        }
        // With no component, the progress bar receives false.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapters.setVisible(this.progressLogin, viewModelLoginInProgress);
        }
    }
}
