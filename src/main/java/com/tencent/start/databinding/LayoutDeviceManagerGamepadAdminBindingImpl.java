/*
 * Connects a four-slot gamepad management screen to two variables. A LaunchViewModel2 supplies
 * per-player names, icons, visibility and focus flags, player counts, an entrance value, a tips
 * flag and one shared click command. A RemoteInputViewModel is only handed on to an included
 * layout. Setting a variable, or a change in one of the 25 registered observable fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the dirty groups and writes the results into views. The two
 * included bindings are invalidated, given lifecycle owners and executed alongside this one.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.R;

import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;

/**
 * Mutable state here is the dirty-bit mask plus mControlGuide and mViewModel, which are assigned
 * but not declared in this class. Every method in this class that touches mDirtyFlags does so
 * inside synchronized(this). Because of that, observable notifications arriving during a running
 * pass set bits for the next pass instead of being lost.
 */
public class LayoutDeviceManagerGamepadAdminBindingImpl extends LayoutDeviceManagerGamepadAdminBinding  {

    /**
     * Describes the two included layouts. Each setIncludes entry names the slot of the view that
     * hosts the include and the slot where the child binding object is stored in the array built
     * by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views, which carry an android id but no binding expression, to array slots so
     * that mapBindings also collects them and the superclass constructor can receive them as
     * fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 65 must equal the count passed to mapBindings in the public constructor, and it
        // must cover every slot index used in this class, 0 through 64.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // The invalid-device guide is included inside the root view at slot 0, and its child
        // binding is stored in slot 35, which the constructor reads back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"layout_invalid_device_guide"},
            new int[] {35},
            new int[] { com.tencent.start.R.layout.layout_invalid_device_guide});
        // The device instruction layout is included inside the FrameLayout at slot 33, and its
        // binding is stored in slot 34, which the constructor reads back as mboundView33.
        sIncludes.setIncludes(33, 
            new String[] {"layout_device_instruction"},
            new int[] {34},
            new int[] { com.tencent.start.R.layout.layout_device_instruction});
        // Id-only views take slots 36 to 64. Slots 0 to 35 are already used by views with binding
        // expressions and by the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each player row contributes five entries in the same order: icon, two text views, then
        // the test and disconnect buttons. Player n therefore occupies slots 36 + 5(n-1) through
        // 40 + 5(n-1). For example, player 3 spans 46 to 50, and player 4 spans 51 to 55.
        sViewsWithIds.put(com.tencent.start.R.id.iv_player_icon11, 36);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player11, 37);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player1, 38);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play1_gamepad_test, 39);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play1_gamepad_disconnect, 40);
        sViewsWithIds.put(com.tencent.start.R.id.iv_player_icon21, 41);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player21, 42);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player2, 43);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play2_gamepad_test, 44);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play2_gamepad_disconnect, 45);
        sViewsWithIds.put(com.tencent.start.R.id.iv_player_icon31, 46);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player31, 47);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player3, 48);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play3_gamepad_test, 49);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play3_gamepad_disconnect, 50);
        sViewsWithIds.put(com.tencent.start.R.id.iv_player_icon41, 51);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player41, 52);
        sViewsWithIds.put(com.tencent.start.R.id.tv_player4, 53);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play4_gamepad_test, 54);
        sViewsWithIds.put(com.tencent.start.R.id.btn_play4_gamepad_disconnect, 55);
        // The remaining id-only views, including two guidelines and the confirm, back and feedback
        // views, fill slots 56 to 64. They are passed to the superclass and take part in no
        // binding logic.
        sViewsWithIds.put(com.tencent.start.R.id.guideline1, 56);
        sViewsWithIds.put(com.tencent.start.R.id.guideline2, 57);
        sViewsWithIds.put(com.tencent.start.R.id.tv_confirm, 58);
        sViewsWithIds.put(com.tencent.start.R.id.v_shuxian, 59);
        sViewsWithIds.put(com.tencent.start.R.id.iv_back, 60);
        sViewsWithIds.put(com.tencent.start.R.id.tv_back, 61);
        sViewsWithIds.put(com.tencent.start.R.id.tv_changan1, 62);
        sViewsWithIds.put(com.tencent.start.R.id.iv_b, 63);
        sViewsWithIds.put(com.tencent.start.R.id.tv_feedback, 64);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included invalid-device guide. It receives the same viewModel as this binding
     * whenever the model changes or a full refresh runs, and it is invalidated, lifecycle-scoped
     * and executed together with this binding.
     */
    @Nullable
    public final com.tencent.start.databinding.LayoutInvalidDeviceGuideBinding mboundView01;
    /**
     * Visible only when entrance is 0. Its text is the admin text4 resource formatted with the
     * current player count.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Player 2 note: it shows the fixed text3 resource, and its visibility comes from
     * layoutPlayer2WordingVisible. mboundView19, mboundView26 and mboundView5 play the same role
     * for players 3, 4 and 1.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Shares the entrance == 0 visibility condition with mboundView1 and shows the fixed text5
     * resource.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView26;
    /**
     * Visible only when entrance is 1. It shows the admin text resource formatted with the maximum
     * and then the current player count.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Binding of the device instruction layout. It receives only controlGuide and is never given
     * the viewModel.
     */
    @Nullable
    public final com.tencent.start.databinding.LayoutDeviceInstructionBinding mboundView33;
    /**
     * Shows the fixed text2 resource. Its visibility follows the Boolean guideTipsShow field,
     * which is passed on as an object and may be null, not unboxed.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Entry point used when inflating. mapBindings walks the inflated tree once, guided by
     * sIncludes and sViewsWithIds, and returns the 65-slot array that the second constructor
     * unpacks.
     */
    public LayoutDeviceManagerGamepadAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Views go to the superclass in its field order, then bound views have
     * their tags cleared, the included bindings are attached, and invalidateAll schedules the
     * first full pass. Slots appear in mixed order because the superclass fields follow their own
     * ordering, so each cast must pair the right slot with the right view type.
     */
    public LayoutDeviceManagerGamepadAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the number of local observable ids this binding may register, 0 to
        // 24. It matches the cases in onFieldChange and the ids used with updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 25
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[59]
            );
        // All four shock buttons later receive one shared ViewCommand, so these string tags are
        // what distinguishes one button from another on the view itself.
        this.btnPlay1GamepadShock.setTag("player1");
        this.btnPlay2GamepadShock.setTag("player2");
        this.btnPlay3GamepadShock.setTag("player3");
        this.btnPlay4GamepadShock.setTag("player4");
        // Clearing the tags removes the markers mapBindings used to locate bound views. The shock
        // buttons are the exception: their tags were just set to the player strings and must not
        // be cleared.
        this.clPlayer1Inner.setTag(null);
        this.clPlayer1Inner1.setTag(null);
        this.clPlayer1Out.setTag(null);
        this.clPlayer2Inner.setTag(null);
        this.clPlayer2Inner1.setTag(null);
        this.clPlayer2Out.setTag(null);
        this.clPlayer3Inner.setTag(null);
        this.clPlayer3Inner1.setTag(null);
        this.clPlayer3Out.setTag(null);
        this.clPlayer4Inner.setTag(null);
        this.clPlayer4Inner1.setTag(null);
        this.clPlayer4Out.setTag(null);
        this.flScanLayout.setTag(null);
        this.ivPlayerIcon1.setTag(null);
        this.ivPlayerIcon2.setTag(null);
        this.ivPlayerIcon3.setTag(null);
        this.ivPlayerIcon4.setTag(null);
        // Slot 0 is the root layout; it is also the view that hosts the invalid-device guide
        // include.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 35 holds a binding object, not a view, because sIncludes directed the guide include
        // there. setContainedBinding makes this binding its container.
        this.mboundView01 = (com.tencent.start.databinding.LayoutInvalidDeviceGuideBinding) bindings[35];
        setContainedBinding(this.mboundView01);;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 34 likewise holds the instruction include's binding rather than a view.
        this.mboundView33 = (com.tencent.start.databinding.LayoutDeviceInstructionBinding) bindings[34];
        setContainedBinding(this.mboundView33);;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPlayer1Name.setTag(null);
        this.tvPlayer2Name.setTag(null);
        this.tvPlayer3Name.setTag(null);
        this.tvPlayer4Name.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must stay last. invalidateAll calls into mboundView33 and mboundView01, so both must
        // already be assigned. It also sets the full-refresh bit that makes the first
        // executeBindings run every block.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Assigning the single bit 0x8000000, rather than OR-ing it, is
     * enough because every mask tested in executeBindings includes that bit. All view writes
     * therefore run, including the static resource texts that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // The children are invalidated directly, because their dirty bits are kept in their own
        // bindings and are not covered by this mask.
        mboundView33.invalidateAll();
        mboundView01.invalidateAll();
        // Asks for a later pass instead of writing views here, so several invalidations in a row
        // lead to one executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work in this binding or in either included binding. The own-flag test runs
     * under the lock, and the child checks run after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns whether the id belongs to this
     * layout. An unknown id returns false with no side effect. A known id with a value of the
     * wrong type throws ClassCastException from the cast. Null is accepted and clears the
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tencent.start.BR.controlGuide == variableId) {
            setControlGuide((RemoteInputViewModel) variable);
        }
        else if (com.tencent.start.BR.viewModel == variableId) {
            setViewModel((LaunchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the guide and marks bit 25. In executeBindings that bit passes only the 0xa000000
     * test, so the only effect is handing the guide to the included instruction binding. The guide
     * is never passed to updateRegistration here, so changes inside it are not tracked by this
     * binding.
     */
    @Override
    public void setControlGuide(@Nullable RemoteInputViewModel ControlGuide) {
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the mask.
            // A setter racing with a running pass therefore leaves its bit for the next pass.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(com.tencent.start.BR.controlGuide);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 26. That bit is in every viewModel-derived mask through the
     * 0xc000000 part, so the next pass re-reads all 25 fields, moves each registration to the new
     * model's objects and passes the model to the guide include. With null, every derived local
     * keeps its default of false, null or 0.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(com.tencent.start.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they use the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the id given to
     * updateRegistration, and each case casts the source back to the type registered under that
     * id. Three places must agree: the updateRegistration calls, this switch, and the bit each
     * handler sets. That bit is always 1L shifted left by the id; for example, id 10 sets 0x400.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutPlayer4WordingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutPlayer1WordingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutPlayer4Focusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutPlayer2Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGameMaxPlayer((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGamePadShockCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 6 :
                return onChangeViewModelLayoutPlayer4Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEntrance((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutPlayer3Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLayoutPlayer3Focusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelGameCurrentPlayer((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelLayoutPlayer3WordingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelLayoutPlayer2Focusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelLayoutPlayer3Src((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelLayoutPlayer1Focusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelLayoutPlayer1Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelLayoutPlayer1Src((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelLayoutPlayer2Src((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelLayoutPlayer2WordingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelLayoutPlayer2Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelLayoutPlayer3Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelLayoutPlayer4Src((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelLayoutPlayer4Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelGuideTipsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelLayoutPlayer1Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 24 is not handled and reports that nothing changed.
        return false;
    }
    /**
     * Each handler reacts only to the whole-object notification BR._all, which ObservableBoolean
     * and ObservableField send when set changes their value; any other fieldId returns false and
     * marks nothing. For example, player 4 wording visibility turning true arrives as id 0 with
     * BR._all and sets 0x1. The next pass then runs only the blocks whose mask contains 0x1,
     * ending in mboundView26's visibility.
     */
    private boolean onChangeViewModelLayoutPlayer4WordingVisible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer4WordingVisible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer1WordingVisible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer1WordingVisible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer4Focusable(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer4Focusable, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Player 2 name uses id 3 and bit 0x8. A change re-runs only the 0xc000008 blocks, which
     * re-read the string and call setText on tvPlayer2Name.
     */
    private boolean onChangeViewModelLayoutPlayer2Name(androidx.databinding.ObservableField<java.lang.String> ViewModelLayoutPlayer2Name, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The maximum player count (id 4, bit 0x10) shares a read block with the current count, so a
     * change to either one re-reads and re-registers both.
     */
    private boolean onChangeViewModelGameMaxPlayer(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameMaxPlayer, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePadShockCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelGamePadShockCommand, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer4Name(androidx.databinding.ObservableField<java.lang.String> ViewModelLayoutPlayer4Name, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entrance (id 7, bit 0x80) decides which intro texts, mboundView1, mboundView2 and
     * mboundView3, receive a true visibility flag.
     */
    private boolean onChangeViewModelEntrance(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEntrance, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer3Visible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer3Visible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer3Focusable(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer3Focusable, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The current player count (id 10, bit 0x400) feeds two texts: the shared max/current text for
     * mboundView3 and the nested text4 for mboundView1.
     */
    private boolean onChangeViewModelGameCurrentPlayer(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameCurrentPlayer, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer3WordingVisible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer3WordingVisible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer2Focusable(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer2Focusable, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer3Src(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutPlayer3Src, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer1Focusable(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer1Focusable, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer1Visible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer1Visible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer1Src(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutPlayer1Src, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer2Src(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutPlayer2Src, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer2WordingVisible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer2WordingVisible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer2Visible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer2Visible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer3Name(androidx.databinding.ObservableField<java.lang.String> ViewModelLayoutPlayer3Name, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer4Src(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutPlayer4Src, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutPlayer4Visible(androidx.databinding.ObservableBoolean ViewModelLayoutPlayer4Visible, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * guideTipsShow is an ObservableField of Boolean rather than an ObservableBoolean, so its
     * value can be null and is forwarded without unboxing.
     */
    private boolean onChangeViewModelGuideTipsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGuideTipsShow, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last field handler uses id 24 and bit 0x1000000. Bits 25 to 27 are set instead by
     * setControlGuide, setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelLayoutPlayer1Name(androidx.databinding.ObservableField<java.lang.String> ViewModelLayoutPlayer1Name, int fieldId) {
        if (fieldId == com.tencent.start.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in phases. First, take and clear the dirty mask. Next, for each
     * dirty group, read values and refresh listener registrations. Then write into views only
     * where the matching bits are set. Finally, let the included bindings run their own pending
     * work. Every value written comes from reads made against one snapshot of the flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a notification arriving while views
        // are being written sets fresh bits and leads to another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one model and one
        // guide even if a setter runs meanwhile.
        RemoteInputViewModel controlGuide = mControlGuide;
        LaunchViewModel2 viewModel = mViewModel;
        // These defaults are what views receive when the model, a field or a value is null: false
        // for flags, null for strings, the command and the tips Boolean, and 0 for icon resources.
        boolean viewModelLayoutPlayer4WordingVisibleGet = false;
        boolean viewModelLayoutPlayer1WordingVisibleGet = false;
        boolean viewModelLayoutPlayer4FocusableGet = false;
        boolean viewModelLayoutPlayer4FocusableInv = false;
        java.lang.String viewModelLayoutPlayer2NameGet = null;
        java.lang.String mboundView3DeviceManagerAdminText = null;
        java.lang.String mboundView1DeviceManagerAdminText4 = null;
        ViewCommand viewModelGamePadShockCommandGet = null;
        java.lang.String viewModelLayoutPlayer4NameGet = null;
        boolean viewModelEntranceEqualsOne = false;
        boolean viewModelEntranceEqualsZero = false;
        boolean viewModelLayoutPlayer3VisibleGet = false;
        boolean viewModelLayoutPlayer3FocusableGet = false;
        boolean viewModelLayoutPlayer3FocusableInv = false;
        boolean viewModelLayoutPlayer3WordingVisibleGet = false;
        boolean viewModelLayoutPlayer2FocusableGet = false;
        boolean viewModelLayoutPlayer2FocusableInv = false;
        int viewModelLayoutPlayer3SrcUnbox = 0;
        boolean viewModelLayoutPlayer1FocusableGet = false;
        boolean viewModelLayoutPlayer1FocusableInv = false;
        boolean viewModelLayoutPlayer1VisibleGet = false;
        int viewModelLayoutPlayer1SrcUnbox = 0;
        int viewModelLayoutPlayer2SrcUnbox = 0;
        boolean viewModelLayoutPlayer2WordingVisibleGet = false;
        boolean viewModelLayoutPlayer2VisibleGet = false;
        java.lang.String viewModelLayoutPlayer3NameGet = null;
        int viewModelLayoutPlayer4SrcUnbox = 0;
        boolean viewModelLayoutPlayer4VisibleGet = false;
        java.lang.Boolean viewModelGuideTipsShowGet = null;
        java.lang.String viewModelLayoutPlayer1NameGet = null;

        // 0xdffffff covers every bit from 0 to 27 except bit 25. When only setControlGuide ran, no
        // model field is read and no registration is touched.
        if ((dirtyFlags & 0xdffffffL) != 0) {


                // Every block below follows one pattern. The mask is the field's own bit plus
                // 0xc000000, meaning bits 26 and 27: a new model or a full refresh. The block
                // fetches the observable from the model, registers it under its local id, then
                // reads its value.
                if ((dirtyFlags & 0xc000001L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer4WordingVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer4WordingVisible
                            viewModelLayoutPlayer4WordingVisible = viewModel.getPlayer4WordingVisible();
                        }
                        // Ties this observable to local id 0 so its future changes reach
                        // onFieldChange. When the model or field is null, passing null drops any
                        // listener left on a previous object under that id.
                        updateRegistration(0, viewModelLayoutPlayer4WordingVisible);


                        // If the field object is null the value stays false, so mboundView26 gets
                        // the same input as for an explicit false.
                        if (viewModelLayoutPlayer4WordingVisible != null) {
                            // read viewModel.layoutPlayer4WordingVisible.get()
                            viewModelLayoutPlayer4WordingVisibleGet = viewModelLayoutPlayer4WordingVisible.get();
                        }
                }
                // Player 1 wording visibility, id 1 and bit 0x2, feeds mboundView5.
                if ((dirtyFlags & 0xc000002L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer1WordingVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer1WordingVisible
                            viewModelLayoutPlayer1WordingVisible = viewModel.getPlayer1WordingVisible();
                        }
                        updateRegistration(1, viewModelLayoutPlayer1WordingVisible);


                        if (viewModelLayoutPlayer1WordingVisible != null) {
                            // read viewModel.layoutPlayer1WordingVisible.get()
                            viewModelLayoutPlayer1WordingVisibleGet = viewModelLayoutPlayer1WordingVisible.get();
                        }
                }
                // Focusable flags are kept both as read and negated. The plain value drives
                // clPlayer4Inner1 and clPlayer4Out's focusability, and the negation drives
                // clPlayer4Inner, so the two inner layouts always receive opposite flags. Players
                // 1 to 3 repeat this below.
                if ((dirtyFlags & 0xc000004L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer4Focusable = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer4Focusable
                            viewModelLayoutPlayer4Focusable = viewModel.getSlot4Enabled();
                        }
                        updateRegistration(2, viewModelLayoutPlayer4Focusable);


                        if (viewModelLayoutPlayer4Focusable != null) {
                            // read viewModel.layoutPlayer4Focusable.get()
                            viewModelLayoutPlayer4FocusableGet = viewModelLayoutPlayer4Focusable.get();
                        }


                        // read !viewModel.layoutPlayer4Focusable.get()
                        viewModelLayoutPlayer4FocusableInv = !viewModelLayoutPlayer4FocusableGet;
                }
                // Name strings are passed on unchanged, including null when the model or field is
                // missing.
                if ((dirtyFlags & 0xc000008L) != 0) {
                        ObservableField<java.lang.String> viewModelLayoutPlayer2Name = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer2Name
                            viewModelLayoutPlayer2Name = viewModel.getPlayer2Name();
                        }
                        updateRegistration(3, viewModelLayoutPlayer2Name);


                        if (viewModelLayoutPlayer2Name != null) {
                            // read viewModel.layoutPlayer2Name.get()
                            viewModelLayoutPlayer2NameGet = viewModelLayoutPlayer2Name.get();
                        }
                }
                // The two counts share one block because the admin text needs both; the mask
                // 0xc000410 joins bits 0x10 and 0x400. For example, if only the current count
                // changes to 2 while the maximum is 4, both are re-read, the admin text is
                // formatted with 4 and 2, and the nested test also formats text4 with 2.
                if ((dirtyFlags & 0xc000410L) != 0) {
                        ObservableField<java.lang.Integer> viewModelGameMaxPlayer = null;
                        ObservableField<java.lang.Integer> viewModelGameCurrentPlayer = null;
                        java.lang.Integer viewModelGameMaxPlayerGet = null;
                        java.lang.Integer viewModelGameCurrentPlayerGet = null;
                        if (viewModel != null) {
                            // read viewModel.gameMaxPlayer
                            viewModelGameMaxPlayer = viewModel.getMaxPlayerCount();
                            // read viewModel.gameCurrentPlayer
                            viewModelGameCurrentPlayer = viewModel.getCurrentPlayerCount();
                        }
                        // Both registrations run even when only one count changed. Registering the
                        // same object again under the same id leaves its listener in place.
                        updateRegistration(4, viewModelGameMaxPlayer);
                        updateRegistration(10, viewModelGameCurrentPlayer);


                        if (viewModelGameMaxPlayer != null) {
                            // read viewModel.gameMaxPlayer.get()
                            viewModelGameMaxPlayerGet = viewModelGameMaxPlayer.get();
                        }
                        if (viewModelGameCurrentPlayer != null) {
                            // read viewModel.gameCurrentPlayer.get()
                            viewModelGameCurrentPlayerGet = viewModelGameCurrentPlayer.get();
                        }


                        // read @string/device_manager_admin_text
                        mboundView3DeviceManagerAdminText = mboundView3.getResources().getString(R.string.device_manager_admin_text, viewModelGameMaxPlayerGet, viewModelGameCurrentPlayerGet);
                        // Text4 depends only on the current count, so it is rebuilt only for bit
                        // 0x400 or the 0xc000000 bits. When only the maximum count changed, it
                        // stays null here, but the later setSpannedText for mboundView1 uses the
                        // same mask and is skipped.
                        if ((dirtyFlags & 0xc000400L) != 0) {
                                // read @string/device_manager_admin_text4
                                mboundView1DeviceManagerAdminText4 = mboundView1.getResources().getString(R.string.device_manager_admin_text4, viewModelGameCurrentPlayerGet);
                        }
                }
                // The command is fetched through getClickListenerHolder. Only the ObservableField
                // holding it is observed, and the one command read here is later installed on all
                // four shock buttons.
                if ((dirtyFlags & 0xc000020L) != 0) {
                        ObservableField<ViewCommand> viewModelGamePadShockCommand = null;
                        if (viewModel != null) {
                            // read viewModel.gamePadShockCommand
                            viewModelGamePadShockCommand = viewModel.getClickListenerHolder();
                        }
                        updateRegistration(5, viewModelGamePadShockCommand);


                        if (viewModelGamePadShockCommand != null) {
                            // read viewModel.gamePadShockCommand.get()
                            viewModelGamePadShockCommandGet = viewModelGamePadShockCommand.get();
                        }
                }
                if ((dirtyFlags & 0xc000040L) != 0) {
                        ObservableField<java.lang.String> viewModelLayoutPlayer4Name = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer4Name
                            viewModelLayoutPlayer4Name = viewModel.getPlayer4Name();
                        }
                        updateRegistration(6, viewModelLayoutPlayer4Name);


                        if (viewModelLayoutPlayer4Name != null) {
                            // read viewModel.layoutPlayer4Name.get()
                            viewModelLayoutPlayer4NameGet = viewModelLayoutPlayer4Name.get();
                        }
                }
                if ((dirtyFlags & 0xc000080L) != 0) {
                        ObservableField<java.lang.Integer> viewModelEntrance = null;
                        java.lang.Integer viewModelEntranceGet = null;
                        if (viewModel != null) {
                            // read viewModel.entrance
                            viewModelEntrance = viewModel.getEntrance();
                        }
                        updateRegistration(7, viewModelEntrance);


                        // safeUnbox turns a null entrance into 0, so a missing or unset entrance
                        // takes the entrance == 0 branch: mboundView1 and mboundView2 get true,
                        // and mboundView3 gets false. Any value other than 0 or 1 leaves both
                        // comparisons false.
                        if (viewModelEntrance != null) {
                            // read viewModel.entrance.get()
                            viewModelEntranceGet = viewModelEntrance.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.entrance.get())
                        int viewModelEntranceUnbox = ViewDataBinding.safeUnbox(viewModelEntranceGet);


                        // read (ViewDataBinding.safeUnbox(viewModel.entrance.get()) == 1)
                        viewModelEntranceEqualsOne = (viewModelEntranceUnbox == 1);
                        // read (ViewDataBinding.safeUnbox(viewModel.entrance.get()) == 0)
                        viewModelEntranceEqualsZero = (viewModelEntranceUnbox == 0);
                }
                // Slot visibility comes from getShowPlayer3Slot and applies to the outer layout.
                // It is separate from the focusable flag that switches the inner layouts.
                if ((dirtyFlags & 0xc000100L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer3Visible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer3Visible
                            viewModelLayoutPlayer3Visible = viewModel.getShowPlayer3Slot();
                        }
                        updateRegistration(8, viewModelLayoutPlayer3Visible);


                        if (viewModelLayoutPlayer3Visible != null) {
                            // read viewModel.layoutPlayer3Visible.get()
                            viewModelLayoutPlayer3VisibleGet = viewModelLayoutPlayer3Visible.get();
                        }
                }
                if ((dirtyFlags & 0xc000200L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer3Focusable = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer3Focusable
                            viewModelLayoutPlayer3Focusable = viewModel.getSlot3Enabled();
                        }
                        updateRegistration(9, viewModelLayoutPlayer3Focusable);


                        if (viewModelLayoutPlayer3Focusable != null) {
                            // read viewModel.layoutPlayer3Focusable.get()
                            viewModelLayoutPlayer3FocusableGet = viewModelLayoutPlayer3Focusable.get();
                        }


                        // read !viewModel.layoutPlayer3Focusable.get()
                        viewModelLayoutPlayer3FocusableInv = !viewModelLayoutPlayer3FocusableGet;
                }
                if ((dirtyFlags & 0xc000800L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer3WordingVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer3WordingVisible
                            viewModelLayoutPlayer3WordingVisible = viewModel.getPlayer3WordingVisible();
                        }
                        updateRegistration(11, viewModelLayoutPlayer3WordingVisible);


                        if (viewModelLayoutPlayer3WordingVisible != null) {
                            // read viewModel.layoutPlayer3WordingVisible.get()
                            viewModelLayoutPlayer3WordingVisibleGet = viewModelLayoutPlayer3WordingVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc001000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer2Focusable = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer2Focusable
                            viewModelLayoutPlayer2Focusable = viewModel.getSlot2Enabled();
                        }
                        updateRegistration(12, viewModelLayoutPlayer2Focusable);


                        if (viewModelLayoutPlayer2Focusable != null) {
                            // read viewModel.layoutPlayer2Focusable.get()
                            viewModelLayoutPlayer2FocusableGet = viewModelLayoutPlayer2Focusable.get();
                        }


                        // read !viewModel.layoutPlayer2Focusable.get()
                        viewModelLayoutPlayer2FocusableInv = !viewModelLayoutPlayer2FocusableGet;
                }
                // The icon is unboxed in one step, so a null model, a null field or a null value
                // all give resource 0 for ivPlayerIcon3.
                if ((dirtyFlags & 0xc002000L) != 0) {
                        ObservableField<java.lang.Integer> viewModelLayoutPlayer3Src = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer3Src
                            viewModelLayoutPlayer3Src = viewModel.getPlayer3Icon();
                        }
                        updateRegistration(13, viewModelLayoutPlayer3Src);


                        // read ViewDataBinding.safeUnbox(viewModel.layoutPlayer3Src.get())
                        viewModelLayoutPlayer3SrcUnbox = ViewDataBinding.safeUnbox(viewModelLayoutPlayer3Src != null ? viewModelLayoutPlayer3Src.get() : null);
                }
                if ((dirtyFlags & 0xc004000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer1Focusable = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer1Focusable
                            viewModelLayoutPlayer1Focusable = viewModel.getSlot1Enabled();
                        }
                        updateRegistration(14, viewModelLayoutPlayer1Focusable);


                        if (viewModelLayoutPlayer1Focusable != null) {
                            // read viewModel.layoutPlayer1Focusable.get()
                            viewModelLayoutPlayer1FocusableGet = viewModelLayoutPlayer1Focusable.get();
                        }


                        // read !viewModel.layoutPlayer1Focusable.get()
                        viewModelLayoutPlayer1FocusableInv = !viewModelLayoutPlayer1FocusableGet;
                }
                if ((dirtyFlags & 0xc008000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer1Visible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer1Visible
                            viewModelLayoutPlayer1Visible = viewModel.getShowPlayer1Slot();
                        }
                        updateRegistration(15, viewModelLayoutPlayer1Visible);


                        if (viewModelLayoutPlayer1Visible != null) {
                            // read viewModel.layoutPlayer1Visible.get()
                            viewModelLayoutPlayer1VisibleGet = viewModelLayoutPlayer1Visible.get();
                        }
                }
                if ((dirtyFlags & 0xc010000L) != 0) {
                        ObservableField<java.lang.Integer> viewModelLayoutPlayer1Src = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer1Src
                            viewModelLayoutPlayer1Src = viewModel.getPlayer1Icon();
                        }
                        updateRegistration(16, viewModelLayoutPlayer1Src);


                        // read ViewDataBinding.safeUnbox(viewModel.layoutPlayer1Src.get())
                        viewModelLayoutPlayer1SrcUnbox = ViewDataBinding.safeUnbox(viewModelLayoutPlayer1Src != null ? viewModelLayoutPlayer1Src.get() : null);
                }
                if ((dirtyFlags & 0xc020000L) != 0) {
                        ObservableField<java.lang.Integer> viewModelLayoutPlayer2Src = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer2Src
                            viewModelLayoutPlayer2Src = viewModel.getPlayer2Icon();
                        }
                        updateRegistration(17, viewModelLayoutPlayer2Src);


                        // read ViewDataBinding.safeUnbox(viewModel.layoutPlayer2Src.get())
                        viewModelLayoutPlayer2SrcUnbox = ViewDataBinding.safeUnbox(viewModelLayoutPlayer2Src != null ? viewModelLayoutPlayer2Src.get() : null);
                }
                if ((dirtyFlags & 0xc040000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer2WordingVisible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer2WordingVisible
                            viewModelLayoutPlayer2WordingVisible = viewModel.getPlayer2WordingVisible();
                        }
                        updateRegistration(18, viewModelLayoutPlayer2WordingVisible);


                        if (viewModelLayoutPlayer2WordingVisible != null) {
                            // read viewModel.layoutPlayer2WordingVisible.get()
                            viewModelLayoutPlayer2WordingVisibleGet = viewModelLayoutPlayer2WordingVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc080000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer2Visible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer2Visible
                            viewModelLayoutPlayer2Visible = viewModel.getShowPlayer2Slot();
                        }
                        updateRegistration(19, viewModelLayoutPlayer2Visible);


                        if (viewModelLayoutPlayer2Visible != null) {
                            // read viewModel.layoutPlayer2Visible.get()
                            viewModelLayoutPlayer2VisibleGet = viewModelLayoutPlayer2Visible.get();
                        }
                }
                if ((dirtyFlags & 0xc100000L) != 0) {
                        ObservableField<java.lang.String> viewModelLayoutPlayer3Name = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer3Name
                            viewModelLayoutPlayer3Name = viewModel.getPlayer3Name();
                        }
                        updateRegistration(20, viewModelLayoutPlayer3Name);


                        if (viewModelLayoutPlayer3Name != null) {
                            // read viewModel.layoutPlayer3Name.get()
                            viewModelLayoutPlayer3NameGet = viewModelLayoutPlayer3Name.get();
                        }
                }
                if ((dirtyFlags & 0xc200000L) != 0) {
                        ObservableField<java.lang.Integer> viewModelLayoutPlayer4Src = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer4Src
                            viewModelLayoutPlayer4Src = viewModel.getPlayer4Icon();
                        }
                        updateRegistration(21, viewModelLayoutPlayer4Src);


                        // read ViewDataBinding.safeUnbox(viewModel.layoutPlayer4Src.get())
                        viewModelLayoutPlayer4SrcUnbox = ViewDataBinding.safeUnbox(viewModelLayoutPlayer4Src != null ? viewModelLayoutPlayer4Src.get() : null);
                }
                if ((dirtyFlags & 0xc400000L) != 0) {
                        ObservableBoolean viewModelLayoutPlayer4Visible = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer4Visible
                            viewModelLayoutPlayer4Visible = viewModel.getShowPlayer4Slot();
                        }
                        updateRegistration(22, viewModelLayoutPlayer4Visible);


                        if (viewModelLayoutPlayer4Visible != null) {
                            // read viewModel.layoutPlayer4Visible.get()
                            viewModelLayoutPlayer4VisibleGet = viewModelLayoutPlayer4Visible.get();
                        }
                }
                if ((dirtyFlags & 0xc800000L) != 0) {
                        ObservableField<java.lang.Boolean> viewModelGuideTipsShow = null;
                        if (viewModel != null) {
                            // read viewModel.guideTipsShow
                            viewModelGuideTipsShow = viewModel.getTipsVisible();
                        }
                        updateRegistration(23, viewModelGuideTipsShow);


                        if (viewModelGuideTipsShow != null) {
                            // read viewModel.guideTipsShow.get()
                            viewModelGuideTipsShowGet = viewModelGuideTipsShow.get();
                        }
                }
                // Player 1 name follows the same pattern; its bit 24 lands in the top hex digit
                // beside bits 26 and 27, giving 0xd000000.
                if ((dirtyFlags & 0xd000000L) != 0) {
                        ObservableField<java.lang.String> viewModelLayoutPlayer1Name = null;
                        if (viewModel != null) {
                            // read viewModel.layoutPlayer1Name
                            viewModelLayoutPlayer1Name = viewModel.getPlayer1Name();
                        }
                        updateRegistration(24, viewModelLayoutPlayer1Name);


                        if (viewModelLayoutPlayer1Name != null) {
                            // read viewModel.layoutPlayer1Name.get()
                            viewModelLayoutPlayer1NameGet = viewModelLayoutPlayer1Name.get();
                        }
                }
        }
        // View writes start here. Each write is guarded by the same mask as the read that produced
        // its value, so a view is touched only when one of its inputs, the model or a full refresh
        // is pending. The one shock command, possibly null, goes to all four buttons.
        if ((dirtyFlags & 0xc000020L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnPlay1GamepadShock, viewModelGamePadShockCommandGet);
            ViewBindingAdapters.setClickCommand(this.btnPlay2GamepadShock, viewModelGamePadShockCommandGet);
            ViewBindingAdapters.setClickCommand(this.btnPlay3GamepadShock, viewModelGamePadShockCommandGet);
            ViewBindingAdapters.setClickCommand(this.btnPlay4GamepadShock, viewModelGamePadShockCommandGet);
        }
        // For player 1, the negated flag goes to clPlayer1Inner and the plain flag to
        // clPlayer1Inner1. clPlayer1Out is made focusable, in both normal and touch mode, exactly
        // when the flag is true. Players 2, 3 and 4 repeat this under bits 0x1000, 0x200 and 0x4.
        if ((dirtyFlags & 0xc004000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer1Inner, viewModelLayoutPlayer1FocusableInv);
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer1Inner1, viewModelLayoutPlayer1FocusableGet);
            this.clPlayer1Out.setFocusable(viewModelLayoutPlayer1FocusableGet);
            this.clPlayer1Out.setFocusableInTouchMode(viewModelLayoutPlayer1FocusableGet);
        }
        // The outer layout's visibility has its own bit, so changing it leaves the slot's focus
        // settings and inner layouts untouched.
        if ((dirtyFlags & 0xc008000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer1Out, viewModelLayoutPlayer1VisibleGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer2Inner, viewModelLayoutPlayer2FocusableInv);
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer2Inner1, viewModelLayoutPlayer2FocusableGet);
            this.clPlayer2Out.setFocusable(viewModelLayoutPlayer2FocusableGet);
            this.clPlayer2Out.setFocusableInTouchMode(viewModelLayoutPlayer2FocusableGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer2Out, viewModelLayoutPlayer2VisibleGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer3Inner, viewModelLayoutPlayer3FocusableInv);
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer3Inner1, viewModelLayoutPlayer3FocusableGet);
            this.clPlayer3Out.setFocusable(viewModelLayoutPlayer3FocusableGet);
            this.clPlayer3Out.setFocusableInTouchMode(viewModelLayoutPlayer3FocusableGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer3Out, viewModelLayoutPlayer3VisibleGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer4Inner, viewModelLayoutPlayer4FocusableInv);
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer4Inner1, viewModelLayoutPlayer4FocusableGet);
            this.clPlayer4Out.setFocusable(viewModelLayoutPlayer4FocusableGet);
            this.clPlayer4Out.setFocusableInTouchMode(viewModelLayoutPlayer4FocusableGet);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.clPlayer4Out, viewModelLayoutPlayer4VisibleGet);
        }
        // Resource id 0 reaches setSrc whenever the icon field or its value is null, or the model
        // is absent.
        if ((dirtyFlags & 0xc010000L) != 0) {
            ImageViewBindingAdapter.setSrc(this.ivPlayerIcon1, viewModelLayoutPlayer1SrcUnbox);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            ImageViewBindingAdapter.setSrc(this.ivPlayerIcon2, viewModelLayoutPlayer2SrcUnbox);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            ImageViewBindingAdapter.setSrc(this.ivPlayerIcon3, viewModelLayoutPlayer3SrcUnbox);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            ImageViewBindingAdapter.setSrc(this.ivPlayerIcon4, viewModelLayoutPlayer4SrcUnbox);
        }
        // The guide include receives the model on a model change or a full refresh, but not on a
        // change to a single field.
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // For entrance, 0 gives mboundView1 and mboundView2 a true flag and 1 gives mboundView3
        // one. Their text content is written separately under the count bits.
        if ((dirtyFlags & 0xc000080L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, viewModelEntranceEqualsZero);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelEntranceEqualsZero);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, viewModelEntranceEqualsOne);
        }
        // Written under the same 0xc000400 mask as the nested computation of text4, so a value
        // that was not computed in this pass is never written.
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.mboundView1, mboundView1DeviceManagerAdminText4);
        }
        // Wording visibility for players 2, 3, 4 and 1 maps to mboundView12, mboundView19,
        // mboundView26 and mboundView5 through bits 0x40000, 0x800, 0x1 and 0x2.
        if ((dirtyFlags & 0xc040000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView12, viewModelLayoutPlayer2WordingVisibleGet);
        }
        // These texts take no inputs, so they are written only on the full-refresh bit 0x8000000
        // set by invalidateAll, never on a model change. Four of the six share text3, and each of
        // those four has its visibility set under its own wording bit.
        if ((dirtyFlags & 0x8000000L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.mboundView12, this.mboundView12.getResources().getString(R.string.device_manager_admin_text3));
            TextViewBindingAdapters.setSpannedText(this.mboundView19, this.mboundView19.getResources().getString(R.string.device_manager_admin_text3));
            TextViewBindingAdapters.setSpannedText(this.mboundView2, this.mboundView2.getResources().getString(R.string.device_manager_admin_text5));
            TextViewBindingAdapters.setSpannedText(this.mboundView26, this.mboundView26.getResources().getString(R.string.device_manager_admin_text3));
            TextViewBindingAdapters.setSpannedText(this.mboundView4, this.mboundView4.getResources().getString(R.string.device_manager_admin_text2));
            TextViewBindingAdapters.setSpannedText(this.mboundView5, this.mboundView5.getResources().getString(R.string.device_manager_admin_text3));
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView19, viewModelLayoutPlayer3WordingVisibleGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView26, viewModelLayoutPlayer4WordingVisibleGet);
        }
        // mboundView3 gets the two-argument admin text whenever either count, the model or a full
        // refresh is pending.
        if ((dirtyFlags & 0xc000410L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.mboundView3, mboundView3DeviceManagerAdminText);
        }
        // 0xa000000 is bits 25 and 27. The instruction include is updated on a controlGuide change
        // or a full refresh, but not when only the model changes.
        if ((dirtyFlags & 0xa000000L) != 0) {
            this.mboundView33.setControlGuide(controlGuide);
        }
        // Receives the Boolean object directly, so a null tips value is passed to the adapter as
        // null rather than as false.
        if ((dirtyFlags & 0xc800000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, viewModelGuideTipsShowGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, viewModelLayoutPlayer1WordingVisibleGet);
        }
        // Player names use the library TextViewBindingAdapter.setText, while the resource texts
        // above use setSpannedText.
        if ((dirtyFlags & 0xd000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayer1Name, viewModelLayoutPlayer1NameGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayer2Name, viewModelLayoutPlayer2NameGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayer3Name, viewModelLayoutPlayer3NameGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayer4Name, viewModelLayoutPlayer4NameGet);
        }
        // The included bindings run last, after this pass has handed them their variables, so they
        // bind with the values set above in the same pass.
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutPlayer4WordingVisible
        flag 1 (0x2L): viewModel.layoutPlayer1WordingVisible
        flag 2 (0x4L): viewModel.layoutPlayer4Focusable
        flag 3 (0x8L): viewModel.layoutPlayer2Name
        flag 4 (0x10L): viewModel.gameMaxPlayer
        flag 5 (0x20L): viewModel.gamePadShockCommand
        flag 6 (0x40L): viewModel.layoutPlayer4Name
        flag 7 (0x80L): viewModel.entrance
        flag 8 (0x100L): viewModel.layoutPlayer3Visible
        flag 9 (0x200L): viewModel.layoutPlayer3Focusable
        flag 10 (0x400L): viewModel.gameCurrentPlayer
        flag 11 (0x800L): viewModel.layoutPlayer3WordingVisible
        flag 12 (0x1000L): viewModel.layoutPlayer2Focusable
        flag 13 (0x2000L): viewModel.layoutPlayer3Src
        flag 14 (0x4000L): viewModel.layoutPlayer1Focusable
        flag 15 (0x8000L): viewModel.layoutPlayer1Visible
        flag 16 (0x10000L): viewModel.layoutPlayer1Src
        flag 17 (0x20000L): viewModel.layoutPlayer2Src
        flag 18 (0x40000L): viewModel.layoutPlayer2WordingVisible
        flag 19 (0x80000L): viewModel.layoutPlayer2Visible
        flag 20 (0x100000L): viewModel.layoutPlayer3Name
        flag 21 (0x200000L): viewModel.layoutPlayer4Src
        flag 22 (0x400000L): viewModel.layoutPlayer4Visible
        flag 23 (0x800000L): viewModel.guideTipsShow
        flag 24 (0x1000000L): viewModel.layoutPlayer1Name
        flag 25 (0x2000000L): controlGuide
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
    flag mapping end*/
}
