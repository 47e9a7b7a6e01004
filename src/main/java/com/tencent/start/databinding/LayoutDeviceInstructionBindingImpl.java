/*
 * Binds a RemoteInputViewModel, held in mControlGuide, to a device-instruction layout of 21 mapped
 * views. It turns fourteen observable fields of that model into view visibility, texts and a QR
 * image. Each observable has a listener slot from 0 to 13 and a matching dirty bit. A change on
 * one sets its bit through onFieldChange, setControlGuide sets 0x4000 and invalidateAll sets
 * 0x8000. executeBindings then takes and clears the pending bits under the object lock, re-reads
 * only the observables whose bits are set, re-registers listeners on them and pushes the values to
 * the views. Bits above 0xffff are added only by executeBindings itself, to record which branch of
 * a condition was taken, so that later steps read only the observables that branch needs.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.control.RemoteInputViewModel;

public class LayoutDeviceInstructionBindingImpl extends LayoutDeviceInstructionBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two ids are found by id and stored in slots 19 and 20 of the bindings array, which
        // the second constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_device_add_tips_2, 19);
        sViewsWithIds.put(R.id.multi_tab_frame, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view taken from index N of the bindings array; the number is that
     * slot, so gaps such as 2, 3 or 8 are views held by the superclass fields instead.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * The 21 here is the length of the bindings array, covering slots 0 to 20; every index the
     * second constructor reads must stay below it.
     */
    public LayoutDeviceInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutDeviceInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of listener slots, one for each case 0 to 13 in onFieldChange and
        // each slot number passed to updateRegistration. Adding an observable means raising this
        // count, adding a case and claiming a free dirty bit.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.Button) bindings[2]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[11]
            );
        // Each bound view has its tag cleared once it has been taken from the bindings array.
        this.clickGetLocationPermission.setTag(null);
        this.controllerBrandList.setTag(null);
        this.gamepadInstructionTab.setTag(null);
        this.keyboardInstructionTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scanInstructionTab.setTag(null);
        this.scanQrCode.setTag(null);
        // This lets the binding be found again from the root view.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x8000 and schedules the
        // first bind. Every view is therefore set once even before a model is assigned; with a
        // null model the views receive null text, false visibility and a 0 resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8000 is part of every mask built from the low
                // sixteen bits in executeBindings, such as 0xc002, 0xd800 and 0xffff, so this one
                // bit forces all of those blocks to run and older bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock the writers take, so a bit set from a listener is
            // seen; any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.controlGuide is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a RemoteInputViewModel fails the cast with
        // ClassCastException, while null passes and clears the model.
        boolean variableSet = true;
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
        // Only the dirty bit is guarded by the lock. Bit 0x4000 is in every per-observable mask,
        // so the next bind re-reads all fourteen observables from the new model. Listeners on the
        // old model's fields stay registered until that bind re-points each slot through
        // updateRegistration.
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast relies on slot N
        // only ever holding the observable type registered for it in executeBindings. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeControlGuideIsKeyBoardGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlGuideSupportLan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeControlGuidePleaseConnectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeControlGuideInGameInstruction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeControlGuideNowIs24Wifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeControlGuideNetworkSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeControlGuideEnterBlueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeControlGuideNetworkGetPermissionBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeControlGuideLanTypeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeControlGuideAcceptMultiDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeControlGuideTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeControlGuideRemoteInputServiceQRCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeControlGuideQrLoadingRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeControlGuideInsertUsbText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableBoolean or ObservableField reports
     * when its value is set; any other property id returns false. The bit for slot N is 1 << N, so
     * slot 0 gives 0x1 and slot 13 gives 0x2000. A true result asks for a rebind.
     */
    private boolean onChangeControlGuideIsKeyBoardGame(androidx.databinding.ObservableBoolean ControlGuideIsKeyBoardGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSupportLan(androidx.databinding.ObservableBoolean ControlGuideSupportLan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuidePleaseConnectText(androidx.databinding.ObservableField<java.lang.String> ControlGuidePleaseConnectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideInGameInstruction(androidx.databinding.ObservableBoolean ControlGuideInGameInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideNowIs24Wifi(androidx.databinding.ObservableBoolean ControlGuideNowIs24Wifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5's bit 0x20 feeds only the text of mboundView7.
     */
    private boolean onChangeControlGuideNetworkSSID(androidx.databinding.ObservableField<java.lang.String> ControlGuideNetworkSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideEnterBlueText(androidx.databinding.ObservableField<java.lang.String> ControlGuideEnterBlueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideNetworkGetPermissionBtnVisible(androidx.databinding.ObservableBoolean ControlGuideNetworkGetPermissionBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideLanTypeSelected(androidx.databinding.ObservableBoolean ControlGuideLanTypeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideAcceptMultiDevice(androidx.databinding.ObservableBoolean ControlGuideAcceptMultiDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideTitleText(androidx.databinding.ObservableField<java.lang.String> ControlGuideTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideRemoteInputServiceQRCode(androidx.databinding.ObservableField<java.lang.String> ControlGuideRemoteInputServiceQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds an Integer field. Its bit 0x1000 shares the mask 0xd800 with the QR content
     * bit 0x800, so a change to either one reloads the image with both values.
     */
    private boolean onChangeControlGuideQrLoadingRes(androidx.databinding.ObservableField<java.lang.Integer> ControlGuideQrLoadingRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideInsertUsbText(androidx.databinding.ObservableField<java.lang.String> ControlGuideInsertUsbText, int fieldId) {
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
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a listener firing during the
        // rest of the bind sets fresh bits for the next pass instead of being wiped out. From here
        // on only the local copy is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block uses the same instance. A concurrent
        // setControlGuide sets 0x4000 again and triggers another pass.
        RemoteInputViewModel controlGuide = mControlGuide;
        // These defaults (null, false, 0) are what the views receive when the model or a field is
        // null. The view updates below are guarded by the same masks as the reads that feed them.
        java.lang.String controlGuidePleaseConnectTextGetControlGuidePleaseConnectText = null;
        java.lang.String controlGuideTitleTextGetControlGuideTitleText = null;
        boolean controlGuideSupportLanGet = false;
        boolean acceptMultiDeviceAndControlGuideIsKeyBoardGameViewInvisibleAndControlGuideIsKeyBoardGameViewInvisible = false;
        androidx.databinding.ObservableBoolean controlGuideLanTypeSelected = null;
        boolean acceptMultiDeviceAndControlGuideIsKeyBoardGameViewVisible = false;
        boolean controlGuideIsKeyBoardGameGet = false;
        boolean controlGuideLanTypeSelectedGet = false;
        boolean controlGuideLanTypeSelectedNot = false;
        boolean controlGuideInGameInstructionGet = false;
        boolean controlGuideIsKeyBoardGameViewInvisible = false;
        java.lang.String controlGuideRemoteInputServiceQRCodeGetControlGuideRemoteInputServiceQRCode = null;
        java.lang.String controlGuideInsertUsbTextGetControlGuideInsertUsbText = null;
        int drawableIcRemoteInputQrFail = 0;
        int controlGuideQrLoadingResGetControlGuideQrLoadingRes = 0;
        java.lang.String controlGuideEnterBlueTextGetControlGuideEnterBlueText = null;
        boolean controlGuideNowIs24WifiAndControlGuideLanTypeSelectedGet = false;
        boolean controlGuideNetworkGetPermissionBtnVisibleViewGoneControlGuideNetworkGetPermissionBtnVisibleViewVisible = false;
        boolean controlGuideNetworkGetPermissionBtnVisibleNot = false;
        java.lang.String controlGuideNetworkSSIDGetControlGuideNetworkSSID = null;
        androidx.databinding.ObservableBoolean controlGuideNetworkGetPermissionBtnVisible = null;
        boolean acceptMultiDevice = false;
        androidx.databinding.ObservableBoolean controlGuideNowIs24Wifi = null;
        boolean controlGuideNowIs24WifiGet = false;

        // Every read is skipped unless a low bit is pending: one of the fourteen observables, the
        // model or a full invalidate. In this pass the branch bits above 0xffff are set only
        // inside this block.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc002 is the supportLan bit 0x2 plus the model bit 0x4000 and the full-invalidate
            // bit 0x8000, and the same own-bit-plus-0xc000 pattern guards the blocks below. For
            // example, if only supportLan changed, dirtyFlags is 0x2: this block and the
            // scanInstructionTab update run, and every block whose mask lacks 0x2 is skipped.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableBoolean controlGuideSupportLan = null;

                    if (controlGuide != null) {
                        // read controlGuide.supportLan
                        controlGuideSupportLan = controlGuide.getLanControlSupported();
                    }
                    // This points slot 1 at whatever observable was just read, null included, so
                    // future changes come from the current model's field.
                    updateRegistration(1, controlGuideSupportLan);


                    if (controlGuideSupportLan != null) {
                        // read controlGuide.supportLan.get()
                        controlGuideSupportLanGet = controlGuideSupportLan.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuidePleaseConnectText = null;

                    if (controlGuide != null) {
                        // read controlGuide.pleaseConnectText
                        controlGuidePleaseConnectText = controlGuide.getConnectTips();
                    }
                    updateRegistration(2, controlGuidePleaseConnectText);


                    if (controlGuidePleaseConnectText != null) {
                        // read controlGuide.pleaseConnectText.get()
                        controlGuidePleaseConnectTextGetControlGuidePleaseConnectText = controlGuidePleaseConnectText.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableBoolean controlGuideInGameInstruction = null;

                    if (controlGuide != null) {
                        // read controlGuide.inGameInstruction
                        controlGuideInGameInstruction = controlGuide.getGuideVisibleFlag();
                    }
                    updateRegistration(3, controlGuideInGameInstruction);


                    if (controlGuideInGameInstruction != null) {
                        // read controlGuide.inGameInstruction.get()
                        controlGuideInGameInstructionGet = controlGuideInGameInstruction.get();
                    }
            }
            // 0xc110 includes lanTypeSelected's bit 0x100 as well as 0x10 because mboundView9's
            // visibility combines both values. nowIs24Wifi is therefore re-read when either one
            // changes.
            if ((dirtyFlags & 0xc110L) != 0) {

                    if (controlGuide != null) {
                        // read controlGuide.nowIs24Wifi
                        controlGuideNowIs24Wifi = controlGuide.getNowIs24Wifi();
                    }
                    updateRegistration(4, controlGuideNowIs24Wifi);


                    if (controlGuideNowIs24Wifi != null) {
                        // read controlGuide.nowIs24Wifi.get()
                        controlGuideNowIs24WifiGet = controlGuideNowIs24Wifi.get();
                    }


                    // Bit 0x80000 records that nowIs24Wifi is true and 0x40000 that it is false.
                    // Only the true branch needs lanTypeSelected. For example, with only 0x10
                    // pending and a true value, 0x80000 makes the later block read
                    // lanTypeSelected, which the 0xc101 block skipped.
                    if((dirtyFlags & 0xc110L) != 0) {
                        if(controlGuideNowIs24WifiGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuideNetworkSSID = null;

                    if (controlGuide != null) {
                        // read controlGuide.networkSSID
                        controlGuideNetworkSSID = controlGuide.getNetworkName();
                    }
                    updateRegistration(5, controlGuideNetworkSSID);


                    if (controlGuideNetworkSSID != null) {
                        // read controlGuide.networkSSID.get()
                        controlGuideNetworkSSIDGetControlGuideNetworkSSID = controlGuideNetworkSSID.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuideEnterBlueText = null;

                    if (controlGuide != null) {
                        // read controlGuide.enterBlueText
                        controlGuideEnterBlueText = controlGuide.getDeviceEnterBlueText();
                    }
                    updateRegistration(6, controlGuideEnterBlueText);


                    if (controlGuideEnterBlueText != null) {
                        // read controlGuide.enterBlueText.get()
                        controlGuideEnterBlueTextGetControlGuideEnterBlueText = controlGuideEnterBlueText.get();
                    }
            }
            // The permission value comes from getWifiPermissionNeeded.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (controlGuide != null) {
                        // read controlGuide.networkGetPermissionBtnVisible
                        controlGuideNetworkGetPermissionBtnVisible = controlGuide.getWifiPermissionNeeded();
                    }
                    updateRegistration(7, controlGuideNetworkGetPermissionBtnVisible);


                    if (controlGuideNetworkGetPermissionBtnVisible != null) {
                        // read controlGuide.networkGetPermissionBtnVisible.get()
                        controlGuideNetworkGetPermissionBtnVisibleViewGoneControlGuideNetworkGetPermissionBtnVisibleViewVisible = controlGuideNetworkGetPermissionBtnVisible.get();
                    }
                    // The value and its negation drive opposite views. True shows
                    // clickGetLocationPermission and hides mboundView7; false does the reverse. A
                    // null observable leaves false, so the button is hidden and mboundView7 is
                    // shown.
                    controlGuideNetworkGetPermissionBtnVisibleNot = !controlGuideNetworkGetPermissionBtnVisibleViewGoneControlGuideNetworkGetPermissionBtnVisibleViewVisible;
            }
            // The value named lanTypeSelected is read through getControlGuideVisible. The mask
            // pairs its bit 0x100 with isKeyBoardGame's 0x1 because the brand list depends on
            // both.
            if ((dirtyFlags & 0xc101L) != 0) {

                    if (controlGuide != null) {
                        // read controlGuide.lanTypeSelected
                        controlGuideLanTypeSelected = controlGuide.getControlGuideVisible();
                    }
                    updateRegistration(8, controlGuideLanTypeSelected);


                    if (controlGuideLanTypeSelected != null) {
                        // read controlGuide.lanTypeSelected.get()
                        controlGuideLanTypeSelectedGet = controlGuideLanTypeSelected.get();
                    }
                    controlGuideLanTypeSelectedNot = !controlGuideLanTypeSelectedGet;


                    // 0x200000 records that lanTypeSelected is false (its negation is true) and
                    // 0x100000 the opposite. Only 0x200000 leads to isKeyBoardGame being read and
                    // negated further down.
                    if((dirtyFlags & 0xc101L) != 0) {
                        if(controlGuideLanTypeSelectedNot) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // acceptMultiDevice comes from getSysControlAllowed. Bit 0x1 is in the mask because
            // the tab visibility also uses isKeyBoardGame.
            if ((dirtyFlags & 0xc201L) != 0) {
                    androidx.databinding.ObservableBoolean controlGuideAcceptMultiDevice = null;

                    if (controlGuide != null) {
                        // read controlGuide.acceptMultiDevice
                        controlGuideAcceptMultiDevice = controlGuide.getSysControlAllowed();
                    }
                    updateRegistration(9, controlGuideAcceptMultiDevice);


                    if (controlGuideAcceptMultiDevice != null) {
                        // read controlGuide.acceptMultiDevice.get()
                        acceptMultiDevice = controlGuideAcceptMultiDevice.get();
                    }


                    // True sets 0x20000 and 0x800000, and false sets 0x10000 and 0x400000. Only
                    // the false bits belong to 0x610000, because when acceptMultiDevice is true
                    // both tabs show whatever isKeyBoardGame is.
                    if((dirtyFlags & 0xc201L) != 0) {
                        if(acceptMultiDevice) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuideTitleText = null;

                    if (controlGuide != null) {
                        // read controlGuide.titleText
                        controlGuideTitleText = controlGuide.getNetworkTips();
                    }
                    updateRegistration(10, controlGuideTitleText);


                    if (controlGuideTitleText != null) {
                        // read controlGuide.titleText.get()
                        controlGuideTitleTextGetControlGuideTitleText = controlGuideTitleText.get();
                    }
            }
            // 0xd800 joins the content bit 0x800 and the loading-resource bit 0x1000. Both are
            // therefore read and registered together, and setDataUrl receives both current values.
            if ((dirtyFlags & 0xd800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuideRemoteInputServiceQRCode = null;
                    androidx.databinding.ObservableField<java.lang.Integer> controlGuideQrLoadingRes = null;

                    if (controlGuide != null) {
                        // read controlGuide.remoteInputServiceQRCode
                        controlGuideRemoteInputServiceQRCode = controlGuide.getQrCodeContent();
                        // read controlGuide.qrLoadingRes
                        controlGuideQrLoadingRes = controlGuide.getQrImageRes();
                    }
                    updateRegistration(11, controlGuideRemoteInputServiceQRCode);
                    updateRegistration(12, controlGuideQrLoadingRes);


                    if (controlGuideRemoteInputServiceQRCode != null) {
                        // read controlGuide.remoteInputServiceQRCode.get()
                        controlGuideRemoteInputServiceQRCodeGetControlGuideRemoteInputServiceQRCode = controlGuideRemoteInputServiceQRCode.get();
                    }
                    // read controlGuide.qrLoadingRes.get(), null becomes 0
                    controlGuideQrLoadingResGetControlGuideQrLoadingRes = safeUnbox(controlGuideQrLoadingRes != null ? controlGuideQrLoadingRes.get() : null);
            }
            // This text is read through getDeviceInsertUsbText and feeds only mboundView14.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> controlGuideInsertUsbText = null;

                    if (controlGuide != null) {
                        // read controlGuide.insertUsbText
                        controlGuideInsertUsbText = controlGuide.getDeviceInsertUsbText();
                    }
                    updateRegistration(13, controlGuideInsertUsbText);


                    if (controlGuideInsertUsbText != null) {
                        // read controlGuide.insertUsbText.get()
                        controlGuideInsertUsbTextGetControlGuideInsertUsbText = controlGuideInsertUsbText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd800L) != 0) {
                // The failure drawable is a fixed resource id. It is set under the same mask as
                // the other two setDataUrl arguments.
                drawableIcRemoteInputQrFail = R.drawable.ic_remote_input_qr_fail;
        }

        // 0x610000 is 0x400000, 0x200000 and 0x10000 together, so isKeyBoardGame is read only when
        // acceptMultiDevice or lanTypeSelected is false, the cases where some visibility depends
        // on it. For example, with both true, the bits set are 0x20000, 0x800000 and 0x100000,
        // none of them in the mask, so the value stays false unread.
        if ((dirtyFlags & 0x610000L) != 0) {
                androidx.databinding.ObservableBoolean controlGuideIsKeyBoardGame = null;

                if (controlGuide != null) {
                    // read controlGuide.isKeyBoardGame
                    controlGuideIsKeyBoardGame = controlGuide.getKeyboardMode();
                }
                // Slot 0 is registered only here, so it is re-pointed only when this branch runs.
                updateRegistration(0, controlGuideIsKeyBoardGame);


                if (controlGuideIsKeyBoardGame != null) {
                    // read controlGuide.isKeyBoardGame.get()
                    controlGuideIsKeyBoardGameGet = controlGuideIsKeyBoardGame.get();
                }


                // 0x210000 is 0x200000 and 0x10000 together. The negation is needed by the brand
                // list when lanTypeSelected is false and by the gamepad tab when acceptMultiDevice
                // is false; 0x400000 needs no place here because 0x10000 is set with it.
                if ((dirtyFlags & 0x210000L) != 0) {
                    controlGuideIsKeyBoardGameViewInvisible = !controlGuideIsKeyBoardGameGet;
                }
        }
        // This is a second read of lanTypeSelected for the case where nowIs24Wifi is true but the
        // 0xc101 block did not run. If both ran, the same observable is read and registered to
        // slot 8 twice with the same result.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (controlGuide != null) {
                    // read controlGuide.lanTypeSelected
                    controlGuideLanTypeSelected = controlGuide.getControlGuideVisible();
                }
                updateRegistration(8, controlGuideLanTypeSelected);


                if (controlGuideLanTypeSelected != null) {
                    // read controlGuide.lanTypeSelected.get()
                    controlGuideLanTypeSelectedGet = controlGuideLanTypeSelected.get();
                }
        }

        if ((dirtyFlags & 0xc201L) != 0) {
            // With acceptMultiDevice true both tabs are visible. With false, exactly one is: the
            // gamepad tab when isKeyBoardGame is false, the keyboard tab when it is true. For
            // example, false and true hide the gamepad tab and show the keyboard tab.
            acceptMultiDeviceAndControlGuideIsKeyBoardGameViewInvisibleAndControlGuideIsKeyBoardGameViewInvisible = ((acceptMultiDevice) ? (true) : (controlGuideIsKeyBoardGameViewInvisible));
            acceptMultiDeviceAndControlGuideIsKeyBoardGameViewVisible = ((acceptMultiDevice) ? (true) : (controlGuideIsKeyBoardGameGet));
        }
        if ((dirtyFlags & 0xc110L) != 0) {
            // mboundView9 shows only when nowIs24Wifi and lanTypeSelected are both true. A false
            // nowIs24Wifi yields false without needing lanTypeSelectedGet.
            controlGuideNowIs24WifiAndControlGuideLanTypeSelectedGet = ((controlGuideNowIs24WifiGet) ? (controlGuideLanTypeSelectedGet) : (false));
        }
        // the brand list is only shown for a non-keyboard game when no LAN type is selected
        if ((dirtyFlags & 0xc101L) == 0 || !controlGuideLanTypeSelectedNot) {
            // This reset must come after the tab values above, which use the negation before it is
            // reset. Moved earlier, with acceptMultiDevice false, it would hide the gamepad tab
            // whenever lanTypeSelected is true.
            controlGuideIsKeyBoardGameViewInvisible = false;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // This runs only on a full invalidate, because the permission button's text is a fixed
            // string resource that never depends on the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickGetLocationPermission, this.clickGetLocationPermission.getResources().getString(R.string.device_connect_click_permission));
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewBindingAdapters.setVisible(this.clickGetLocationPermission, controlGuideNetworkGetPermissionBtnVisibleViewGoneControlGuideNetworkGetPermissionBtnVisibleViewVisible);
            ViewBindingAdapters.setVisible(this.mboundView7, controlGuideNetworkGetPermissionBtnVisibleNot);
        }
        if ((dirtyFlags & 0xc101L) != 0) {
            ViewBindingAdapters.setVisible(this.controllerBrandList, controlGuideIsKeyBoardGameViewInvisible);
        }
        if ((dirtyFlags & 0xc201L) != 0) {
            ViewBindingAdapters.setVisible(this.gamepadInstructionTab, acceptMultiDeviceAndControlGuideIsKeyBoardGameViewInvisibleAndControlGuideIsKeyBoardGameViewInvisible);
            ViewBindingAdapters.setVisible(this.keyboardInstructionTab, acceptMultiDeviceAndControlGuideIsKeyBoardGameViewVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, controlGuideInGameInstructionGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, controlGuidePleaseConnectTextGetControlGuidePleaseConnectText);
        }
        // 0xc100 fires on lanTypeSelected or the model; the values come from the 0xc101 block,
        // whose mask contains it. True shows mboundView5, mboundView6, mboundView10 and scanQrCode
        // and hides mboundView12 to mboundView17; false does the reverse.
        if ((dirtyFlags & 0xc100L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView10, controlGuideLanTypeSelectedGet);
            ViewBindingAdapters.setVisible(this.mboundView12, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView13, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView14, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView15, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView16, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView17, controlGuideLanTypeSelectedNot);
            ViewBindingAdapters.setVisible(this.mboundView5, controlGuideLanTypeSelectedGet);
            ViewBindingAdapters.setVisible(this.mboundView6, controlGuideLanTypeSelectedGet);
            ViewBindingAdapters.setVisible(this.scanQrCode, controlGuideLanTypeSelectedGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // A null string read from the model passes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, controlGuideInsertUsbTextGetControlGuideInsertUsbText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, controlGuideEnterBlueTextGetControlGuideEnterBlueText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, controlGuideTitleTextGetControlGuideTitleText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, controlGuideNetworkSSIDGetControlGuideNetworkSSID);
        }
        if ((dirtyFlags & 0xc110L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView9, controlGuideNowIs24WifiAndControlGuideLanTypeSelectedGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // scanInstructionTab follows supportLan, which is read through getLanControlSupported.
            ViewBindingAdapters.setVisible(this.scanInstructionTab, controlGuideSupportLanGet);
        }
        if ((dirtyFlags & 0xd800L) != 0) {
            // This passes the QR content string, the loading image resource (0 when the field or
            // its value is null) and the failure drawable id.
            app.ui.binding.ImageViewBindingAdapter.setDataUrl(this.scanQrCode, controlGuideRemoteInputServiceQRCodeGetControlGuideRemoteInputServiceQRCode, controlGuideQrLoadingResGetControlGuideQrLoadingRes, drawableIcRemoteInputQrFail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
