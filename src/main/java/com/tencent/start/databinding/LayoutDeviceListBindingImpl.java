/*
 * Binds a device-list layout to one RemoteInputViewModel, turning its observable fields into text,
 * visibility, icon and enabled state on a fixed set of views. The constructor takes the views out
 * of the array that mapBindings builds and schedules a full bind. setControlGuide and changes in
 * any of the nineteen observed fields only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the fields whose bits are
 * set, re-registering a listener for each, and pushes the new values to the views that depend on
 * them. Every mask in the class follows the flag mapping at its end.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.start.BR;
import app.control.RemoteInputViewModel;

/**
 * Holds the bound views that are not named in LayoutDeviceListBinding plus the dirty-bit state.
 * The six views it reaches through this.dialogDeviceAddTips2, this.playerSlotIcon1 to 4 and
 * this.startFromListPad, and the mControlGuide model field, are inherited from the base class.
 */
public class LayoutDeviceListBindingImpl extends LayoutDeviceListBinding {

    /**
     * Null because the layout maps no included layouts; it goes to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every view kept here is found through its
     * index in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the text of getPlayer2Detail through setSpannedText and updates only when bit 10, 19
     * or 20 is set.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows getPlayer2Status; bit 9 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Shown or gone together with mboundView13 from the single getMultiPlayerThree flag.
     */
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    /**
     * Shows getPlayer3Detail; bit 12 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Shows getPlayer3Status; bit 1 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shown or gone together with mboundView18 from getMultiPlayerFour; bit 6 drives both.
     */
    @NonNull
    public final android.view.View mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView18;
    /**
     * Shows getConnectHintText; bit 16 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows getPlayer4Detail; bit 18 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Shows getPlayer4Status; bit 8 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Visible only when getKeyboardMode reads false and getExtraDeviceVisible reads true, the
     * combined value worked out in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView23;
    /**
     * Shows getStartGameText through the plain library setText rather than the spanned-text
     * adapter the other text views use.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Shown or gone from getGuideEnabled; bit 13 drives it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shows getPlayer1Detail; bit 15 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shows getPlayer1Status; bit 4 drives it.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shown or gone together with mboundView8 from getMultiPlayerTwo; bit 5 drives both.
     */
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;

    /**
     * Used when the layout is inflated: mapBindings walks the root into a 25-slot array, indices 0
     * to 24, and the overload below takes each view out by its index.
     */
    public LayoutDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot n holds the view stored as mboundViewN. Indices 1, 4, 9, 14, 19 and 22 go to the
     * base-class views instead. Each cast throws ClassCastException if the view at an index is not
     * of the expected type, so the layout and these indices must stay in step.
     */
    public LayoutDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots, matching localFieldId 0 to 18 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each setTag(null) clears the tag a view carried so that mapBindings could find it,
        // leaving the tag free for other use.
        this.dialogDeviceAddTips2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The four player icons are cleared here as well because they are bound views kept by the
        // base class.
        this.playerSlotIcon1.setTag(null);
        this.playerSlotIcon2.setTag(null);
        this.playerSlotIcon3.setTag(null);
        this.playerSlotIcon4.setTag(null);
        this.startFromListPad.setTag(null);
        // Runs after all the tag clears; run earlier, clearing a view that is also the root would
        // erase the tag that links the root back to this binding.
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones, but this call overwrites it with bit
        // 20 only, and that bit is enough for the first pass to read every field.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting only bit 20. Every per-field mask in
     * executeBindings contains 0x180000, that is bits 19 and 20, so the next pass re-reads all
     * nineteen fields and updates every view. The branch bits 21 and 22 are then recomputed inside
     * the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Called outside the lock; it only schedules a pass, and executeBindings reads the flags
        // under the same lock.
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bits from field changes whose scheduled pass has not
     * run yet. executeBindings clears all of them at its start.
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
     * Returns true only for BR.controlGuide. Any other id leaves the state untouched and returns
     * false, so a caller can tell that the variable is not part of this layout. A non-null value
     * of another type throws ClassCastException at the cast. Null passes, and on the next pass
     * every text is set to null, every visibility and enabled flag to false, and the icon id to 0.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the controlGuide property changed; requestRebind
        // then schedules the pass that applies it.
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so each case number must match that slot and the bit
     * its handler sets. Returns true only when a handler marked something dirty. Any id outside 0
     * to 18 returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked; each relies on the slot holding the same observable type that
        // executeBindings registered there. Slot 17 holds the getExtraDeviceVisible observable and
        // slot 3 the getGamepadIcon one.
        switch (localFieldId) {
            case 0 :
                return onChangeControlGuideIsKeyBoardGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlGuideSlotThreeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControlGuideStartGameButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeControlGuideGameDeviceIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeControlGuideSlotOneStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeControlGuideSlotTwoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeControlGuideSlotFourVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeControlGuideStartGameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeControlGuideSlotFourStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeControlGuideSlotTwoStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeControlGuideSlotTwoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeControlGuideSlotThreeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeControlGuideSlotThreeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeControlGuideSlotOneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeControlGuideConnectStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeControlGuideSlotOneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeControlGuideListTipStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeControlGuideStartGameTagShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeControlGuideSlotFourName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is BR._all. ObservableBoolean and ObservableField report
     * a change to their value with that id, so any other id is ignored and the method returns
     * false. The handlers below follow the same rule, with slot n setting bit n.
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
    /**
     * Slot 1, bit 1 (0x2), which feeds mboundView16.
     */
    private boolean onChangeControlGuideSlotThreeStatus(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotThreeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 2 (0x4), which feeds the enabled state and style of startFromListPad.
     */
    private boolean onChangeControlGuideStartGameButtonEnabled(androidx.databinding.ObservableBoolean ControlGuideStartGameButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 3 (0x8), which feeds all four player slot icons.
     */
    private boolean onChangeControlGuideGameDeviceIcon(androidx.databinding.ObservableField<java.lang.Integer> ControlGuideGameDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotOneStatus(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotOneStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 5 (0x20), which feeds the visibility of mboundView7 and mboundView8.
     */
    private boolean onChangeControlGuideSlotTwoVisible(androidx.databinding.ObservableBoolean ControlGuideSlotTwoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotFourVisible(androidx.databinding.ObservableBoolean ControlGuideSlotFourVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideStartGameText(androidx.databinding.ObservableField<java.lang.String> ControlGuideStartGameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotFourStatus(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotFourStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotTwoStatus(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotTwoStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 10 (0x400), which feeds mboundView10.
     */
    private boolean onChangeControlGuideSlotTwoName(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotTwoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotThreeVisible(androidx.databinding.ObservableBoolean ControlGuideSlotThreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotThreeName(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotThreeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotOneVisible(androidx.databinding.ObservableBoolean ControlGuideSlotOneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 14 (0x4000), which feeds dialogDeviceAddTips2.
     */
    private boolean onChangeControlGuideConnectStatusTitle(androidx.databinding.ObservableField<java.lang.String> ControlGuideConnectStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideSlotOneName(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotOneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlGuideListTipStr(androidx.databinding.ObservableField<java.lang.String> ControlGuideListTipStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 17 (0x20000). This bit is also in 0x1a0001, so a change here re-reads the
     * keyboard flag as well and recomputes the branch bit that allows this value to be read at
     * all.
     */
    private boolean onChangeControlGuideStartGameTagShow(androidx.databinding.ObservableBoolean ControlGuideStartGameTagShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 18 (0x40000), the highest local slot; its read mask is 0x1c0000.
     */
    private boolean onChangeControlGuideSlotFourName(androidx.databinding.ObservableField<java.lang.String> ControlGuideSlotFourName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change that arrives mid-pass sets
     * fresh bits and leads to another pass instead of being lost. Each local starts at null, false
     * or 0, so a null model or a null observable gives null text, false visibility and enabled
     * flags, and icon id 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from one model reference.
        RemoteInputViewModel controlGuide = mControlGuide;
        ObservableBoolean controlGuideIsKeyBoardGame = null;
        boolean controlGuideIsKeyBoardGameGet = false;
        java.lang.String controlGuideSlotThreeStatusControlGuideSlotThreeStatusGet = null;
        boolean controlGuideStartGameButtonEnabledControlGuideStartGameButtonEnabledGet = false;
        // Stays 0 when the icon observable or its value is null, because safeUnbox turns a null
        // Integer into 0.
        int controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0 = 0;
        java.lang.String controlGuideSlotOneStatusControlGuideSlotOneStatusGet = null;
        boolean controlGuideSlotTwoVisibleControlGuideSlotTwoVisibleGet = false;
        boolean controlGuideIsKeyBoardGameControlGuideIsKeyBoardGameGetBoolean0 = false;
        java.lang.String controlGuideSlotFourNameControlGuideSlotFourNameGet = null;
        boolean controlGuideSlotFourVisibleControlGuideSlotFourVisibleGet = false;
        java.lang.String controlGuideStartGameTextControlGuideStartGameTextGet = null;
        java.lang.String controlGuideSlotFourStatusControlGuideSlotFourStatusGet = null;
        java.lang.String controlGuideSlotTwoStatusControlGuideSlotTwoStatusGet = null;
        java.lang.String controlGuideSlotTwoNameControlGuideSlotTwoNameGet = null;
        boolean controlGuideSlotThreeVisibleControlGuideSlotThreeVisibleGet = false;
        java.lang.String controlGuideSlotThreeNameControlGuideSlotThreeNameGet = null;
        boolean controlGuideSlotOneVisibleControlGuideSlotOneVisibleGet = false;
        java.lang.String controlGuideConnectStatusTitleControlGuideConnectStatusTitleGet = null;
        java.lang.String controlGuideSlotOneNameControlGuideSlotOneNameGet = null;
        java.lang.String controlGuideListTipStrControlGuideListTipStrGet = null;
        boolean controlGuideStartGameTagShowControlGuideStartGameTagShowGet = false;

        // 0x1fffff covers bits 0 to 20. Bits 21 and 22 are only set inside this block, so when
        // none of bits 0 to 20 is set, no field is read and no view is touched.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x1a0001 covers bits 0, 17, 19 and 20. The keyboard flag is re-read when it changes,
            // when the extra-device observable changes, on a new model, or on a full invalidation.
            // Bit 17 is included because mboundView23 depends on both values; without this
            // re-read, bit 22 would not be set and the extra-device value would not be read.
            if ((dirtyFlags & 0x1a0001L) != 0) {

                    // With a null model the observable stays null, so updateRegistration below
                    // receives null for slot 0.
                    if (controlGuide != null) {
                        // read ControlGuide.isKeyBoardGame
                        controlGuideIsKeyBoardGame = controlGuide.getKeyboardMode();
                    }
                    // Points slot 0 at the current observable, so after a model swap it is this
                    // observable, not the old one, that reaches onFieldChange as slot 0.
                    updateRegistration(0, controlGuideIsKeyBoardGame);

                    if (controlGuideIsKeyBoardGame != null) {
                        // read ControlGuide.isKeyBoardGame.get()
                        controlGuideIsKeyBoardGameGet = controlGuideIsKeyBoardGame.get();
                    }

                    // read !ControlGuide.isKeyBoardGame.get()
                    controlGuideIsKeyBoardGameControlGuideIsKeyBoardGameGetBoolean0 = !controlGuideIsKeyBoardGameGet;
                // Example: getKeyboardMode reads false, the negation is true, so 0x400000 (bit 22)
                // is set and the block further down reads getExtraDeviceVisible. If it reads true,
                // only 0x200000 (bit 21) is set, that block is skipped, and the combined value
                // ends up false.
                if ((dirtyFlags & 0x1a0001L) != 0) {
                    // startGameTagShow is only read when this is not a keyboard game
                    if (controlGuideIsKeyBoardGameControlGuideIsKeyBoardGameGetBoolean0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Every plain field follows one pattern: its mask is the field's own bit ORed with
            // 0x180000, here 0x180002 for slot 1. The block reads the observable, re-registers its
            // slot and reads the value. The same mask later selects which view receives the value.
            if ((dirtyFlags & 0x180002L) != 0) {
                    ObservableField<String> controlGuideSlotThreeStatus = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotThreeStatus
                        controlGuideSlotThreeStatus = controlGuide.getPlayer3Status();
                    }
                    updateRegistration(1, controlGuideSlotThreeStatus);

                    if (controlGuideSlotThreeStatus != null) {
                        // read ControlGuide.slotThreeStatus.get()
                        controlGuideSlotThreeStatusControlGuideSlotThreeStatusGet = controlGuideSlotThreeStatus.get();
                    }
            }
            // Stays false when the model or the observable is null, which leaves startFromListPad
            // disabled.
            if ((dirtyFlags & 0x180004L) != 0) {
                    ObservableBoolean controlGuideStartGameButtonEnabled = null;

                    if (controlGuide != null) {
                        // read ControlGuide.startGameButtonEnabled
                        controlGuideStartGameButtonEnabled = controlGuide.getConnectedDevicesPresent();
                    }
                    updateRegistration(2, controlGuideStartGameButtonEnabled);

                    if (controlGuideStartGameButtonEnabled != null) {
                        // read ControlGuide.startGameButtonEnabled.get()
                        controlGuideStartGameButtonEnabledControlGuideStartGameButtonEnabledGet = controlGuideStartGameButtonEnabled.get();
                    }
            }
            // Mask 0x180008 covers slot 3; the icon value is boxed here and unboxed below.
            if ((dirtyFlags & 0x180008L) != 0) {
                    ObservableField<Integer> controlGuideGameDeviceIcon = null;
                    Integer controlGuideGameDeviceIconGet = null;

                    if (controlGuide != null) {
                        // read ControlGuide.gameDeviceIcon
                        controlGuideGameDeviceIcon = controlGuide.getGamepadIcon();
                    }
                    // Slot 3 listens to the gamepad icon observable, so a new icon id reaches all
                    // four player icons.
                    updateRegistration(3, controlGuideGameDeviceIcon);

                    if (controlGuideGameDeviceIcon != null) {
                        // read ControlGuide.gameDeviceIcon.get()
                        controlGuideGameDeviceIconGet = controlGuideGameDeviceIcon.get();
                    }

                    // read ControlGuide.gameDeviceIcon.get().intValue()
                    controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(controlGuideGameDeviceIconGet);
            }
            // Slot 4, player one status, mask 0x180010.
            if ((dirtyFlags & 0x180010L) != 0) {
                    ObservableField<String> controlGuideSlotOneStatus = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotOneStatus
                        controlGuideSlotOneStatus = controlGuide.getPlayer1Status();
                    }
                    updateRegistration(4, controlGuideSlotOneStatus);

                    if (controlGuideSlotOneStatus != null) {
                        // read ControlGuide.slotOneStatus.get()
                        controlGuideSlotOneStatusControlGuideSlotOneStatusGet = controlGuideSlotOneStatus.get();
                    }
            }
            // Slot 5; one boolean from getMultiPlayerTwo is used for both mboundView7 and
            // mboundView8.
            if ((dirtyFlags & 0x180020L) != 0) {
                    ObservableBoolean controlGuideSlotTwoVisible = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotTwoVisible
                        controlGuideSlotTwoVisible = controlGuide.getMultiPlayerTwo();
                    }
                    updateRegistration(5, controlGuideSlotTwoVisible);

                    if (controlGuideSlotTwoVisible != null) {
                        // read ControlGuide.slotTwoVisible.get()
                        controlGuideSlotTwoVisibleControlGuideSlotTwoVisibleGet = controlGuideSlotTwoVisible.get();
                    }
            }
            // Slot 6; one boolean from getMultiPlayerFour is used for both mboundView17 and
            // mboundView18.
            if ((dirtyFlags & 0x180040L) != 0) {
                    ObservableBoolean controlGuideSlotFourVisible = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotFourVisible
                        controlGuideSlotFourVisible = controlGuide.getMultiPlayerFour();
                    }
                    updateRegistration(6, controlGuideSlotFourVisible);

                    if (controlGuideSlotFourVisible != null) {
                        // read ControlGuide.slotFourVisible.get()
                        controlGuideSlotFourVisibleControlGuideSlotFourVisibleGet = controlGuideSlotFourVisible.get();
                    }
            }
            // Slot 7, the start game text shown in mboundView24.
            if ((dirtyFlags & 0x180080L) != 0) {
                    ObservableField<String> controlGuideStartGameText = null;

                    if (controlGuide != null) {
                        // read ControlGuide.startGameText
                        controlGuideStartGameText = controlGuide.getStartGameText();
                    }
                    updateRegistration(7, controlGuideStartGameText);

                    if (controlGuideStartGameText != null) {
                        // read ControlGuide.startGameText.get()
                        controlGuideStartGameTextControlGuideStartGameTextGet = controlGuideStartGameText.get();
                    }
            }
            // Slot 8, player four status, mask 0x180100.
            if ((dirtyFlags & 0x180100L) != 0) {
                    ObservableField<String> controlGuideSlotFourStatus = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotFourStatus
                        controlGuideSlotFourStatus = controlGuide.getPlayer4Status();
                    }
                    updateRegistration(8, controlGuideSlotFourStatus);

                    if (controlGuideSlotFourStatus != null) {
                        // read ControlGuide.slotFourStatus.get()
                        controlGuideSlotFourStatusControlGuideSlotFourStatusGet = controlGuideSlotFourStatus.get();
                    }
            }
            // Slot 9, player two status, mask 0x180200.
            if ((dirtyFlags & 0x180200L) != 0) {
                    ObservableField<String> controlGuideSlotTwoStatus = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotTwoStatus
                        controlGuideSlotTwoStatus = controlGuide.getPlayer2Status();
                    }
                    updateRegistration(9, controlGuideSlotTwoStatus);

                    if (controlGuideSlotTwoStatus != null) {
                        // read ControlGuide.slotTwoStatus.get()
                        controlGuideSlotTwoStatusControlGuideSlotTwoStatusGet = controlGuideSlotTwoStatus.get();
                    }
            }
            // Slot 10, player two detail, mask 0x180400.
            if ((dirtyFlags & 0x180400L) != 0) {
                    ObservableField<String> controlGuideSlotTwoName = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotTwoName
                        controlGuideSlotTwoName = controlGuide.getPlayer2Detail();
                    }
                    updateRegistration(10, controlGuideSlotTwoName);

                    if (controlGuideSlotTwoName != null) {
                        // read ControlGuide.slotTwoName.get()
                        controlGuideSlotTwoNameControlGuideSlotTwoNameGet = controlGuideSlotTwoName.get();
                    }
            }
            // Slot 11; one boolean from getMultiPlayerThree is used for both mboundView12 and
            // mboundView13.
            if ((dirtyFlags & 0x180800L) != 0) {
                    ObservableBoolean controlGuideSlotThreeVisible = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotThreeVisible
                        controlGuideSlotThreeVisible = controlGuide.getMultiPlayerThree();
                    }
                    updateRegistration(11, controlGuideSlotThreeVisible);

                    if (controlGuideSlotThreeVisible != null) {
                        // read ControlGuide.slotThreeVisible.get()
                        controlGuideSlotThreeVisibleControlGuideSlotThreeVisibleGet = controlGuideSlotThreeVisible.get();
                    }
            }
            // Slot 12, player three detail, mask 0x181000.
            if ((dirtyFlags & 0x181000L) != 0) {
                    ObservableField<String> controlGuideSlotThreeName = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotThreeName
                        controlGuideSlotThreeName = controlGuide.getPlayer3Detail();
                    }
                    updateRegistration(12, controlGuideSlotThreeName);

                    if (controlGuideSlotThreeName != null) {
                        // read ControlGuide.slotThreeName.get()
                        controlGuideSlotThreeNameControlGuideSlotThreeNameGet = controlGuideSlotThreeName.get();
                    }
            }
            // Slot 13 reads getGuideEnabled, which only controls the visibility of mboundView3.
            if ((dirtyFlags & 0x182000L) != 0) {
                    ObservableBoolean controlGuideSlotOneVisible = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotOneVisible
                        controlGuideSlotOneVisible = controlGuide.getGuideEnabled();
                    }
                    updateRegistration(13, controlGuideSlotOneVisible);

                    if (controlGuideSlotOneVisible != null) {
                        // read ControlGuide.slotOneVisible.get()
                        controlGuideSlotOneVisibleControlGuideSlotOneVisibleGet = controlGuideSlotOneVisible.get();
                    }
            }
            // Slot 14 reads getPlayerCountText, the text for dialogDeviceAddTips2.
            if ((dirtyFlags & 0x184000L) != 0) {
                    ObservableField<String> controlGuideConnectStatusTitle = null;

                    if (controlGuide != null) {
                        // read ControlGuide.connectStatusTitle
                        controlGuideConnectStatusTitle = controlGuide.getPlayerCountText();
                    }
                    updateRegistration(14, controlGuideConnectStatusTitle);

                    if (controlGuideConnectStatusTitle != null) {
                        // read ControlGuide.connectStatusTitle.get()
                        controlGuideConnectStatusTitleControlGuideConnectStatusTitleGet = controlGuideConnectStatusTitle.get();
                    }
            }
            // Slot 15, player one detail, mask 0x188000.
            if ((dirtyFlags & 0x188000L) != 0) {
                    ObservableField<String> controlGuideSlotOneName = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotOneName
                        controlGuideSlotOneName = controlGuide.getPlayer1Detail();
                    }
                    updateRegistration(15, controlGuideSlotOneName);

                    if (controlGuideSlotOneName != null) {
                        // read ControlGuide.slotOneName.get()
                        controlGuideSlotOneNameControlGuideSlotOneNameGet = controlGuideSlotOneName.get();
                    }
            }
            // Slot 16 reads getConnectHintText for mboundView2.
            if ((dirtyFlags & 0x190000L) != 0) {
                    ObservableField<String> controlGuideListTipStr = null;

                    if (controlGuide != null) {
                        // read ControlGuide.listTipStr
                        controlGuideListTipStr = controlGuide.getConnectHintText();
                    }
                    updateRegistration(16, controlGuideListTipStr);

                    if (controlGuideListTipStr != null) {
                        // read ControlGuide.listTipStr.get()
                        controlGuideListTipStrControlGuideListTipStrGet = controlGuideListTipStr.get();
                    }
            }
            // Slot 18, player four detail. Slot 17 is not here because reading it depends on bit
            // 22, which is only settled once the keyboard flag has been read.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    ObservableField<String> controlGuideSlotFourName = null;

                    if (controlGuide != null) {
                        // read ControlGuide.slotFourName
                        controlGuideSlotFourName = controlGuide.getPlayer4Detail();
                    }
                    updateRegistration(18, controlGuideSlotFourName);

                    if (controlGuideSlotFourName != null) {
                        // read ControlGuide.slotFourName.get()
                        controlGuideSlotFourNameControlGuideSlotFourNameGet = controlGuideSlotFourName.get();
                    }
            }
        }
        // Runs only when bit 22 was set earlier in this pass, that is when the keyboard flag read
        // as false; otherwise the value stays false.
        if ((dirtyFlags & 0x400000L) != 0) {
                ObservableBoolean controlGuideStartGameTagShow = null;

                if (controlGuide != null) {
                    // read ControlGuide.startGameTagShow
                    controlGuideStartGameTagShow = controlGuide.getExtraDeviceVisible();
                }
                // Slot 17 is only re-registered on passes that reach this block.
                updateRegistration(17, controlGuideStartGameTagShow);

                if (controlGuideStartGameTagShow != null) {
                    // read ControlGuide.startGameTagShow.get()
                    controlGuideStartGameTagShowControlGuideStartGameTagShowGet = controlGuideStartGameTagShow.get();
                }
        }

        // Combines the two inputs. Keyboard false and extra-device true gives true. Keyboard true
        // gives false whatever the extra-device value. Keyboard false with a null extra-device
        // observable gives false.
        if ((dirtyFlags & 0x1a0001L) != 0) {

                // read (!ControlGuide.isKeyBoardGame) ? (ControlGuide.startGameTagShow) : (false)
                controlGuideStartGameTagShowControlGuideStartGameTagShowGet = ((controlGuideIsKeyBoardGameControlGuideIsKeyBoardGameGetBoolean0) ? (controlGuideStartGameTagShowControlGuideStartGameTagShowGet) : (false));
        }
        // From here views are written using the same masks as the reads above, so a view is only
        // touched when a field it depends on was re-read in this pass. dialogDeviceAddTips2 gets
        // the getPlayerCountText value.
        if ((dirtyFlags & 0x184000L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.dialogDeviceAddTips2, controlGuideConnectStatusTitleControlGuideConnectStatusTitleGet);
        }
        // Player two detail goes to mboundView10.
        if ((dirtyFlags & 0x180400L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView10, controlGuideSlotTwoNameControlGuideSlotTwoNameGet);
        }
        // Player two status goes to mboundView11.
        if ((dirtyFlags & 0x180200L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView11, controlGuideSlotTwoStatusControlGuideSlotTwoStatusGet);
        }
        // The row pair for player three shares one flag; both views receive the same Boolean.
        if ((dirtyFlags & 0x180800L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView12, Boolean.valueOf(controlGuideSlotThreeVisibleControlGuideSlotThreeVisibleGet));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView13, Boolean.valueOf(controlGuideSlotThreeVisibleControlGuideSlotThreeVisibleGet));
        }
        // Player three detail goes to mboundView15.
        if ((dirtyFlags & 0x181000L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView15, controlGuideSlotThreeNameControlGuideSlotThreeNameGet);
        }
        // Player three status goes to mboundView16, keyed by slot 1.
        if ((dirtyFlags & 0x180002L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView16, controlGuideSlotThreeStatusControlGuideSlotThreeStatusGet);
        }
        // The row pair for player four shares the getMultiPlayerFour flag.
        if ((dirtyFlags & 0x180040L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView17, Boolean.valueOf(controlGuideSlotFourVisibleControlGuideSlotFourVisibleGet));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView18, Boolean.valueOf(controlGuideSlotFourVisibleControlGuideSlotFourVisibleGet));
        }
        // The connect hint text goes to mboundView2.
        if ((dirtyFlags & 0x190000L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView2, controlGuideListTipStrControlGuideListTipStrGet);
        }
        // Player four detail goes to mboundView20, keyed by slot 18.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView20, controlGuideSlotFourNameControlGuideSlotFourNameGet);
        }
        // Player four status goes to mboundView21.
        if ((dirtyFlags & 0x180100L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView21, controlGuideSlotFourStatusControlGuideSlotFourStatusGet);
        }
        // Uses the combined value under the mask 0x1a0001, so mboundView23 updates when either the
        // keyboard flag or the extra-device flag changes, or when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x1a0001L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView23, Boolean.valueOf(controlGuideStartGameTagShowControlGuideStartGameTagShowGet));
        }
        // The start game text is set through the library adapter rather than setSpannedText,
        // unlike the other text views here.
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, controlGuideStartGameTextControlGuideStartGameTextGet);
        }
        // mboundView3 follows getGuideEnabled alone; the other player rows use the getMultiPlayer
        // flags.
        if ((dirtyFlags & 0x182000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView3, Boolean.valueOf(controlGuideSlotOneVisibleControlGuideSlotOneVisibleGet));
        }
        // Player one detail goes to mboundView5.
        if ((dirtyFlags & 0x188000L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView5, controlGuideSlotOneNameControlGuideSlotOneNameGet);
        }
        // Player one status goes to mboundView6.
        if ((dirtyFlags & 0x180010L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView6, controlGuideSlotOneStatusControlGuideSlotOneStatusGet);
        }
        // The row pair for player two shares the getMultiPlayerTwo flag.
        if ((dirtyFlags & 0x180020L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView7, Boolean.valueOf(controlGuideSlotTwoVisibleControlGuideSlotTwoVisibleGet));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView8, Boolean.valueOf(controlGuideSlotTwoVisibleControlGuideSlotTwoVisibleGet));
        }
        // One resource id from getGamepadIcon goes to all four player slot icons, and it is 0 when
        // the model, the observable or its value is null.
        if ((dirtyFlags & 0x180008L) != 0) {

            app.ui.binding.ImageViewBindingAdapter.setResId(this.playerSlotIcon1, controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0);
            app.ui.binding.ImageViewBindingAdapter.setResId(this.playerSlotIcon2, controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0);
            app.ui.binding.ImageViewBindingAdapter.setResId(this.playerSlotIcon3, controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0);
            app.ui.binding.ImageViewBindingAdapter.setResId(this.playerSlotIcon4, controlGuideGameDeviceIconControlGuideGameDeviceIconGetControlGuideGameDeviceIconGetInt0);
        }
        // The same getConnectedDevicesPresent value sets both the real enabled state of
        // startFromListPad and its styling, so the button's look and its behaviour stay in step.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.startFromListPad.setEnabled(controlGuideStartGameButtonEnabledControlGuideStartGameButtonEnabledGet);
            app.ui.binding.ViewBindingAdapters.setEnabledStyle(this.startFromListPad, controlGuideStartGameButtonEnabledControlGuideStartGameButtonEnabledGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlGuide.isKeyBoardGame
        flag 1 (0x2L): controlGuide.slotThreeStatus
        flag 2 (0x4L): controlGuide.startGameButtonEnabled
        flag 3 (0x8L): controlGuide.gameDeviceIcon
        flag 4 (0x10L): controlGuide.slotOneStatus
        flag 5 (0x20L): controlGuide.slotTwoVisible
        flag 6 (0x40L): controlGuide.slotFourVisible
        flag 7 (0x80L): controlGuide.startGameText
        flag 8 (0x100L): controlGuide.slotFourStatus
        flag 9 (0x200L): controlGuide.slotTwoStatus
        flag 10 (0x400L): controlGuide.slotTwoName
        flag 11 (0x800L): controlGuide.slotThreeVisible
        flag 12 (0x1000L): controlGuide.slotThreeName
        flag 13 (0x2000L): controlGuide.slotOneVisible
        flag 14 (0x4000L): controlGuide.connectStatusTitle
        flag 15 (0x8000L): controlGuide.slotOneName
        flag 16 (0x10000L): controlGuide.listTipStr
        flag 17 (0x20000L): controlGuide.startGameTagShow
        flag 18 (0x40000L): controlGuide.slotFourName
        flag 19 (0x80000L): controlGuide
        flag 20 (0x100000L): null
        flag 21 (0x200000L): controlGuide.isKeyBoardGame is true
        flag 22 (0x400000L): controlGuide.isKeyBoardGame is false
    flag mapping end*/
}
