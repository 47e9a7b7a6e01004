/*
 * Concrete binding for the device-selection layout that pushes values from a RemoteInputViewModel
 * into its views. The constructor maps the inflated tree into a 17-slot array and then calls
 * invalidateAll, so the first executeBindings pass reads everything. Each observable the model
 * exposes is held in one of nine listener slots; when one of them changes, onFieldChange sets its
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes those bits, re-reads only the
 * affected observables, re-registers listeners on them and updates only the views that depend on
 * them. Flags 11 and 12 are derived during a pass to choose whether the forbid-buy value needs
 * reading.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tencent.start.richui.item.RoundCornerImage;

import app.control.RemoteInputViewModel;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

public class LayoutDeviceSelectBindingImpl extends LayoutDeviceSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have no binding expressions but still need a reference; the numbers are
        // their positions in the bindings array, after the 15 tagged views in slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_device_add_tips_2, 15);
        sViewsWithIds.put(R.id.choose_connect_hardware, 16);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView pleaseConnectText;
    @NonNull
    public final TextView connectHardwareText;
    @NonNull
    public final TextView buyHardwareHint;
    @NonNull
    public final RoundCornerImage soldImage;
    @NonNull
    public final TextView soldText;
    @NonNull
    public final TextView lanHint;
    @NonNull
    public final ImageView hardwareImageA;
    @NonNull
    public final ImageView hardwareImageB;
    @NonNull
    public final TextView haveHardwareText;
    @NonNull
    public final ImageView hardwareImageC;
    @NonNull
    public final ImageView hardwareImageD;

    public LayoutDeviceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array, combining views tagged
        // for binding with the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutDeviceSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable listener slots, matching cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Tagged views carry binding tags from inflation; setting them to null clears those tags
        // once each view has been captured.
        this.chooseBuyHardware.setTag(null);
        this.connectPhoneAsControl.setTag(null);
        this.dialogDeviceAddNoDevice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pleaseConnectText = (TextView) bindings[1];
        this.pleaseConnectText.setTag(null);
        this.connectHardwareText = (TextView) bindings[10];
        this.connectHardwareText.setTag(null);
        this.buyHardwareHint = (TextView) bindings[11];
        this.buyHardwareHint.setTag(null);
        this.soldImage = (RoundCornerImage) bindings[13];
        this.soldImage.setTag(null);
        this.soldText = (TextView) bindings[14];
        this.soldText.setTag(null);
        this.lanHint = (TextView) bindings[2];
        this.lanHint.setTag(null);
        this.hardwareImageA = (ImageView) bindings[5];
        this.hardwareImageA.setTag(null);
        this.hardwareImageB = (ImageView) bindings[6];
        this.hardwareImageB.setTag(null);
        this.haveHardwareText = (TextView) bindings[7];
        this.haveHardwareText.setTag(null);
        this.hardwareImageC = (ImageView) bindings[8];
        this.hardwareImageC.setTag(null);
        this.hardwareImageD = (ImageView) bindings[9];
        this.hardwareImageD.setTag(null);
        // Marks the root as owned by this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask tested in executeBindings, so this single
                // bit makes the next pass read every observable and update every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the controlGuide variable is known here; any other id returns false so the caller
        // can tell the variable was not taken.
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
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            // Flag 9 (0x200) also appears in every expression mask, so replacing the model
            // re-reads all of its observables on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // match the observable registered in slot n.
        switch (localFieldId) {
            case 0 :
                return onChangeControlGuideIsKeyBoardGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlGuideSupportLan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeControlGuidePleaseConnectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeControlGuideForbidBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeControlGuideHaveHardware((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeControlGuideSoldImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeControlGuideSoldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeControlGuideHaveNoHardware((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeControlGuideConnectHardware((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlGuideIsKeyBoardGame(androidx.databinding.ObservableBoolean controlGuideIsKeyBoardGame, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the slot dirty, and returning
        // true makes the base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSupportLan(androidx.databinding.ObservableBoolean controlGuideSupportLan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuidePleaseConnectText(androidx.databinding.ObservableField<java.lang.String> controlGuidePleaseConnectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideForbidBuy(androidx.databinding.ObservableBoolean controlGuideForbidBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideHaveHardware(androidx.databinding.ObservableField<java.lang.String> controlGuideHaveHardware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSoldImgUrl(androidx.databinding.ObservableField<java.lang.String> controlGuideSoldImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSoldText(androidx.databinding.ObservableField<java.lang.String> controlGuideSoldText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideHaveNoHardware(androidx.databinding.ObservableField<java.lang.String> controlGuideHaveNoHardware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideConnectHardware(androidx.databinding.ObservableField<java.lang.String> controlGuideConnectHardware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controlGuideHaveNoHardwareGet = null;
        boolean controlGuideSupportLanGet = false;
        java.lang.String controlGuidePleaseConnectTextGet = null;
        java.lang.String controlGuideConnectHardwareGet = null;
        boolean controlGuideIsKeyBoardGameGet = false;
        boolean controlGuideForbidBuyGet = false;
        java.lang.String controlGuideSoldTextGet = null;
        java.lang.String controlGuideSoldImgUrlGet = null;
        java.lang.String controlGuideHaveHardwareGet = null;
        ObservableField<String> controlGuidePleaseConnectText = null;
        ObservableBoolean controlGuideForbidBuy = null;
        ObservableField<String> controlGuideHaveHardware = null;
        ObservableField<String> controlGuideSoldImgUrl = null;
        ObservableField<String> controlGuideSoldText = null;
        ObservableField<String> controlGuideHaveNoHardware = null;
        ObservableBoolean controlGuideIsKeyBoardGame = null;
        ObservableBoolean controlGuideSupportLan = null;
        ObservableField<String> controlGuideConnectHardware = null;
        RemoteInputViewModel controlGuide = mControlGuide;
        boolean notControlGuideSupportLan = false;
        boolean notControlGuideIsKeyBoardGame = false;

        // 0x7ff covers flags 0 to 10, the ones that mDirtyFlags can hold; flags 11 and 12 are only
        // set in the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is flag 0 plus the model-changed and full-invalidate bits; each block below
            // follows the same pattern for its own flag.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.isKeyBoardGame()
                        controlGuideIsKeyBoardGame = controlGuide.getKeyboardMode();
                    }
                    // Registering in slot 0 moves the listener to the current observable, or
                    // removes it when the model or its observable is null; with a null model,
                    // every value stays false or null.
                    updateRegistration(0, controlGuideIsKeyBoardGame);


                    if (controlGuideIsKeyBoardGame != null) {
                        // read controlGuide.isKeyBoardGame().get()
                        controlGuideIsKeyBoardGameGet = controlGuideIsKeyBoardGame.get();
                    }


                    // read !controlGuide.isKeyBoardGame().get()
                    notControlGuideIsKeyBoardGame = !controlGuideIsKeyBoardGameGet;
            }
            // 0x60a includes flag 3 as well as flag 1, so a change to the forbid-buy observable
            // also re-runs this block to re-derive flag 12 before that value is read.
            if ((dirtyFlags & 0x60aL) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.isSupportLan()
                        controlGuideSupportLan = controlGuide.getLanControlSupported();
                    }
                    updateRegistration(1, controlGuideSupportLan);


                    if (controlGuideSupportLan != null) {
                        // read controlGuide.isSupportLan().get()
                        controlGuideSupportLanGet = controlGuideSupportLan.get();
                    }


                    // read !controlGuide.isSupportLan().get()
                    notControlGuideSupportLan = !controlGuideSupportLanGet;
                    // Picks the derived flag: 0x1000 when LAN control is not supported, 0x800 when
                    // it is; only 0x1000 leads to the forbid-buy read below.
                    if(notControlGuideSupportLan) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.getPleaseConnectText()
                        controlGuidePleaseConnectText = controlGuide.getConnectTips();
                    }
                    updateRegistration(2, controlGuidePleaseConnectText);


                    if (controlGuidePleaseConnectText != null) {
                        // read controlGuide.getPleaseConnectText().get()
                        controlGuidePleaseConnectTextGet = controlGuidePleaseConnectText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.getHaveHardwareText()
                        controlGuideHaveHardware = controlGuide.getGamepadFoundText();
                    }
                    updateRegistration(4, controlGuideHaveHardware);


                    if (controlGuideHaveHardware != null) {
                        // read controlGuide.getHaveHardwareText().get()
                        controlGuideHaveHardwareGet = controlGuideHaveHardware.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.getSoldImgUrl()
                        controlGuideSoldImgUrl = controlGuide.getGuideImage();
                    }
                    updateRegistration(5, controlGuideSoldImgUrl);


                    if (controlGuideSoldImgUrl != null) {
                        // read controlGuide.getSoldImgUrl().get()
                        controlGuideSoldImgUrlGet = controlGuideSoldImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.getSoldText()
                        controlGuideSoldText = controlGuide.getGuideText();
                    }
                    updateRegistration(6, controlGuideSoldText);


                    if (controlGuideSoldText != null) {
                        // read controlGuide.getSoldText().get()
                        controlGuideSoldTextGet = controlGuideSoldText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.isHaveNoHardware()
                        controlGuideHaveNoHardware = controlGuide.getNoGamepadText();
                    }
                    updateRegistration(7, controlGuideHaveNoHardware);


                    if (controlGuideHaveNoHardware != null) {
                        // read controlGuide.isHaveNoHardware().get()
                        controlGuideHaveNoHardwareGet = controlGuideHaveNoHardware.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (controlGuide != null) {
                        // read controlGuide.getConnectHardwareText()
                        controlGuideConnectHardware = controlGuide.getConnectGamepadText();
                    }
                    updateRegistration(8, controlGuideConnectHardware);


                    if (controlGuideConnectHardware != null) {
                        // read controlGuide.getConnectHardwareText().get()
                        controlGuideConnectHardwareGet = controlGuideConnectHardware.get();
                    }
            }
        }
        boolean notControlGuideForbidBuy = false;
        // Reached only when the LAN block above ran and found LAN unsupported; otherwise
        // notControlGuideForbidBuy stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (controlGuide != null) {
                    // read controlGuide.isForbidBuy()
                    controlGuideForbidBuy = controlGuide.getNetworkReady();
                }
                updateRegistration(3, controlGuideForbidBuy);


                if (controlGuideForbidBuy != null) {
                    // read controlGuide.isForbidBuy().get()
                    controlGuideForbidBuyGet = controlGuideForbidBuy.get();
                }


                // read !controlGuide.isForbidBuy().get()
                notControlGuideForbidBuy = !controlGuideForbidBuyGet;
        }

        boolean buyHardwareVisible = false;
        if ((dirtyFlags & 0x60aL) != 0) {


                // read !controlGuide.isSupportLan().get() ? !controlGuide.isForbidBuy().get() : false
                buyHardwareVisible = ((notControlGuideSupportLan) ? (notControlGuideForbidBuy) : (false));
        }
        // Uses the same mask as the computation above, so the two buy-hardware views always get
        // the value just derived.
        if ((dirtyFlags & 0x60aL) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.chooseBuyHardware, Boolean.valueOf(buyHardwareVisible));
            ViewBindingAdapters.setVisibleOrGone(this.buyHardwareHint, Boolean.valueOf(buyHardwareVisible));
        }
        // 0x602 is a subset of 0x60a, so notControlGuideSupportLan was computed this pass; the
        // phone-control frame and no-device text follow LAN support, while lanHint follows its
        // inverse.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.connectPhoneAsControl, Boolean.valueOf(controlGuideSupportLanGet));
            ViewBindingAdapters.setVisibleOrGone(this.dialogDeviceAddNoDevice, Boolean.valueOf(controlGuideSupportLanGet));
            ViewBindingAdapters.setVisibleOrGone(this.lanHint, Boolean.valueOf(notControlGuideSupportLan));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The no-device text view gets both its visibility from LAN support and its text from
            // this separate observable.
            TextViewBindingAdapter.setText(this.dialogDeviceAddNoDevice, controlGuideHaveNoHardwareGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.pleaseConnectText, controlGuidePleaseConnectTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.connectHardwareText, controlGuideConnectHardwareGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The image URL can be null when the model or its field is null, and setUrl receives
            // it unchanged.
            ImageViewBindingAdapter.setUrl(this.soldImage, controlGuideSoldImgUrlGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.soldText, controlGuideSoldTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A and C follow the inverse of keyboard mode and B and D follow keyboard mode, so
            // each pair is given opposite visibility in every pass.
            ViewBindingAdapters.setVisibleOrGone(this.hardwareImageA, Boolean.valueOf(notControlGuideIsKeyBoardGame));
            ViewBindingAdapters.setVisibleOrGone(this.hardwareImageB, Boolean.valueOf(controlGuideIsKeyBoardGameGet));
            ViewBindingAdapters.setVisibleOrGone(this.hardwareImageC, Boolean.valueOf(notControlGuideIsKeyBoardGame));
            ViewBindingAdapters.setVisibleOrGone(this.hardwareImageD, Boolean.valueOf(controlGuideIsKeyBoardGameGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.haveHardwareText, controlGuideHaveHardwareGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x400
     * straight away; reads and writes are done under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlGuide.isKeyBoardGame
        flag 1 (0x2L): controlGuide.isSupportLan
        flag 2 (0x4L): controlGuide.pleaseConnectText
        flag 3 (0x8L): controlGuide.isForbidBuy
        flag 4 (0x10L): controlGuide.haveHardwareText
        flag 5 (0x20L): controlGuide.soldImgUrl
        flag 6 (0x40L): controlGuide.soldText
        flag 7 (0x80L): controlGuide.isHaveNoHardware
        flag 8 (0x100L): controlGuide.connectHardwareText
        flag 9 (0x200L): controlGuide
        flag 10 (0x400L): null
        flag 11 (0x800L): controlGuide.isSupportLan().get()
        flag 12 (0x1000L): !controlGuide.isSupportLan().get()
    flag mapping end*/
}
