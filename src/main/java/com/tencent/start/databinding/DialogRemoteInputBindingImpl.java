/*
 * Connects one InputComponent to a fixed set of dialog views. It finds the views once, listens to
 * fourteen observable properties of the component, and pushes their values into text, visibility,
 * enabled state, text color, a focus command, a controller status view and a QR image. The shared
 * state is the mDirtyFlags bit mask. setInputComponent, invalidateAll and the per-property change
 * handlers set bits in it under the instance lock, then ask for a rebind. executeBindings takes
 * and clears the mask, re-reads only the properties whose bits are set, re-registers a listener on
 * each observable it reads, and writes only the views those values feed.
 */
package com.tencent.start.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

import lib.game.client.common.binding.CommandHolder;
import lib.game.client.common.binding.ControllerStatusBindingAdapter;
import lib.game.client.common.binding.QrImageBindingAdapter;
import lib.game.client.common.binding.TextBindingAdapter;
import lib.game.client.common.binding.ViewBindingAdapter;
import com.tencent.start.component.InputComponent;
import lib.game.client.network.NetworkInfo;

/**
 * Each view update is guarded by a mask that combines the property's own bit with bit 14
 * (component replaced) and bit 15 (everything invalidated). One property change therefore touches
 * only its own views, while swapping or invalidating the component refreshes all of them.
 */
public class DialogRemoteInputBindingImpl extends DialogRemoteInputBinding  {

    /**
     * The layout includes no other binding layouts, so there is nothing extra for mapBindings to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression. They fill the last three of the 15 slots,
        // 12 to 14, after the expression-bound views at 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 12);
        sViewsWithIds.put(R.id.dialog_remote_guide_tips, 13);
        sViewsWithIds.put(R.id.dialog_network_info, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the device count text, and its text color follows whether a device is available.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Receives the QR image built from the service QR code string, with loading and failure
     * drawables passed alongside.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    /**
     * Fed the controller info string through the controller status adapter.
     */
    @NonNull
    public final com.tencent.start.common.view.TVGameControllerStatusView mboundView2;
    /**
     * Shows the start game button text.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Visible only when the start tag is visible and the start button is enabled at the same time.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Shows the remote game guide tips text.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shows the LAN connect instruction read through the component's consumer object.
     */
    @NonNull
    public final android.widget.TextView mboundView7;

    public DialogRemoteInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: indexes 0 to 11 are the tagged, expression-bound views and 12 to 14 are
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogRemoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding can register. It matches local field
        // ids 0 to 13 handled in onFieldChange and used with updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags drops the markers that let mapBindings find the bound views, so the
        // views' tags are free for other use.
        this.btnGetSsidPermission.setTag(null);
        this.deviceReadyStart.setTag(null);
        this.dialogNetworkInfoTips1.setTag(null);
        this.dialogNetworkInfoTips2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.tencent.start.common.view.TVGameControllerStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Must come last so every view field is assigned before a rebind can run. Bit 15 matches
        // every update mask, so the first executeBindings pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Bit 15 alone is enough because
                // every read and write block tests it.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit, counts as pending. Cleared only when
            // executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // inputComponent is the only variable this layout declares. Any other id returns false,
        // and a value that is not an InputComponent fails the cast.
        if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        // The field is written before bit 14 is set. A later executeBindings copies it into a
        // local and re-reads every property from the new object.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        // Rebinding is requested after notifying listeners of the variable change. With bit 14
        // set, the next pass re-registers all fourteen observables on the new component, and with
        // a null component drops them.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same id passed to updateRegistration in executeBindings, so case N
        // always receives the observable registered under id N. Returning true asks the base class
        // to schedule a rebind; unknown ids return false and cause nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentStartGameButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInputComponentConsumerLanConnectInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputComponentNetworkSSIDVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInputComponentDeviceCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInputComponentNetworkGetPermissionBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInputComponentNetworkIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInputComponentRemoteGameGuideTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInputComponentStartATagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInputComponentDeviceAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInputComponentStartAFocusChangeCommand((androidx.databinding.ObservableField<CommandHolder<java.lang.Boolean>>) object, fieldId);
            case 10 :
                return onChangeInputComponentControllerInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInputComponentNetworkSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeInputComponentStartGameButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeInputComponentRemoteInputServiceQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern shared by all fourteen handlers: only a whole-object change (fieldId BR._all, which
     * is how ObservableBoolean and ObservableField report a new value) sets the matching dirty
     * bit. Any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeInputComponentStartGameButtonEnabled(androidx.databinding.ObservableBoolean InputComponentStartGameButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The registered observable is the consumer's lanConnectInstruction, not the consumer itself.
     * Replacing the consumer object is only noticed when bit 14 or 15 forces a full re-read.
     */
    private boolean onChangeInputComponentConsumerLanConnectInstruction(androidx.databinding.ObservableField<java.lang.String> InputComponentConsumerLanConnectInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkSSIDVisible(androidx.databinding.ObservableBoolean InputComponentNetworkSSIDVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentDeviceCountText(androidx.databinding.ObservableField<java.lang.String> InputComponentDeviceCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkGetPermissionBtnVisible(androidx.databinding.ObservableBoolean InputComponentNetworkGetPermissionBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkIp(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentRemoteGameGuideTips(androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteGameGuideTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 also feeds the combined visibility of mboundView5, which is why the start tag block
     * tests bit 0 as well.
     */
    private boolean onChangeInputComponentStartATagVisible(androidx.databinding.ObservableBoolean InputComponentStartATagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives only the text color of mboundView1.
     */
    private boolean onChangeInputComponentDeviceAvailable(androidx.databinding.ObservableBoolean InputComponentDeviceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value held here is a command object handed to the focus-change adapter, not a display
     * value.
     */
    private boolean onChangeInputComponentStartAFocusChangeCommand(androidx.databinding.ObservableField<CommandHolder<java.lang.Boolean>> InputComponentStartAFocusChangeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentControllerInfo(androidx.databinding.ObservableField<java.lang.String> InputComponentControllerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentNetworkSSID(androidx.databinding.ObservableField<java.lang.String> InputComponentNetworkSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentStartGameButtonText(androidx.databinding.ObservableField<java.lang.String> InputComponentStartGameButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentRemoteInputServiceQRCode(androidx.databinding.ObservableField<java.lang.String> InputComponentRemoteInputServiceQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that lands while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputComponentConsumerLanConnectInstructionGet = null;
        CommandHolder<java.lang.Boolean> inputComponentStartAFocusChangeCommandGet = null;
        java.lang.String inputComponentNetworkSSIDGet = null;
        java.lang.String inputComponentNetworkIpGet = null;
        androidx.databinding.ObservableBoolean inputComponentStartGameButtonEnabled = null;
        boolean inputComponentStartATagVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> inputComponentStartGameButtonText = null;
        java.lang.String inputComponentControllerInfoGet = null;
        java.lang.String inputComponentRemoteGameGuideTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentRemoteInputServiceQRCode = null;
        java.lang.String dialogNetworkInfoTips1ResourcesGetStringRStringNetworkSsidVersionOneInputComponentNetworkSSIDGet = null;
        androidx.databinding.ObservableBoolean inputComponentStartATagVisible = null;
        java.lang.String inputComponentDeviceCountTextGet = null;
        java.lang.String dialogNetworkInfoTips2ResourcesGetStringRStringNetworkIpVersionOneInputComponentNetworkIpGet = null;
        boolean inputComponentNetworkSSIDVisibleGet = false;
        int inputComponentDeviceAvailableGetColorHaveControllerColorNoController = 0;
        java.lang.String inputComponentRemoteInputServiceQRCodeGet = null;
        androidx.databinding.ObservableField<CommandHolder<java.lang.Boolean>> inputComponentStartAFocusChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentConsumerLanConnectInstruction = null;
        boolean inputComponentDeviceAvailableGet = false;
        androidx.databinding.ObservableField<java.lang.String> inputComponentControllerInfo = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentRemoteGameGuideTips = null;
        boolean inputComponentNetworkGetPermissionBtnVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> inputComponentDeviceCountText = null;
        androidx.databinding.ObservableBoolean inputComponentDeviceAvailable = null;
        java.lang.String inputComponentStartGameButtonTextGet = null;
        NetworkInfo inputComponentConsumer = null;
        androidx.databinding.ObservableField<java.lang.String> inputComponentNetworkSSID = null;
        androidx.databinding.ObservableBoolean inputComponentNetworkSSIDVisible = null;
        androidx.databinding.ObservableBoolean inputComponentNetworkGetPermissionBtnVisible = null;
        boolean inputComponentStartGameButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> inputComponentNetworkIp = null;
        // Reading mInputComponent once keeps the whole pass on one object even if
        // setInputComponent runs concurrently.
        InputComponent InputComponent = mInputComponent;
        boolean inputComponentStartATagVisibleGetInputComponentStartGameButtonEnabledGetBooleanFalse = false;
        int mboundView11AndroidDrawableIcRemoteInputQrLoading = 0;
        int mboundView11AndroidDrawableIcRemoteInputQrFail = 0;

        // Resource ids for the QR placeholders are needed only when the QR code, the component or
        // everything is dirty. Otherwise they stay 0, but the QR view is not written then either.
        if ((dirtyFlags & 0xe000L) != 0) {
                mboundView11AndroidDrawableIcRemoteInputQrFail = R.drawable.ic_remote_input_qr_fail;
                mboundView11AndroidDrawableIcRemoteInputQrLoading = R.drawable.ic_remote_input_qr_loading;
        }
        // True whenever any of bits 0 to 15 is set, which every dirty pass satisfies. The null
        // check below is computed once for all property reads.
        if ((dirtyFlags & 0xffffL) != 0) {


                // read InputComponent != null
                boolean InputComponentNotNull = (InputComponent) != (null);
            // When the component is null the observable stays null. updateRegistration then drops
            // any earlier listener on id 0, and the enabled value falls back to false.
            if ((dirtyFlags & 0xc001L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.startGameButtonEnabled
                                inputComponentStartGameButtonEnabled = InputComponent.getStartGameButtonEnabled();
                        }
                        // Re-registering on each read moves the listener from the old observable
                        // to the current one, so later changes reach onFieldChange case 0.
                        updateRegistration(0, inputComponentStartGameButtonEnabled);
                        if (inputComponentStartGameButtonEnabled != null) {
                                // read InputComponent.startGameButtonEnabled.get()
                                inputComponentStartGameButtonEnabledGet = inputComponentStartGameButtonEnabled.get();
                        }
            }
            // One visibility value controls both network tip views.
            if ((dirtyFlags & 0xc004L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.networkSSIDVisible
                                inputComponentNetworkSSIDVisible = InputComponent.getNetworkSSIDVisible();
                        }
                        updateRegistration(2, inputComponentNetworkSSIDVisible);
                        if (inputComponentNetworkSSIDVisible != null) {
                                // read InputComponent.networkSSIDVisible.get()
                                inputComponentNetworkSSIDVisibleGet = inputComponentNetworkSSIDVisible.get();
                        }
            }
            // A null observable or null value leaves the device count text null, and that is
            // written to mboundView1.
            if ((dirtyFlags & 0xc008L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.deviceCountText
                                inputComponentDeviceCountText = InputComponent.getDeviceCountText();
                        }
                        updateRegistration(3, inputComponentDeviceCountText);
                        if (inputComponentDeviceCountText != null) {
                                // read InputComponent.deviceCountText.get()
                                inputComponentDeviceCountTextGet = inputComponentDeviceCountText.get();
                        }
            }
            // Visibility of the permission button, registered under id 4.
            if ((dirtyFlags & 0xc010L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.networkGetPermissionBtnVisible
                                inputComponentNetworkGetPermissionBtnVisible = InputComponent.getNetworkGetPermissionBtnVisible();
                        }
                        updateRegistration(4, inputComponentNetworkGetPermissionBtnVisible);
                        if (inputComponentNetworkGetPermissionBtnVisible != null) {
                                // read InputComponent.networkGetPermissionBtnVisible.get()
                                inputComponentNetworkGetPermissionBtnVisibleGet = inputComponentNetworkGetPermissionBtnVisible.get();
                        }
            }
            // The IP text is formatted into the network_ip_version_one resource using the tips
            // view's resources. The format runs even when the IP value is null, so a null value is
            // still passed in as the argument.
            if ((dirtyFlags & 0xc020L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.networkIp
                                inputComponentNetworkIp = InputComponent.getNetworkIp();
                        }
                        updateRegistration(5, inputComponentNetworkIp);
                        if (inputComponentNetworkIp != null) {
                                // read InputComponent.networkIp.get()
                                inputComponentNetworkIpGet = inputComponentNetworkIp.get();
                        }


                        // read @string/network_ip_version_one(InputComponent.networkIp.get())
                        dialogNetworkInfoTips2ResourcesGetStringRStringNetworkIpVersionOneInputComponentNetworkIpGet = dialogNetworkInfoTips2.getResources().getString(R.string.network_ip_version_one, inputComponentNetworkIpGet);
            }
            // Guide tips text for mboundView6, registered under id 6.
            if ((dirtyFlags & 0xc040L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.remoteGameGuideTips
                                inputComponentRemoteGameGuideTips = InputComponent.getRemoteGameGuideTips();
                        }
                        updateRegistration(6, inputComponentRemoteGameGuideTips);
                        if (inputComponentRemoteGameGuideTips != null) {
                                // read InputComponent.remoteGameGuideTips.get()
                                inputComponentRemoteGameGuideTipsGet = inputComponentRemoteGameGuideTips.get();
                        }
            }
            // Bit 0 is in this mask so that a change of the enabled flag alone still recomputes
            // mboundView5's combined visibility.
            if ((dirtyFlags & 0xc081L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.startATagVisible
                                inputComponentStartATagVisible = InputComponent.getStartATagVisible();
                        }
                        updateRegistration(7, inputComponentStartATagVisible);
                        if (inputComponentStartATagVisible != null) {
                                // read InputComponent.startATagVisible.get()
                                inputComponentStartATagVisibleGet = inputComponentStartATagVisible.get();
                        }
            // Records which branch the combined visibility needs. Only when the tag is visible is
            // bit 19 set, which makes the later block read the enabled flag.
            if((dirtyFlags & 0xc081L) != 0) {
                        if(inputComponentStartATagVisibleGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
            }
            // Two-step read: component, then its consumer, then the consumer's
            // lanConnectInstruction observable. A null at either step leaves the instruction null
            // and unregisters id 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.consumer
                                inputComponentConsumer = InputComponent.getConsumer();
                        }


                        if (inputComponentConsumer != null) {
                                // read InputComponent.consumer.lanConnectInstruction
                                inputComponentConsumerLanConnectInstruction = inputComponentConsumer.getLanConnectInstruction();
                        }
                        updateRegistration(1, inputComponentConsumerLanConnectInstruction);


                        if (inputComponentConsumerLanConnectInstruction != null) {
                                // read InputComponent.consumer.lanConnectInstruction.get()
                                inputComponentConsumerLanConnectInstructionGet = inputComponentConsumerLanConnectInstruction.get();
                        }
            }
            // Device availability is read here only to choose a text color.
            if ((dirtyFlags & 0xc100L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.deviceAvailable
                                inputComponentDeviceAvailable = InputComponent.getDeviceAvailable();
                        }
                        updateRegistration(8, inputComponentDeviceAvailable);
                        if (inputComponentDeviceAvailable != null) {
                                // read InputComponent.deviceAvailable.get()
                                inputComponentDeviceAvailableGet = inputComponentDeviceAvailable.get();
                        }
            // Records which color branch applies.
            if((dirtyFlags & 0xc100L) != 0) {
                        if(inputComponentDeviceAvailableGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }


                        // read InputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
                        inputComponentDeviceAvailableGetColorHaveControllerColorNoController = ((inputComponentDeviceAvailableGet) ? (R.color.color_have_controller) : (R.color.color_no_controller));
            }
            // The focus command value can be null; it is passed to the adapter as is.
            if ((dirtyFlags & 0xc200L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.startAFocusChangeCommand
                                inputComponentStartAFocusChangeCommand = InputComponent.getStartAFocusChangeCommand();
                        }
                        updateRegistration(9, inputComponentStartAFocusChangeCommand);


                        if (inputComponentStartAFocusChangeCommand != null) {
                                // read InputComponent.startAFocusChangeCommand.get()
                                inputComponentStartAFocusChangeCommandGet = inputComponentStartAFocusChangeCommand.get();
                        }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.controllerInfo
                                inputComponentControllerInfo = InputComponent.getControllerInfo();
                        }
                        updateRegistration(10, inputComponentControllerInfo);
                        if (inputComponentControllerInfo != null) {
                                // read InputComponent.controllerInfo.get()
                                inputComponentControllerInfoGet = inputComponentControllerInfo.get();
                        }
            }
            // The SSID is formatted into the network_ssid_version_one resource the same way the IP
            // is, null value included.
            if ((dirtyFlags & 0xc800L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.networkSSID
                                inputComponentNetworkSSID = InputComponent.getNetworkSSID();
                        }
                        updateRegistration(11, inputComponentNetworkSSID);
                        if (inputComponentNetworkSSID != null) {
                                // read InputComponent.networkSSID.get()
                                inputComponentNetworkSSIDGet = inputComponentNetworkSSID.get();
                        }


                        // read @string/network_ssid_version_one(InputComponent.networkSSID.get())
                        dialogNetworkInfoTips1ResourcesGetStringRStringNetworkSsidVersionOneInputComponentNetworkSSIDGet = dialogNetworkInfoTips1.getResources().getString(R.string.network_ssid_version_one, inputComponentNetworkSSIDGet);
            }
            // 0xd000 is bit 12 plus bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.startGameButtonText
                                inputComponentStartGameButtonText = InputComponent.getStartGameButtonText();
                        }
                        updateRegistration(12, inputComponentStartGameButtonText);
                        if (inputComponentStartGameButtonText != null) {
                                // read InputComponent.startGameButtonText.get()
                                inputComponentStartGameButtonTextGet = inputComponentStartGameButtonText.get();
                        }
            }
            // 0xe000 is bit 13 plus bits 14 and 15, the same mask that loaded the QR placeholder
            // ids above.
            if ((dirtyFlags & 0xe000L) != 0) {

                        if (InputComponentNotNull) {
                                // read InputComponent.remoteInputServiceQRCode
                                inputComponentRemoteInputServiceQRCode = InputComponent.getRemoteInputServiceQRCode();
                        }
                        updateRegistration(13, inputComponentRemoteInputServiceQRCode);
                        if (inputComponentRemoteInputServiceQRCode != null) {
                                // read InputComponent.remoteInputServiceQRCode.get()
                                inputComponentRemoteInputServiceQRCodeGet = inputComponentRemoteInputServiceQRCode.get();
                        }
            }
        }
        // startGameButtonEnabled is only needed when startATagVisible is true
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reached when the start tag is visible. It ensures the enabled flag is read even
                // when only bit 7 changed and the bit 0 block above was skipped. Example: only
                // startATagVisible turns true, so the mask is 0x80; the 0xc001 block does not run,
                // bit 19 gets set here, and the enabled value is read before mboundView5 is
                // updated.
                if (InputComponent != null) {
                        // read InputComponent.startGameButtonEnabled
                        inputComponentStartGameButtonEnabled = InputComponent.getStartGameButtonEnabled();
                }
                updateRegistration(0, inputComponentStartGameButtonEnabled);
                if (inputComponentStartGameButtonEnabled != null) {
                        // read InputComponent.startGameButtonEnabled.get()
                        inputComponentStartGameButtonEnabledGet = inputComponentStartGameButtonEnabled.get();
                }
        }
        // Example: tag visible and enabled true gives true. Tag visible and enabled false gives
        // false. Tag hidden always gives false, without the enabled value being needed.
        if ((dirtyFlags & 0xc081L) != 0) {

                // read InputComponent.startATagVisible.get() ? InputComponent.startGameButtonEnabled.get() : false
                inputComponentStartATagVisibleGetInputComponentStartGameButtonEnabledGetBooleanFalse = ((inputComponentStartATagVisibleGet) ? (inputComponentStartGameButtonEnabledGet) : (false));
        }

        // View writes start here and use only values computed above, each behind the same mask as
        // its read, so a value is never written from an unread default.
        if ((dirtyFlags & 0xc010L) != 0) {

            ViewBindingAdapter.setVisible(this.btnGetSsidPermission, inputComponentNetworkGetPermissionBtnVisibleGet);
        }
        // The enabled state is set directly on the view and also passed through the adapter's
        // applyEnabled with the same value.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.deviceReadyStart.setEnabled(inputComponentStartGameButtonEnabledGet);
            ViewBindingAdapter.applyEnabled(this.deviceReadyStart, inputComponentStartGameButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            ViewBindingAdapter.setFocusChangeCommand(this.deviceReadyStart, inputComponentStartAFocusChangeCommandGet);
        }
        // Writes the formatted SSID line. Its visibility is written separately under bit 2.
        if ((dirtyFlags & 0xc800L) != 0) {

            TextBindingAdapter.setText(this.dialogNetworkInfoTips1, dialogNetworkInfoTips1ResourcesGetStringRStringNetworkSsidVersionOneInputComponentNetworkSSIDGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            ViewBindingAdapter.setVisible(this.dialogNetworkInfoTips1, inputComponentNetworkSSIDVisibleGet);
            ViewBindingAdapter.setVisible(this.dialogNetworkInfoTips2, inputComponentNetworkSSIDVisibleGet);
        }
        // Writes the formatted IP line through the platform TextView adapter.
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.dialogNetworkInfoTips2, dialogNetworkInfoTips2ResourcesGetStringRStringNetworkIpVersionOneInputComponentNetworkIpGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextBindingAdapter.setText(this.mboundView1, inputComponentDeviceCountTextGet);
        }
        // Passes a color resource id, not a resolved color, to the text binding adapter.
        if ((dirtyFlags & 0xc100L) != 0) {

            TextBindingAdapter.setTextColor(this.mboundView1, inputComponentDeviceAvailableGetColorHaveControllerColorNoController);
        }
        // The QR string together with the loading and failure drawable ids goes to the QR image
        // adapter in one call.
        if ((dirtyFlags & 0xe000L) != 0) {

            QrImageBindingAdapter.setQrImage(this.mboundView11, inputComponentRemoteInputServiceQRCodeGet, mboundView11AndroidDrawableIcRemoteInputQrLoading, mboundView11AndroidDrawableIcRemoteInputQrFail);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            ControllerStatusBindingAdapter.setControllerInfo(this.mboundView2, inputComponentControllerInfoGet);
        }
        // Start button text comes from bit 12, independent of the enabled and focus updates on the
        // start view.
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, inputComponentStartGameButtonTextGet);
        }
        // Uses the combined value, so mboundView5 is hidden whenever either the tag is hidden or
        // the button is disabled.
        if ((dirtyFlags & 0xc081L) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView5, inputComponentStartATagVisibleGetInputComponentStartGameButtonEnabledGetBooleanFalse);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, inputComponentRemoteGameGuideTipsGet);
        }
        // A null consumer or instruction writes null text to mboundView7.
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, inputComponentConsumerLanConnectInstructionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): InputComponent.startGameButtonEnabled
        flag 1 (0x2L): InputComponent.consumer.lanConnectInstruction
        flag 2 (0x4L): InputComponent.networkSSIDVisible
        flag 3 (0x8L): InputComponent.deviceCountText
        flag 4 (0x10L): InputComponent.networkGetPermissionBtnVisible
        flag 5 (0x20L): InputComponent.networkIp
        flag 6 (0x40L): InputComponent.remoteGameGuideTips
        flag 7 (0x80L): InputComponent.startATagVisible
        flag 8 (0x100L): InputComponent.deviceAvailable
        flag 9 (0x200L): InputComponent.startAFocusChangeCommand
        flag 10 (0x400L): InputComponent.controllerInfo
        flag 11 (0x800L): InputComponent.networkSSID
        flag 12 (0x1000L): InputComponent.startGameButtonText
        flag 13 (0x2000L): InputComponent.remoteInputServiceQRCode
        flag 14 (0x4000L): InputComponent
        flag 15 (0x8000L): null
        flag 16 (0x10000L): InputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
        flag 17 (0x20000L): InputComponent.deviceAvailable.get() ? @color/color_have_controller : @color/color_no_controller
        flag 18 (0x40000L): InputComponent.startATagVisible.get() ? InputComponent.startGameButtonEnabled.get() : false
        flag 19 (0x80000L): InputComponent.startATagVisible.get() ? InputComponent.startGameButtonEnabled.get() : false
    flag mapping end*/
}
