/*
 * Keeps the views of a game detail screen in step with two bound objects: a GameDetailViewModel
 * and a GameServerManager. Each setter stores its object, sets one bit in mDirtyFlags and requests
 * a rebind. onFieldChange sets the bit of whichever observable reported a change. executeBindings
 * takes a snapshot of the bits and clears them. It then re-reads only the observables those bits
 * select, re-registers listeners on them, and writes only the affected views. All access to
 * mDirtyFlags is guarded by synchronized(this), because setters and observable callbacks can run
 * apart from the pass that consumes the bits.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

/**
 * Binding for one layout with 19 tagged views and 34 observable slots (local field ids 0 to 33).
 * Bits 34 and 35 mark the whole zoneComp or viewModel as replaced. Bit 36 forces a full pass. Bits
 * 37 and 38 exist only inside one executeBindings pass, to record the server-visibility outcome.
 */
public class GameDetailInfoBindingImpl extends GameDetailInfoBinding  {

    /**
     * Passed to mapBindings; null means the layout has no included sub-layouts that need their own
     * bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also passed to mapBindings; null means no extra views are looked up by id alone, so every
     * bound view is found through its tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both statics stay null for the life of the class; they exist only so the constructor can
        // hand them to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Index 4 of the bindings array; it shows the server text read from zoneComp when bit 8 or 34
     * is dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Index 5 of the bindings array; its visibility follows zoneComp's server-available flag
     * alone, without the login condition used for btnGameServer.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the view tree under root and returns an array of 19 slots (indexes 0 to
     * 18), which the other constructor casts into typed fields.
     */
    public GameDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that all field setup lives in one constructor, whichever way the binding is
        // built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the array casts decides which view lands in which base-class field. For
     * example, index 0 becomes container and index 18 becomes detailPromoteEntry. Reordering the
     * casts would silently bind the wrong views.
     */
    public GameDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 34 tells the base class how many local observable slots to reserve. It must match
        // the highest id passed to updateRegistration (33) plus one, or registrations for the top
        // ids would have no slot.
        super(bindingComponent, root, 34
            , (android.widget.FrameLayout) bindings[3]
            , (com.tencent.start.common.view.StartButton) bindings[1]
            , (com.tencent.start.common.view.StartButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, leaving
        // the tag free for other use.
        this.btnGameServer.setTag(null);
        this.btnMainStart.setTag(null);
        this.btnSubStart.setTag(null);
        this.container.setTag(null);
        this.declareWording.setTag(null);
        this.detailPromoteEntry.setTag(null);
        this.gameOpTag.setTag(null);
        this.gameQqLoginOnly.setTag(null);
        this.gameSupport4k.setTag(null);
        this.gameSupportDoublePlayer.setTag(null);
        this.gameSupportDpadControl.setTag(null);
        this.gameSupportRemoteControl.setTag(null);
        this.mainBtnWording.setTag(null);
        // Three views have no named field in the base class, so this class casts and keeps them
        // itself from array indexes 17, 4 and 5.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.subBtnWording.setTag(null);
        this.tvGameDesc.setTag(null);
        this.tvGameName.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be found
        // again from the root.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the single full-refresh bit and schedules
        // a pass. The first executeBindings then reads every observable and writes every view,
        // even before any variable has been set.
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next pass. Useful after something outside the
     * observable graph has changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 36 (0x1000000000) is part of every mask tested in executeBindings. For
                // example, 0x1800000001 and 0x1500000000 both contain it. So this single bit makes
                // each branch run. Assigning rather than OR-ing drops any other pending bits,
                // since this bit already covers them.
                mDirtyFlags = 0x1000000000L;
        }
        // Only schedules the work; executeBindings runs later, so several calls in a row collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock matches the one used by every writer of mDirtyFlags, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            // Any nonzero bit counts, whether it came from a setter, an observable change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero means the views already reflect the last pass and no change has arrived since.
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. Only the two variables this layout declares are
     * accepted, and each goes through its typed setter, so the dirty bit and rebind come along.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and flips only for an unknown id, so the caller learns whether this
        // binding took the variable.
        boolean variableSet = true;
        if (BR.zoneComp == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under this id.
            setZoneComp((app.login2.GameServerManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.GameDetailViewModel) variable);
        }
        else {
            // An unrecognised id marks nothing dirty and schedules no pass; the false result tells
            // the caller the variable did not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings then reads no zoneComp observables, unregisters slots 8 and
     * 32, and shows server text as null with its visibility false.
     */
    @Override
    public void setZoneComp(@Nullable app.login2.GameServerManager ZoneComp) {
        // Stored before the bit is set, so the pass the bit triggers always reads the new object.
        this.mZoneComp = ZoneComp;
        synchronized(this) {
            // Bit 34 is in masks 0x1d00004100, 0x1400000100 and 0x1500000000 only. A new zoneComp
            // therefore re-reads its two observables and redraws the server views, leaving the
            // viewModel views untouched.
            mDirtyFlags |= 0x400000000L;
        }
        // Tells observers of this binding object itself that the zoneComp property changed. This
        // is separate from the view update.
        notifyPropertyChanged(BR.zoneComp);
        // Schedules executeBindings so the new bit is consumed.
        super.requestRebind();
    }
    /**
     * Accepts null, which makes every viewModel-backed value fall back to null, false or 0 on the
     * next pass, and unregisters each viewModel slot.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 35 is in every viewModel mask (0x18 prefix). It is also in 0x1d00004000, because
            // btnGameServer's visibility combines zoneComp's flag with the viewModel's login
            // prompt.
            mDirtyFlags |= 0x800000000L;
        }
        // Lets anything observing this binding know viewModel was replaced.
        notifyPropertyChanged(BR.viewModel);
        // Requests the pass that turns bit 35 into fresh reads of all viewModel observables.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * The id is the slot number passed to updateRegistration in executeBindings. The matching
     * dirty bit is 1L << id, so slot 32 maps to 0x100000000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts must agree with the type registered in each slot. Slot 29, for instance, holds
        // an ObservableField<Integer> and slot 20 an ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartFocusCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelDeclareWording((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClickServerCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelClickStartCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 4 :
                return onChangeViewModelGameQQLoginTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelGameSupportDpad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSubStartVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeZoneCompGameServer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOpTagContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGameSupportRemote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSubBtnFocusCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 12 :
                return onChangeViewModelMainBtnInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelClickSubStartCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 14 :
                return onChangeViewModelIsPermissionOrSubscribeGameNotLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelGameDescFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelMainBtnInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelGameSupportDouble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelClickAdCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 19 :
                return onChangeViewModelAdImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelAdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelMainBtnClickOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDeclareWordingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelSubBtnContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelOpTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelSubBtnInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsSupport4K((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelMainBtnContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelOpTagBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeViewModelFreePlayWording((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelFreePlayTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeZoneCompGameServerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelSubBtnInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids beyond 33 are never registered by this class; returning false means no rebind is
        // requested.
        return false;
    }
    /**
     * Every handler below follows one rule. Only a whole-object change (fieldId BR._all) sets its
     * bit, which is how ObservableField and ObservableBoolean report a set(). Any other fieldId is
     * ignored. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelStartFocusCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> ViewModelStartFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 selects mask 0x1800000001, which re-reads the focus command and rebinds
                // btnMainStart's focus-change handler.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: the declare wording string shown as spanned text in declareWording.
     */
    private boolean onChangeViewModelDeclareWording(androidx.databinding.ObservableField<java.lang.String> ViewModelDeclareWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 (0x2) only rewrites declareWording's text; its visibility has a separate
                // bit, 23.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled from viewModel.getServerCommand(), the click command for btnGameServer.
     */
    private boolean onChangeViewModelClickServerCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickServerCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 (0x4) selects mask 0x1800000004, touching btnGameServer's click command
                // and nothing else.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is filled from viewModel.getClickCommand(), the click command for btnMainStart.
     */
    private boolean onChangeViewModelClickStartCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 (0x8) rebinds only btnMainStart's click command; its text, focus and
                // click-only state have their own bits.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 drives gameQqLoginOnly's visibility.
     */
    private boolean onChangeViewModelGameQQLoginTip(androidx.databinding.ObservableBoolean ViewModelGameQQLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 (0x10) leads to one setVisibleOrGone call on gameQqLoginOnly.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is filled from viewModel.getDpadControl().
     */
    private boolean onChangeViewModelGameSupportDpad(androidx.databinding.ObservableBoolean ViewModelGameSupportDpad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 5 (0x20) toggles gameSupportDpadControl between visible and gone.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is filled from viewModel.getMaintainingFlag(), which decides whether btnSubStart is
     * shown.
     */
    private boolean onChangeViewModelSubStartVisible(androidx.databinding.ObservableBoolean ViewModelSubStartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 (0x40) affects btnSubStart's visibility only; its text and commands have
                // other bits.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is filled from viewModel.getTagLine() and shown in tvGameDesc.
     */
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 7 (0x80) rewrites tvGameDesc's text; its enabled state follows bit 15
                // instead.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the one zoneComp string observable, read through getServerInfoText().
     */
    private boolean onChangeZoneCompGameServer(androidx.databinding.ObservableField<java.lang.String> ZoneCompGameServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 8 (0x100) is in 0x1d00004100 and 0x1400000100. A change to it only refreshes
                // mboundView4's text; server visibility is not re-read.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is filled from viewModel.getTagText(), the text of gameOpTag.
     */
    private boolean onChangeViewModelOpTagContent(androidx.databinding.ObservableField<java.lang.String> ViewModelOpTagContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 9 (0x200) rewrites gameOpTag's text. Its background and visibility use bits
                // 29 and 25.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is filled from viewModel.getLanControl().
     */
    private boolean onChangeViewModelGameSupportRemote(androidx.databinding.ObservableBoolean ViewModelGameSupportRemote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 10 (0x400) toggles gameSupportRemoteControl's visibility.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds a ViewCommand1<Boolean> bound as btnSubStart's focus-change command.
     */
    private boolean onChangeViewModelSubBtnFocusCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> ViewModelSubBtnFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 11 (0x800) rebinds the focus-change command on btnSubStart only.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is filled from viewModel.getHintVisible() and decides whether mainBtnWording shows.
     */
    private boolean onChangeViewModelMainBtnInfoVisible(androidx.databinding.ObservableBoolean ViewModelMainBtnInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 12 (0x1000) toggles mainBtnWording's visibility; its text follows bit 16.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is filled from viewModel.getMaintainClickCommand(), btnSubStart's click command.
     */
    private boolean onChangeViewModelClickSubStartCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickSubStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 13 (0x2000) rebinds btnSubStart's click command.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is filled from viewModel.getLoginPromptVisible(). It is registered only during a
     * pass in which the server list was found visible.
     */
    private boolean onChangeViewModelIsPermissionOrSubscribeGameNotLogin(androidx.databinding.ObservableBoolean ViewModelIsPermissionOrSubscribeGameNotLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 14 (0x4000) is absent from the viewModel mask 0x1affffbeff but present in
                // 0x1d00004000. A login-prompt change therefore re-reads zoneComp's server
                // visibility first, and reads the prompt again only if that visibility is true.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds a nullable Boolean that becomes tvGameDesc's enabled state.
     */
    private boolean onChangeViewModelGameDescFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGameDescFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 15 (0x8000) re-runs setEnabled on tvGameDesc.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is filled from viewModel.getHintText() and shown in mainBtnWording as spanned text.
     */
    private boolean onChangeViewModelMainBtnInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMainBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 16 (0x10000) rewrites mainBtnWording's text only.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is filled from viewModel.getMultiPlayer().
     */
    private boolean onChangeViewModelGameSupportDouble(androidx.databinding.ObservableBoolean ViewModelGameSupportDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 17 (0x20000) toggles gameSupportDoublePlayer's visibility.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is filled from viewModel.getPromoteClickCommand(), the click command on
     * detailPromoteEntry.
     */
    private boolean onChangeViewModelClickAdCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAdCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 18 (0x40000) rebinds detailPromoteEntry's click command.
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is the image URL string handed to ImageViewBindingAdapter.setUrl for
     * detailPromoteEntry.
     */
    private boolean onChangeViewModelAdImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAdImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 19 (0x80000) re-sends the URL to detailPromoteEntry.
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 decides whether detailPromoteEntry is shown.
     */
    private boolean onChangeViewModelAdVisible(androidx.databinding.ObservableBoolean ViewModelAdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 20 (0x100000) toggles detailPromoteEntry's visibility.
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is passed to StartButtonBindingAdapter.setStateClickOnly for btnMainStart.
     */
    private boolean onChangeViewModelMainBtnClickOnly(androidx.databinding.ObservableBoolean ViewModelMainBtnClickOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 21 (0x200000) re-applies the click-only state to btnMainStart.
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 supplies the text of tvGameName.
     */
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 22 (0x400000) rewrites tvGameName.
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 decides whether declareWording is shown.
     */
    private boolean onChangeViewModelDeclareWordingVisible(androidx.databinding.ObservableBoolean ViewModelDeclareWordingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 23 (0x800000) toggles declareWording's visibility.
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is filled from viewModel.getMaintenanceText() and becomes btnSubStart's text.
     */
    private boolean onChangeViewModelSubBtnContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSubBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 24 (0x1000000) rewrites btnSubStart's text.
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 decides whether gameOpTag is shown.
     */
    private boolean onChangeViewModelOpTagVisible(androidx.databinding.ObservableBoolean ViewModelOpTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 25 (0x2000000) toggles gameOpTag's visibility.
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 supplies subBtnWording's spanned text.
     */
    private boolean onChangeViewModelSubBtnInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSubBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 26 (0x4000000) rewrites subBtnWording's text; its visibility uses bit 33.
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is filled from viewModel.getMaxResolution().
     */
    private boolean onChangeViewModelIsSupport4K(androidx.databinding.ObservableBoolean ViewModelIsSupport4K, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 27 (0x8000000) toggles gameSupport4k's visibility.
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is filled from viewModel.getActionText() and becomes btnMainStart's text.
     */
    private boolean onChangeViewModelMainBtnContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMainBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 28 (0x10000000) rewrites btnMainStart's text.
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds a nullable Integer used as gameOpTag's background resource.
     */
    private boolean onChangeViewModelOpTagBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpTagBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 29 (0x20000000) re-applies gameOpTag's background.
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is filled from viewModel.getTempFreeText() and shown in mboundView17.
     */
    private boolean onChangeViewModelFreePlayWording(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePlayWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 30 (0x40000000) rewrites mboundView17's spanned text.
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is filled from viewModel.getShowTempFree() and decides whether mboundView17 shows.
     */
    private boolean onChangeViewModelFreePlayTipVisible(androidx.databinding.ObservableBoolean ViewModelFreePlayTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 31 (0x80000000) toggles mboundView17's visibility. The L suffix keeps the
                // constant a positive long, not a negative int.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is zoneComp's server-available flag, read through getServersAvailable().
     */
    private boolean onChangeZoneCompGameServerVisible(androidx.databinding.ObservableBoolean ZoneCompGameServerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 32 (0x100000000) is in 0x1d00004000 and 0x1500000000. A change recomputes
                // both btnGameServer's combined visibility and mboundView5's plain visibility.
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 decides whether subBtnWording is shown.
     */
    private boolean onChangeViewModelSubBtnInfoVisible(androidx.databinding.ObservableBoolean ViewModelSubBtnInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 33 (0x200000000) selects mask 0x1a00000000, which rewrites subBtnWording's
                // visibility only.
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. It consumes the dirty bits and re-reads the zoneComp observables,
     * then the viewModel observables. It derives the game-server button's visibility from both,
     * and finally writes each view whose mask intersects the bits. Every read registers its
     * observable, so later changes come back through onFieldChange.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so that the temporary bits 37 and 38 added below never reach the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a change arriving during this pass sets
            // a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a setter running mid-pass cannot make half the views use
        // the old object and half the new one.
        app.login2.GameServerManager zoneComp = mZoneComp;
        app.viewmodel.GameDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the owning object or observable is null:
        // null strings and commands, false booleans and 0 for the background.
        java.lang.String zoneCompGameServerGet = null;
        boolean zoneCompGameServerVisibleGet = false;
        app.ui.binding.ViewCommand1<java.lang.Boolean> viewModelStartFocusCommandGet = null;
        java.lang.String viewModelDeclareWordingGet = null;
        app.ui.binding.ViewCommand viewModelClickServerCommandGet = null;
        app.ui.binding.ViewCommand viewModelClickStartCommandGet = null;
        boolean viewModelGameQQLoginTipGet = false;
        boolean viewModelGameSupportDpadGet = false;
        boolean viewModelSubStartVisibleGet = false;
        java.lang.String viewModelGameDescGet = null;
        java.lang.String viewModelOpTagContentGet = null;
        boolean viewModelGameSupportRemoteGet = false;
        app.ui.binding.ViewCommand1<java.lang.Boolean> viewModelSubBtnFocusCommandGet = null;
        boolean viewModelMainBtnInfoVisibleGet = false;
        app.ui.binding.ViewCommand viewModelClickSubStartCommandGet = null;
        boolean safeUnboxViewModelGameDescFocusedGet = false;
        java.lang.String viewModelMainBtnInfoGet = null;
        boolean viewModelGameSupportDoubleGet = false;
        app.ui.binding.ViewCommand viewModelClickAdCommandGet = null;
        java.lang.String viewModelAdImgUrlGet = null;
        boolean viewModelAdVisibleGet = false;
        boolean viewModelMainBtnClickOnlyGet = false;
        java.lang.String viewModelGameNameGet = null;
        boolean viewModelDeclareWordingVisibleGet = false;
        java.lang.String viewModelSubBtnContentGet = null;
        boolean viewModelOpTagVisibleGet = false;
        java.lang.String viewModelSubBtnInfoGet = null;
        boolean viewModelIsSupport4KGet = false;
        java.lang.String viewModelMainBtnContentGet = null;
        int safeUnboxViewModelOpTagBackgroundGet = 0;
        java.lang.String viewModelFreePlayWordingGet = null;
        boolean viewModelFreePlayTipVisibleGet = false;
        boolean viewModelSubBtnInfoVisibleGet = false;
        boolean viewModelIsPermissionOrSubscribeGameNotLoginGetNot = false;

        // Gate for the zoneComp-side reads: bits 36, 35, 34, 32, 14 and 8. Bits 35 and 14 are here
        // only because the game-server button also depends on the viewModel's login prompt.
        if ((dirtyFlags & 0x1d00004100L) != 0) {

            // Bits 36, 34 and 8: a full refresh, a new zoneComp, or a server-text change.
            if ((dirtyFlags & 0x1400000100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zoneCompGameServer = null;
                // With a null zoneComp the observable stays null, and updateRegistration below
                // drops any listener held in slot 8.
                if (zoneComp != null) {
                    // read zoneComp.gameServer
                    zoneCompGameServer = zoneComp.getServerInfoText();
                }
                // Moves slot 8's listener to the current observable. Passing the same object again
                // leaves the registration as it is; passing null removes it.
                updateRegistration(8, zoneCompGameServer);

                // Guards against a zoneComp whose getter returned null; the text then stays null.
                if (zoneCompGameServer != null) {
                    // read zoneComp.gameServer.get()
                    zoneCompGameServerGet = zoneCompGameServer.get();
                }
            }
            // Re-reads server visibility on any of bits 36, 35, 34, 32 or 14. A login-prompt
            // change (bit 14) alone is enough, because the combined result below needs this value
            // again.
            if ((dirtyFlags & 0x1d00004000L) != 0) {
                androidx.databinding.ObservableBoolean zoneCompGameServerVisible = null;
                // A null zoneComp leaves visibility false, which also forces btnGameServer's
                // combined result to false.
                if (zoneComp != null) {
                    // read zoneComp.gameServerVisible
                    zoneCompGameServerVisible = zoneComp.getServersAvailable();
                }
                // Slot 32 listener; it must be registered here for later server-visibility changes
                // to set bit 32.
                updateRegistration(32, zoneCompGameServerVisible);

                // Null observable leaves the value false, so both server-visibility views end up
                // hidden.
                if (zoneCompGameServerVisible != null) {
                    // read zoneComp.gameServerVisible.get()
                    zoneCompGameServerVisibleGet = zoneCompGameServerVisible.get();
                }
                // Records the outcome in the local copy only. Bit 38 (true) later triggers the
                // login-prompt read; bit 37 (false) skips it.
                if ((dirtyFlags & 0x1d00004000L) != 0) {
                    if (zoneCompGameServerVisibleGet) {
                            // Bit 38 is the only gate for the login-prompt block further down.
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            // Bit 37 is not tested by any branch in this pass.
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
        }
        // Gate for the viewModel-side reads: bits 0 to 31 except 8 and 14 (0xffffbeff), plus 33,
        // 35 and 36. Bits 8 and 14 are left out because their reads happen in the zoneComp block
        // or the bit-38 block.
        if ((dirtyFlags & 0x1affffbeffL) != 0) {

            // Each block below has the same shape: its own bit, or bit 35 (new viewModel), or bit
            // 36 (full refresh) triggers it. It fetches the observable, re-registers its slot and
            // reads the value when the observable is not null.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> viewModelStartFocusCommand = null;
                if (viewModel != null) {
                    // read viewModel.startFocusCommand
                    viewModelStartFocusCommand = viewModel.getStartFocusCommand();
                }
                // Slot 0 here matches case 0 of onFieldChange; the numbers must stay paired for
                // the change to set bit 0x1.
                updateRegistration(0, viewModelStartFocusCommand);

                if (viewModelStartFocusCommand != null) {
                    // read viewModel.startFocusCommand.get()
                    viewModelStartFocusCommandGet = viewModelStartFocusCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDeclareWording = null;
                if (viewModel != null) {
                    // read viewModel.declareWording
                    viewModelDeclareWording = viewModel.getDeclareWording();
                }
                // Slot 1, paired with case 1 and bit 0x2.
                updateRegistration(1, viewModelDeclareWording);

                if (viewModelDeclareWording != null) {
                    // read viewModel.declareWording.get()
                    viewModelDeclareWordingGet = viewModelDeclareWording.get();
                }
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickServerCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickServerCommand
                    viewModelClickServerCommand = viewModel.getServerCommand();
                }
                // Slot 2, paired with case 2 and bit 0x4.
                updateRegistration(2, viewModelClickServerCommand);

                if (viewModelClickServerCommand != null) {
                    // read viewModel.clickServerCommand.get()
                    viewModelClickServerCommandGet = viewModelClickServerCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickStartCommand
                    viewModelClickStartCommand = viewModel.getClickCommand();
                }
                // Slot 3, paired with case 3 and bit 0x8.
                updateRegistration(3, viewModelClickStartCommand);

                if (viewModelClickStartCommand != null) {
                    // read viewModel.clickStartCommand.get()
                    viewModelClickStartCommandGet = viewModelClickStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameQQLoginTip = null;
                if (viewModel != null) {
                    // read viewModel.gameQQLoginTip
                    viewModelGameQQLoginTip = viewModel.getGameQQLoginTip();
                }
                // Slot 4, paired with case 4 and bit 0x10.
                updateRegistration(4, viewModelGameQQLoginTip);

                if (viewModelGameQQLoginTip != null) {
                    // read viewModel.gameQQLoginTip.get()
                    viewModelGameQQLoginTipGet = viewModelGameQQLoginTip.get();
                }
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportDpad = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportDpad
                    viewModelGameSupportDpad = viewModel.getDpadControl();
                }
                // Slot 5, paired with case 5 and bit 0x20.
                updateRegistration(5, viewModelGameSupportDpad);

                if (viewModelGameSupportDpad != null) {
                    // read viewModel.gameSupportDpad.get()
                    viewModelGameSupportDpadGet = viewModelGameSupportDpad.get();
                }
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSubStartVisible = null;
                if (viewModel != null) {
                    // read viewModel.subStartVisible
                    viewModelSubStartVisible = viewModel.getMaintainingFlag();
                }
                // Slot 6, paired with case 6 and bit 0x40.
                updateRegistration(6, viewModelSubStartVisible);

                if (viewModelSubStartVisible != null) {
                    // read viewModel.subStartVisible.get()
                    viewModelSubStartVisibleGet = viewModelSubStartVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;
                if (viewModel != null) {
                    // read viewModel.gameDesc
                    viewModelGameDesc = viewModel.getTagLine();
                }
                // Slot 7, paired with case 7 and bit 0x80.
                updateRegistration(7, viewModelGameDesc);

                if (viewModelGameDesc != null) {
                    // read viewModel.gameDesc.get()
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOpTagContent = null;
                if (viewModel != null) {
                    // read viewModel.opTagContent
                    viewModelOpTagContent = viewModel.getTagText();
                }
                // Slot 9, paired with case 9 and bit 0x200; slot 8 belongs to zoneComp.
                updateRegistration(9, viewModelOpTagContent);

                if (viewModelOpTagContent != null) {
                    // read viewModel.opTagContent.get()
                    viewModelOpTagContentGet = viewModelOpTagContent.get();
                }
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportRemote = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportRemote
                    viewModelGameSupportRemote = viewModel.getLanControl();
                }
                // Slot 10, paired with case 10 and bit 0x400.
                updateRegistration(10, viewModelGameSupportRemote);

                if (viewModelGameSupportRemote != null) {
                    // read viewModel.gameSupportRemote.get()
                    viewModelGameSupportRemoteGet = viewModelGameSupportRemote.get();
                }
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> viewModelSubBtnFocusCommand = null;
                if (viewModel != null) {
                    // read viewModel.subBtnFocusCommand
                    viewModelSubBtnFocusCommand = viewModel.getSubBtnFocusCommand();
                }
                // Slot 11, paired with case 11 and bit 0x800.
                updateRegistration(11, viewModelSubBtnFocusCommand);

                if (viewModelSubBtnFocusCommand != null) {
                    // read viewModel.subBtnFocusCommand.get()
                    viewModelSubBtnFocusCommandGet = viewModelSubBtnFocusCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelMainBtnInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.mainBtnInfoVisible
                    viewModelMainBtnInfoVisible = viewModel.getHintVisible();
                }
                // Slot 12, paired with case 12 and bit 0x1000.
                updateRegistration(12, viewModelMainBtnInfoVisible);

                if (viewModelMainBtnInfoVisible != null) {
                    // read viewModel.mainBtnInfoVisible.get()
                    viewModelMainBtnInfoVisibleGet = viewModelMainBtnInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickSubStartCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickSubStartCommand
                    viewModelClickSubStartCommand = viewModel.getMaintainClickCommand();
                }
                // Slot 13, paired with case 13 and bit 0x2000; slot 14 is handled after this
                // block.
                updateRegistration(13, viewModelClickSubStartCommand);

                if (viewModelClickSubStartCommand != null) {
                    // read viewModel.clickSubStartCommand.get()
                    viewModelClickSubStartCommandGet = viewModelClickSubStartCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelGameDescFocused = null;
                if (viewModel != null) {
                    // read viewModel.gameDescFocused
                    viewModelGameDescFocused = viewModel.getFocused();
                }
                // Slot 15, paired with case 15 and bit 0x8000. safeUnbox in the next step turns a
                // null observable or a null Boolean inside it into false.
                updateRegistration(15, viewModelGameDescFocused);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gameDescFocused.get())
                safeUnboxViewModelGameDescFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameDescFocused != null ? viewModelGameDescFocused.get() : null);
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMainBtnInfo = null;
                if (viewModel != null) {
                    // read viewModel.mainBtnInfo
                    viewModelMainBtnInfo = viewModel.getHintText();
                }
                // Slot 16, paired with case 16 and bit 0x10000.
                updateRegistration(16, viewModelMainBtnInfo);

                if (viewModelMainBtnInfo != null) {
                    // read viewModel.mainBtnInfo.get()
                    viewModelMainBtnInfoGet = viewModelMainBtnInfo.get();
                }
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGameSupportDouble = null;
                if (viewModel != null) {
                    // read viewModel.gameSupportDouble
                    viewModelGameSupportDouble = viewModel.getMultiPlayer();
                }
                // Slot 17, paired with case 17 and bit 0x20000.
                updateRegistration(17, viewModelGameSupportDouble);

                if (viewModelGameSupportDouble != null) {
                    // read viewModel.gameSupportDouble.get()
                    viewModelGameSupportDoubleGet = viewModelGameSupportDouble.get();
                }
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickAdCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickAdCommand
                    viewModelClickAdCommand = viewModel.getPromoteClickCommand();
                }
                // Slot 18, paired with case 18 and bit 0x40000.
                updateRegistration(18, viewModelClickAdCommand);

                if (viewModelClickAdCommand != null) {
                    // read viewModel.clickAdCommand.get()
                    viewModelClickAdCommandGet = viewModelClickAdCommand.get();
                }
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAdImgUrl = null;
                if (viewModel != null) {
                    // read viewModel.adImgUrl
                    viewModelAdImgUrl = viewModel.getAdImgUrl();
                }
                // Slot 19, paired with case 19 and bit 0x80000.
                updateRegistration(19, viewModelAdImgUrl);

                if (viewModelAdImgUrl != null) {
                    // read viewModel.adImgUrl.get()
                    viewModelAdImgUrlGet = viewModelAdImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelAdVisible = null;
                if (viewModel != null) {
                    // read viewModel.adVisible
                    viewModelAdVisible = viewModel.getAdVisible();
                }
                // Slot 20, paired with case 20 and bit 0x100000.
                updateRegistration(20, viewModelAdVisible);

                if (viewModelAdVisible != null) {
                    // read viewModel.adVisible.get()
                    viewModelAdVisibleGet = viewModelAdVisible.get();
                }
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelMainBtnClickOnly = null;
                if (viewModel != null) {
                    // read viewModel.mainBtnClickOnly
                    viewModelMainBtnClickOnly = viewModel.getMainBtnClickOnly();
                }
                // Slot 21, paired with case 21 and bit 0x200000.
                updateRegistration(21, viewModelMainBtnClickOnly);

                if (viewModelMainBtnClickOnly != null) {
                    // read viewModel.mainBtnClickOnly.get()
                    viewModelMainBtnClickOnlyGet = viewModelMainBtnClickOnly.get();
                }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.getGameName();
                }
                // Slot 22, paired with case 22 and bit 0x400000.
                updateRegistration(22, viewModelGameName);

                if (viewModelGameName != null) {
                    // read viewModel.gameName.get()
                    viewModelGameNameGet = viewModelGameName.get();
                }
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDeclareWordingVisible = null;
                if (viewModel != null) {
                    // read viewModel.declareWordingVisible
                    viewModelDeclareWordingVisible = viewModel.getDeclareWordingVisible();
                }
                // Slot 23, paired with case 23 and bit 0x800000.
                updateRegistration(23, viewModelDeclareWordingVisible);

                if (viewModelDeclareWordingVisible != null) {
                    // read viewModel.declareWordingVisible.get()
                    viewModelDeclareWordingVisibleGet = viewModelDeclareWordingVisible.get();
                }
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubBtnContent = null;
                if (viewModel != null) {
                    // read viewModel.subBtnContent
                    viewModelSubBtnContent = viewModel.getMaintenanceText();
                }
                // Slot 24, paired with case 24 and bit 0x1000000.
                updateRegistration(24, viewModelSubBtnContent);

                if (viewModelSubBtnContent != null) {
                    // read viewModel.subBtnContent.get()
                    viewModelSubBtnContentGet = viewModelSubBtnContent.get();
                }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelOpTagVisible = null;
                if (viewModel != null) {
                    // read viewModel.opTagVisible
                    viewModelOpTagVisible = viewModel.getOpTagVisible();
                }
                // Slot 25, paired with case 25 and bit 0x2000000.
                updateRegistration(25, viewModelOpTagVisible);

                if (viewModelOpTagVisible != null) {
                    // read viewModel.opTagVisible.get()
                    viewModelOpTagVisibleGet = viewModelOpTagVisible.get();
                }
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubBtnInfo = null;
                if (viewModel != null) {
                    // read viewModel.subBtnInfo
                    viewModelSubBtnInfo = viewModel.getSubBtnInfo();
                }
                // Slot 26, paired with case 26 and bit 0x4000000.
                updateRegistration(26, viewModelSubBtnInfo);

                if (viewModelSubBtnInfo != null) {
                    // read viewModel.subBtnInfo.get()
                    viewModelSubBtnInfoGet = viewModelSubBtnInfo.get();
                }
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsSupport4K = null;
                if (viewModel != null) {
                    // read viewModel.isSupport4K
                    viewModelIsSupport4K = viewModel.getMaxResolution();
                }
                // Slot 27, paired with case 27 and bit 0x8000000.
                updateRegistration(27, viewModelIsSupport4K);

                if (viewModelIsSupport4K != null) {
                    // read viewModel.isSupport4K.get()
                    viewModelIsSupport4KGet = viewModelIsSupport4K.get();
                }
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMainBtnContent = null;
                if (viewModel != null) {
                    // read viewModel.mainBtnContent
                    viewModelMainBtnContent = viewModel.getActionText();
                }
                // Slot 28, paired with case 28 and bit 0x10000000.
                updateRegistration(28, viewModelMainBtnContent);

                if (viewModelMainBtnContent != null) {
                    // read viewModel.mainBtnContent.get()
                    viewModelMainBtnContentGet = viewModelMainBtnContent.get();
                }
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelOpTagBackground = null;
                if (viewModel != null) {
                    // read viewModel.opTagBackground
                    viewModelOpTagBackground = viewModel.getTagBackground();
                }
                // Slot 29, paired with case 29 and bit 0x20000000. safeUnbox next turns a null
                // Integer, or a missing observable, into 0.
                updateRegistration(29, viewModelOpTagBackground);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.opTagBackground.get())
                safeUnboxViewModelOpTagBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpTagBackground != null ? viewModelOpTagBackground.get() : null);
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFreePlayWording = null;
                if (viewModel != null) {
                    // read viewModel.freePlayWording
                    viewModelFreePlayWording = viewModel.getTempFreeText();
                }
                // Slot 30, paired with case 30 and bit 0x40000000.
                updateRegistration(30, viewModelFreePlayWording);

                if (viewModelFreePlayWording != null) {
                    // read viewModel.freePlayWording.get()
                    viewModelFreePlayWordingGet = viewModelFreePlayWording.get();
                }
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFreePlayTipVisible = null;
                if (viewModel != null) {
                    // read viewModel.freePlayTipVisible
                    viewModelFreePlayTipVisible = viewModel.getShowTempFree();
                }
                // Slot 31, paired with case 31 and bit 0x80000000.
                updateRegistration(31, viewModelFreePlayTipVisible);

                if (viewModelFreePlayTipVisible != null) {
                    // read viewModel.freePlayTipVisible.get()
                    viewModelFreePlayTipVisibleGet = viewModelFreePlayTipVisible.get();
                }
            }
            // Mask 0x1a00000000 is bit 33 plus bits 35 and 36; this is the last slot, 33.
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSubBtnInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.subBtnInfoVisible
                    viewModelSubBtnInfoVisible = viewModel.getSubBtnInfoVisible();
                }
                // Slot 33, paired with case 33 and bit 0x200000000.
                updateRegistration(33, viewModelSubBtnInfoVisible);

                if (viewModelSubBtnInfoVisible != null) {
                    // read viewModel.subBtnInfoVisible.get()
                    viewModelSubBtnInfoVisibleGet = viewModelSubBtnInfoVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // Reached only when bit 38 was set above, that is, when the server list was visible in
            // this pass. When it is not visible, slot 14 is neither read nor re-registered, and
            // the combined result is false regardless of the prompt.
            androidx.databinding.ObservableBoolean viewModelIsPermissionOrSubscribeGameNotLogin = viewModel != null ? viewModel.getLoginPromptVisible() : null;
            // Slot 14, paired with case 14 and bit 0x4000. A later prompt change comes back
            // through mask 0x1d00004000, not a viewModel mask.
            updateRegistration(14, viewModelIsPermissionOrSubscribeGameNotLogin);

            // read !viewModel.isPermissionOrSubscribeGameNotLogin.get()
            viewModelIsPermissionOrSubscribeGameNotLoginGetNot = !(viewModelIsPermissionOrSubscribeGameNotLogin != null ? viewModelIsPermissionOrSubscribeGameNotLogin.get() : false);
        }
        // read zoneComp.gameServerVisible.get() ? !viewModel.isPermissionOrSubscribeGameNotLogin.get() : false
        boolean btnGameServerVisible = (dirtyFlags & 0x1d00004000L) != 0 && zoneCompGameServerVisibleGet ? viewModelIsPermissionOrSubscribeGameNotLoginGetNot : false;
        // batch finished
        if ((dirtyFlags & 0x1800000004L) != 0) {
            // Rebinds btnGameServer's click command; a null command is passed through as is when
            // viewModel or its observable is null.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnGameServer, viewModelClickServerCommandGet);
        }
        if ((dirtyFlags & 0x1d00004000L) != 0) {
            // btnGameServerVisible is (gate and server visible) ? not loginPrompt : false. Server
            // visible true with prompt false gives true, so the button shows. With prompt true the
            // button is gone. With server visible false it is gone whatever the prompt says.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.btnGameServer, java.lang.Boolean.valueOf(btnGameServerVisible));
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            // btnMainStart is a StartButton, and the standard TextView text adapter is applied to
            // it here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMainStart, viewModelMainBtnContentGet);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            // Main button click command from viewModel.getClickCommand(); rebinds on bit 3, 35 or
            // 36.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnMainStart, viewModelClickStartCommandGet);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            // Focus-change command for the main button; null when the viewModel or its observable
            // is missing.
            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.btnMainStart, viewModelStartFocusCommandGet);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            // Click-only state comes from a primitive boolean, so a missing observable yields
            // false rather than null.
            app.ui.binding.StartButtonBindingAdapter.setStateClickOnly(this.btnMainStart, viewModelMainBtnClickOnlyGet);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            // btnSubStart text from the maintenance text observable (bit 24).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubStart, viewModelSubBtnContentGet);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            // Sub button click command from viewModel.getMaintainClickCommand() (bit 13).
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnSubStart, viewModelClickSubStartCommandGet);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            // Sub button focus-change command (bit 11).
            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.btnSubStart, viewModelSubBtnFocusCommandGet);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            // Sub button shown or gone according to viewModel.getMaintainingFlag() (bit 6).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.btnSubStart, java.lang.Boolean.valueOf(viewModelSubStartVisibleGet));
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            // Visibility of declareWording (bit 23) is written before its text (bit 1); the two
            // are independent.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.declareWording, java.lang.Boolean.valueOf(viewModelDeclareWordingVisibleGet));
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            // Spanned-text adapter rather than plain setText, used for declareWording,
            // mainBtnWording, subBtnWording and mboundView17.
            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.declareWording, viewModelDeclareWordingGet);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            // detailPromoteEntry gets its image from the URL read under bit 19.
            app.ui.binding.ImageViewBindingAdapter.setUrl(this.detailPromoteEntry, viewModelAdImgUrlGet);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            // Promotion entry shown or gone from bit 20's boolean.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.detailPromoteEntry, java.lang.Boolean.valueOf(viewModelAdVisibleGet));
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            // Promotion entry click command (bit 18).
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.detailPromoteEntry, viewModelClickAdCommandGet);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            // Background resource id from the Integer observable, passed as 0 when the observable
            // or its value is null.
            app.ui.binding.ViewBindingAdapters.setBackgroundRes(this.gameOpTag, safeUnboxViewModelOpTagBackgroundGet);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            // Operation tag text (bit 9).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameOpTag, viewModelOpTagContentGet);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            // Operation tag visibility (bit 25).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameOpTag, java.lang.Boolean.valueOf(viewModelOpTagVisibleGet));
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            // gameQqLoginOnly visibility (bit 4).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameQqLoginOnly, java.lang.Boolean.valueOf(viewModelGameQQLoginTipGet));
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            // gameSupport4k visibility from viewModel.getMaxResolution() (bit 27).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameSupport4k, java.lang.Boolean.valueOf(viewModelIsSupport4KGet));
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            // gameSupportDoublePlayer visibility from viewModel.getMultiPlayer() (bit 17).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameSupportDoublePlayer, java.lang.Boolean.valueOf(viewModelGameSupportDoubleGet));
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            // gameSupportDpadControl visibility (bit 5).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameSupportDpadControl, java.lang.Boolean.valueOf(viewModelGameSupportDpadGet));
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            // gameSupportRemoteControl visibility from viewModel.getLanControl() (bit 10).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.gameSupportRemoteControl, java.lang.Boolean.valueOf(viewModelGameSupportRemoteGet));
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            // mainBtnWording text from viewModel.getHintText() (bit 16).
            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mainBtnWording, viewModelMainBtnInfoGet);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            // mainBtnWording visibility from viewModel.getHintVisible() (bit 12).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mainBtnWording, java.lang.Boolean.valueOf(viewModelMainBtnInfoVisibleGet));
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            // mboundView17 visibility (bit 31); its text follows separately under bit 30.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView17, java.lang.Boolean.valueOf(viewModelFreePlayTipVisibleGet));
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            // mboundView17 text from viewModel.getTempFreeText().
            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.mboundView17, viewModelFreePlayWordingGet);
        }
        if ((dirtyFlags & 0x1400000100L) != 0) {
            // mboundView4 shows zoneComp's server text; the mask matches the read branch, so the
            // value is always fresh when this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, zoneCompGameServerGet);
        }
        if ((dirtyFlags & 0x1500000000L) != 0) {
            // Mask 0x1500000000 is bits 36, 34 and 32, without 35 or 14. mboundView5 therefore
            // follows server availability alone. Its value was computed because 0x1d00004000
            // contains every bit of this mask.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView5, java.lang.Boolean.valueOf(zoneCompGameServerVisibleGet));
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            // subBtnWording text (bit 26).
            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.subBtnWording, viewModelSubBtnInfoGet);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            // subBtnWording visibility (bit 33).
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.subBtnWording, java.lang.Boolean.valueOf(viewModelSubBtnInfoVisibleGet));
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            // tvGameDesc is enabled only when the focused Boolean is true; a null value disables
            // it.
            this.tvGameDesc.setEnabled(safeUnboxViewModelGameDescFocusedGet);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            // tvGameDesc text from viewModel.getTagLine() (bit 7).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDesc, viewModelGameDescGet);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            // tvGameName text is the last write in this pass; it is null when the viewModel or its
            // name observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startFocusCommand
        flag 1 (0x2L): viewModel.declareWording
        flag 2 (0x4L): viewModel.clickServerCommand
        flag 3 (0x8L): viewModel.clickStartCommand
        flag 4 (0x10L): viewModel.gameQQLoginTip
        flag 5 (0x20L): viewModel.gameSupportDpad
        flag 6 (0x40L): viewModel.subStartVisible
        flag 7 (0x80L): viewModel.gameDesc
        flag 8 (0x100L): zoneComp.gameServer
        flag 9 (0x200L): viewModel.opTagContent
        flag 10 (0x400L): viewModel.gameSupportRemote
        flag 11 (0x800L): viewModel.subBtnFocusCommand
        flag 12 (0x1000L): viewModel.mainBtnInfoVisible
        flag 13 (0x2000L): viewModel.clickSubStartCommand
        flag 14 (0x4000L): viewModel.isPermissionOrSubscribeGameNotLogin
        flag 15 (0x8000L): viewModel.gameDescFocused
        flag 16 (0x10000L): viewModel.mainBtnInfo
        flag 17 (0x20000L): viewModel.gameSupportDouble
        flag 18 (0x40000L): viewModel.clickAdCommand
        flag 19 (0x80000L): viewModel.adImgUrl
        flag 20 (0x100000L): viewModel.adVisible
        flag 21 (0x200000L): viewModel.mainBtnClickOnly
        flag 22 (0x400000L): viewModel.gameName
        flag 23 (0x800000L): viewModel.declareWordingVisible
        flag 24 (0x1000000L): viewModel.subBtnContent
        flag 25 (0x2000000L): viewModel.opTagVisible
        flag 26 (0x4000000L): viewModel.subBtnInfo
        flag 27 (0x8000000L): viewModel.isSupport4K
        flag 28 (0x10000000L): viewModel.mainBtnContent
        flag 29 (0x20000000L): viewModel.opTagBackground
        flag 30 (0x40000000L): viewModel.freePlayWording
        flag 31 (0x80000000L): viewModel.freePlayTipVisible
        flag 32 (0x100000000L): zoneComp.gameServerVisible
        flag 33 (0x200000000L): viewModel.subBtnInfoVisible
        flag 34 (0x400000000L): zoneComp
        flag 35 (0x800000000L): viewModel
        flag 36 (0x1000000000L): null
        flag 37 (0x2000000000L): zoneComp.gameServerVisible.get() is false
        flag 38 (0x4000000000L): zoneComp.gameServerVisible.get() is true
    flag mapping end*/
}
