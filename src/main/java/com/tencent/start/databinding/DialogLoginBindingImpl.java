/*
 * Binds a dialog layout to one login component object. Nine views are looked up once, and ten
 * observables read from the component are each watched through a numbered slot. Their values set
 * view text, visibility, a click command and a bitmap. Setting the component, a field change or
 * invalidateAll only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads the observables whose bits are set, re-registers their slots and
 * writes the matching views. Text typed into etTestAccount flows the other way, through an inverse
 * listener that writes it back into one of the component's observables.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

/**
 * Concrete binding whose etTestAccount, loginQrCode, progressLogin, backToNormalApp and
 * mLoginComponent fields live in the superclass; this class adds the remaining views, the
 * dirty-bit bookkeeping and the update pass.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so every view is located through the tags cleared in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the slot 6 string. mboundView3 shows the slot 1 string and takes its
     * visibility from slot 0. mboundView5 shows the slot 5 string.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * This button is shown or hidden together with etTestAccount and is wired to the slot 8
     * command.
     */
    @NonNull
    public final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etTestAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes: reads the current text and stores it in the
        // observable returned by getVipLabel(), the same observable slot 4 reads to fill the
        // EditText; nothing is written when the component or that observable is null.
        @Override
        public void onChange() {
            // Inverse of loginComponent.testAccount.get()
            //         is loginComponent.testAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTestAccount);
            // localize variables for thread safety
            // loginComponent
            app.login2.LoginComponent loginComponent = mLoginComponent;
            // loginComponent.testAccount != null
            boolean loginComponentTestAccountJavaLangObjectNull = false;
            // loginComponent != null
            boolean loginComponentJavaLangObjectNull = false;
            // loginComponent.testAccount
            androidx.databinding.ObservableField<java.lang.String> loginComponentTestAccount = null;



            // The component is checked each time the listener fires rather than when it is
            // attached, because the listener is created with the binding and outlives any single
            // component.
            loginComponentJavaLangObjectNull = (loginComponent) != (null);
            if (loginComponentJavaLangObjectNull) {


                loginComponentTestAccount = loginComponent.getVipLabel();

                loginComponentTestAccountJavaLangObjectNull = (loginComponentTestAccount) != (null);
                if (loginComponentTestAccountJavaLangObjectNull) {




                    // set() notifies listeners when the value differs, so slot 4 marks bit 0x10
                    // and the next pass calls setText with the same string, which the library
                    // adapter skips because the text already matches, ending the round trip.
                    loginComponentTestAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Scans the inflated tree for nine tagged views, indices 0 to 8, and hands the resulting array
     * to the main constructor.
     */
    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable slots, 0 to 9, are reserved; array entries 8, 6, 2 and 4 become
        // backToNormalApp, etTestAccount, loginQrCode and progressLogin in the superclass, and the
        // other entries are kept here.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Each view's tag is cleared once the view has been found, so the binding tags do not stay
        // on the views.
        this.backToNormalApp.setTag(null);
        this.etTestAccount.setTag(null);
        this.loginQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.progressLogin.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show the component's values
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x800 alone. Each mask tested in executeBindings contains 0x800, so
     * the next pass re-reads all ten observables and also attaches the text watcher, which only
     * this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; there are no child bindings
     * to ask.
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
     * Only BR.loginComponent is accepted; any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginComponent == variableId) {
            setLoginComponent((app.login2.LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new component and sets bit 0x400, which is in every field mask. The next pass
     * therefore re-reads all ten observables from the new object and moves each slot's listener to
     * its new observable.
     */
    @Override
    public void setLoginComponent(@Nullable app.login2.LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * The slot number is the first argument of the matching updateRegistration call in
     * executeBindings, so these cases and those indexes must stay in step; an unknown slot returns
     * false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentLoginErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentLoginErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentTencentInner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginComponentLoginInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginComponentTestAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentLoginInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginComponentLoginTitleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginComponentIsInnerDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeLoginComponentClickTestAccountLoginCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 9 :
                return onChangeLoginComponentLoginQRCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks one bit, 1 shifted left by its slot number, and returns true so a
     * rebind is requested. Only BR._all, the id an observable sends when its whole value changes,
     * counts; other property ids return false.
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
    private boolean onChangeLoginComponentLoginErrorMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentTencentInner(androidx.databinding.ObservableBoolean LoginComponentTencentInner, int fieldId) {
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
    private boolean onChangeLoginComponentTestAccount(androidx.databinding.ObservableField<java.lang.String> LoginComponentTestAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginInfoMessage(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentLoginTitleTips(androidx.databinding.ObservableField<java.lang.String> LoginComponentLoginTitleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentIsInnerDevice(androidx.databinding.ObservableBoolean LoginComponentIsInnerDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentClickTestAccountLoginCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> LoginComponentClickTestAccountLoginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 uses bit 0x200. Bits 0x400 and 0x800 are taken by the component and invalidateAll, so
     * 0xfff covers all twelve bits in use.
     */
    private boolean onChangeLoginComponentLoginQRCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentLoginQRCodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads happen for each observable whose own bit, the component bit or the invalidate bit is
     * set. Each read fetches the observable from the component, moves its slot registration to it
     * and reads its value. Afterwards only views whose masks match are written.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the component or an observable is missing: views then get null
        // text, a false visibility flag, a null command or a null bitmap.
        boolean loginComponentLoginErrorMessageVisibleGet = false;
        androidx.databinding.ObservableBoolean loginComponentLoginErrorMessageVisible = null;
        java.lang.String loginComponentLoginErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginErrorMessage = null;
        boolean loginComponentTencentInnerGet = false;
        androidx.databinding.ObservableBoolean loginComponentTencentInner = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginInfoMessage = null;
        java.lang.String loginComponentLoginInfoMessageGet = null;
        // Read once so the whole pass uses one component even if setLoginComponent runs meanwhile.
        app.login2.LoginComponent loginComponent = mLoginComponent;
        boolean loginComponentIsInnerDeviceGet = false;
        androidx.databinding.ObservableBoolean loginComponentIsInnerDevice = null;
        java.lang.String loginComponentTestAccountGet = null;
        boolean loginComponentLoginInProgressGet = false;
        androidx.databinding.ObservableBoolean loginComponentLoginInProgress = null;
        android.graphics.Bitmap loginComponentLoginQRCodeImageGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentLoginQRCodeImage = null;
        app.ui.binding.ViewCommand loginComponentClickTestAccountLoginCommandGet = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> loginComponentClickTestAccountLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentLoginTitleTips = null;
        java.lang.String loginComponentLoginTitleTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginComponentTestAccount = null;

        // 0xfff covers the ten field bits plus the component and invalidate bits.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask joins one field bit with 0x400 and 0x800. For example, 0xc01 = 0x800 |
                // 0x400 | 0x1, so a change in slot 0 alone (flags 0x1) re-reads only this
                // observable and leaves the other nine untouched.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginErrorMessageVisible
                            loginComponentLoginErrorMessageVisible = loginComponent.getToastVisible();
                        }
                        // Moves slot 0's listener to the current observable; passing null when the
                        // component is absent leaves the slot unwatched.
                        updateRegistration(0, loginComponentLoginErrorMessageVisible);


                        if (loginComponentLoginErrorMessageVisible != null) {
                            // read loginComponent.loginErrorMessageVisible.get()
                            loginComponentLoginErrorMessageVisibleGet = loginComponentLoginErrorMessageVisible.get();
                        }
                }
                // 0xc02: slot 1 feeds mboundView3's text, which is refreshed independently of its
                // visibility from slot 0.
                if ((dirtyFlags & 0xc02L) != 0) {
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
                // 0xc04: slot 2's flag later sets backToNormalApp's visibility.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.tencentInner
                            loginComponentTencentInner = loginComponent.getTencentUserFlag();
                        }
                        updateRegistration(2, loginComponentTencentInner);


                        if (loginComponentTencentInner != null) {
                            // read loginComponent.tencentInner.get()
                            loginComponentTencentInnerGet = loginComponentTencentInner.get();
                        }
                }
                // 0xc08: slot 3's flag controls progressLogin.
                if ((dirtyFlags & 0xc08L) != 0) {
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
                // Slot 4 reads getVipLabel(), the same observable the inverse listener writes, so
                // the typed text and the displayed text share one field.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.testAccount
                            loginComponentTestAccount = loginComponent.getVipLabel();
                        }
                        updateRegistration(4, loginComponentTestAccount);


                        if (loginComponentTestAccount != null) {
                            // read loginComponent.testAccount.get()
                            loginComponentTestAccountGet = loginComponentTestAccount.get();
                        }
                }
                // 0xc20 and 0xc40 below: slots 5 and 6 supply the strings for mboundView5 and
                // mboundView1.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginInfoMessage
                            loginComponentLoginInfoMessage = loginComponent.getStatusText();
                        }
                        updateRegistration(5, loginComponentLoginInfoMessage);


                        if (loginComponentLoginInfoMessage != null) {
                            // read loginComponent.loginInfoMessage.get()
                            loginComponentLoginInfoMessageGet = loginComponentLoginInfoMessage.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginTitleTips
                            loginComponentLoginTitleTips = loginComponent.getHintText();
                        }
                        updateRegistration(6, loginComponentLoginTitleTips);


                        if (loginComponentLoginTitleTips != null) {
                            // read loginComponent.loginTitleTips.get()
                            loginComponentLoginTitleTipsGet = loginComponentLoginTitleTips.get();
                        }
                }
                // Slot 7's flag is used for two views, etTestAccount and mboundView7.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.isInnerDevice
                            loginComponentIsInnerDevice = loginComponent.getTvVipVisible();
                        }
                        updateRegistration(7, loginComponentIsInnerDevice);


                        if (loginComponentIsInnerDevice != null) {
                            // read loginComponent.isInnerDevice.get()
                            loginComponentIsInnerDeviceGet = loginComponentIsInnerDevice.get();
                        }
                }
                // 0xd00 = 0x800 | 0x400 | 0x100: slot 8 holds the ViewCommand bound to
                // mboundView7's click.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.clickTestAccountLoginCommand
                            loginComponentClickTestAccountLoginCommand = loginComponent.getLoginDialogState();
                        }
                        updateRegistration(8, loginComponentClickTestAccountLoginCommand);


                        if (loginComponentClickTestAccountLoginCommand != null) {
                            // read loginComponent.clickTestAccountLoginCommand.get()
                            loginComponentClickTestAccountLoginCommandGet = loginComponentClickTestAccountLoginCommand.get();
                        }
                }
                // 0xe00 = 0x800 | 0x400 | 0x200: slot 9 holds the bitmap for loginQrCode; with no
                // component the adapter receives null.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (loginComponent != null) {
                            // read loginComponent.loginQRCodeImage
                            loginComponentLoginQRCodeImage = loginComponent.getQrBitmap();
                        }
                        updateRegistration(9, loginComponentLoginQRCodeImage);


                        if (loginComponentLoginQRCodeImage != null) {
                            // read loginComponent.loginQRCodeImage.get()
                            loginComponentLoginQRCodeImageGet = loginComponentLoginQRCodeImage.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            // View writes use the same masks as the reads, so a view is touched only when its
            // source was re-read in this pass.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.backToNormalApp, loginComponentTencentInnerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // One flag, read once, sets both views, so they always receive the same visibility
            // value.
            app.ui.binding.ViewBindingAdapters.setVisible(this.etTestAccount, loginComponentIsInnerDeviceGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView7, loginComponentIsInnerDeviceGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The library setText leaves the EditText alone when its text already equals the
            // value, so text echoed back through the inverse listener does not start another
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTestAccount, loginComponentTestAccountGet);
        }
        // Only the invalidate bit attaches the watcher, so it is installed once per invalidateAll.
        // It need not follow component changes because the listener reads mLoginComponent each
        // time it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTestAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTestAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The two drawable ids are passed to the project adapter along with a possibly null
            // bitmap; what it shows in each case is decided there.
            app.ui.binding.ImageViewBindingAdapter.setBitmapWithPlaceholder(this.loginQrCode, loginComponentLoginQRCodeImageGet, R.drawable.ic_remote_input_qr_loading, R.drawable.ic_remote_input_qr_fail);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginComponentLoginTitleTipsGet);
        }
        // mboundView3 gets visibility and text under separate masks, so a change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0xc01L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView3, loginComponentLoginErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginComponentLoginErrorMessageGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginComponentLoginInfoMessageGet);
        }
        // A null command is passed through when the component or slot 8's observable is missing.
        if ((dirtyFlags & 0xd00L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView7, loginComponentClickTestAccountLoginCommandGet);
        }
        // Slot 3's flag toggles the progress bar.
        if ((dirtyFlags & 0xc08L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.progressLogin, loginComponentLoginInProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.loginErrorMessageVisible
        flag 1 (0x2L): loginComponent.loginErrorMessage
        flag 2 (0x4L): loginComponent.tencentInner
        flag 3 (0x8L): loginComponent.loginInProgress
        flag 4 (0x10L): loginComponent.testAccount
        flag 5 (0x20L): loginComponent.loginInfoMessage
        flag 6 (0x40L): loginComponent.loginTitleTips
        flag 7 (0x80L): loginComponent.isInnerDevice
        flag 8 (0x100L): loginComponent.clickTestAccountLoginCommand
        flag 9 (0x200L): loginComponent.loginQRCodeImage
        flag 10 (0x400L): loginComponent
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
