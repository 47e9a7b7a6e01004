/*
 * Keeps the game detail views in step with two bound sources: a server-selection object (zoneComp)
 * and the screen's view model. Setters and observable callbacks only OR bits into mDirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * in one step, re-reads only the observables whose bits are set, re-registers listeners on them,
 * and pushes the values into views. The constructor ends with invalidateAll, so the first pass
 * always binds every expression.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.GameServerManager;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.ui.binding.ViewCommand1;

/**
 * Binds the game detail layout to a GameServerManager and a GameDetailViewModel. Each observable the
 * layout reads owns one bit in mDirtyFlags. Bit n is set by local field id n (0 to 29). Bit 30
 * (0x40000000) means zoneComp was replaced, bit 31 (0x80000000) means viewModel was replaced, and
 * bit 32 (0x100000000) forces a full rebind.
 */
public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    /**
     * Null because the layout has no included layouts; it is still passed to mapBindings, which
     * takes it as an argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 28 to 40 of the array that mapBindings fills; slots 0 to 27
     * come from the layout's binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id guideline0 lands in os[28], which the second constructor
        // passes to the superclass as a Guideline.
        sViewsWithIds.put(R.id.guideline0, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.guideline1, 30);
        sViewsWithIds.put(R.id.guideline2, 31);
        sViewsWithIds.put(R.id.iv_star0, 32);
        sViewsWithIds.put(R.id.iv_star1, 33);
        sViewsWithIds.put(R.id.iv_star2, 34);
        sViewsWithIds.put(R.id.iv_star3, 35);
        sViewsWithIds.put(R.id.iv_star4, 36);
        sViewsWithIds.put(R.id.iv_fenge0, 37);
        sViewsWithIds.put(R.id.iv_fenge1, 38);
        sViewsWithIds.put(R.id.iv_fenge2, 39);
        sViewsWithIds.put(R.id.iv_fenge3, 40);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Shown or hidden together with btnGameServer and tvGameServer, driven by zoneComp's
     * servers-available flag (bit 29).
     */
    @NonNull
    public final android.widget.ImageView mboundView18;
    /**
     * Gets the free play text (bit 15) and its own visibility (bit 16) from two separate view
     * model observables, so either can change without the other.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.ImageView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;

    /**
     * Shared between the setters, the observable callbacks and executeBindings, so every read and
     * write of it happens inside synchronized(this). The -1 value is replaced by invalidateAll at
     * the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 41-slot array: 28 slots for tagged views (0 to
     * 27) plus 13 for views found by id through sViewsWithIds (28 to 40).
     */
    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent lifeComp,
                                         @NonNull android.view.View root) {
        this(lifeComp, root, androidx.databinding.ViewDataBinding.mapBindings(lifeComp, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the view array into typed fields; the cast for each slot must match the view type
     * declared in the layout, or a ClassCastException is thrown here.
     */
    public ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent lifeComp,
                                     android.view.View root,
                                     Object[] os) {
        // The 30 is the number of local field ids, 0 to 29, that this binding can register
        // observables under; it matches the cases in onFieldChange and the ids passed to
        // updateRegistration.
        super(lifeComp, root, 30
            , (com.tencent.start.common.view.StartBanner) os[29]
            , (android.widget.FrameLayout) os[16]
            , (android.widget.Button) os[19]
            , (android.widget.Button) os[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) os[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) os[0]
            , (android.widget.TextView) os[23]
            , (android.widget.ImageView) os[27]
            , (android.widget.TextView) os[2]
            , (android.widget.ImageView) os[5]
            , (android.widget.TextView) os[4]
            , (android.widget.TextView) os[6]
            , (android.widget.TextView) os[3]
            , (androidx.constraintlayout.widget.Guideline) os[28]
            , (androidx.constraintlayout.widget.Guideline) os[30]
            , (androidx.constraintlayout.widget.Guideline) os[31]
            , (android.widget.ImageView) os[13]
            , (android.view.View) os[37]
            , (android.view.View) os[38]
            , (android.view.View) os[39]
            , (android.view.View) os[40]
            , (android.widget.ImageView) os[32]
            , (android.widget.ImageView) os[33]
            , (android.widget.ImageView) os[34]
            , (android.widget.ImageView) os[35]
            , (android.widget.ImageView) os[36]
            , (android.widget.TextView) os[21]
            , (android.widget.TextView) os[22]
            , (com.tencent.start.common.view.StartExpandableTextView) os[12]
            , (android.widget.TextView) os[1]
            , (android.widget.TextView) os[9]
            , (android.widget.TextView) os[8]
            , (android.widget.TextView) os[7]
            , (android.widget.TextView) os[15]
            , (android.widget.TextView) os[10]
            , (android.widget.TextView) os[14]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tags are free
        // again once the views are held in fields.
        this.btnGameServer.setTag(null);
        this.btnMainStart.setTag(null);
        this.btnSubStart.setTag(null);
        this.clGameDesc.setTag(null);
        this.container.setTag(null);
        this.declareWording.setTag(null);
        this.detailPromoteEntry.setTag(null);
        this.gameOpTag.setTag(null);
        this.gameQqLoginOnly.setTag(null);
        this.gameSupportDoublePlayer.setTag(null);
        this.gameSupportDpadControl.setTag(null);
        this.gameSupportRemoteControl.setTag(null);
        this.imArrow.setTag(null);
        this.mainBtnWording.setTag(null);
        // These five views have no field in the superclass, so they are taken from their slots and
        // stored here.
        this.mboundView17 = (android.widget.TextView) os[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) os[18];
        this.mboundView18.setTag(null);
        this.mboundView24 = (android.widget.TextView) os[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) os[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) os[26];
        this.mboundView26.setTag(null);
        this.subBtnWording.setTag(null);
        this.tvGameDesc.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameOperateCompany.setTag(null);
        this.tvGamePublishCompany.setTag(null);
        this.tvGamePublishTime.setTag(null);
        this.tvGameServer.setTag(null);
        this.tvGameType.setTag(null);
        this.tvIntroduce.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive a value until some
        // variable or observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any earlier bits are redundant because every mask tested in
        // executeBindings includes bit 32.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or callback until executeBindings clears the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws if the object does not
     * match the variable's declared type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zoneComp == variableId) {
            setZoneComp((GameServerManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.GameDetailViewModel) variable);
        }
        else {
            // Any other id is left alone, and false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
        }

    /**
     * Accepts null; the next pass then shows a null server text and passes false to the server
     * views' visibility setters.
     */
    @Override
    public void setZoneComp(@Nullable GameServerManager ZoneComp) {
        // mark dirty flag
        this.mZoneComp = ZoneComp;
        // Sets bit 30, which the masks for both zoneComp observables include, so both are read
        // again from the new object.
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells listeners on this binding that its zoneComp property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.zoneComp);
        super.requestRebind();
    }
    /**
     * Accepts null; every view model value then falls back to null, false or 0 on the next pass.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.GameDetailViewModel ViewModel) {
        // mark dirty flag
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 31, which every view model mask includes, so all view model observables are
            // read again and re-registered against the new object.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change; the id picks the
     * handler that owns that dirty bit. The ids must match the ones passed to updateRegistration
     * in executeBindings, e.g. 20 for zoneComp's server text.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeclareWording((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameCategory((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelClickStartCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelGameQQLoginTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDescFocusCommand((androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 5 :
                return onChangeViewModelOpTagContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelGameSupportRemote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelGamePublishTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelClickSubStartCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 9 :
                return onChangeViewModelGameDescFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelGameOperatorCompany((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelGameDevCompany((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelMainBtnContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFreePlayWording((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelFreePlayTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelClickServerCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 18 :
                return onChangeViewModelGameSupportDpad((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelSubStartVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeZoneCompGameServer((androidx.databinding.ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelMainBtnInfo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelGameSupportDouble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelClickAdCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 24 :
                return onChangeViewModelClickDetailCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 25 :
                return onChangeViewModelSubBtnContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelOpTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelSubBtnInfo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelOpTagBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeZoneCompGameServerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 29 are never registered here, so they report no change.
        return false;
    }
    /**
     * Each handler follows the same rule: a whole-object change sets the bit equal to its local
     * field id (here 0, so 0x1) and returns true to report that the binding is now dirty.
     */
    private boolean onChangeViewModelDeclareWording(androidx.databinding.ObservableField<String> ViewModelDeclareWording, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with BR._all; any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameCategory(androidx.databinding.ObservableField<String> ViewModelGameCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickStartCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameQQLoginTip(androidx.databinding.ObservableBoolean ViewModelGameQQLoginTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescFocusCommand(androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>> ViewModelDescFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpTagContent(androidx.databinding.ObservableField<String> ViewModelOpTagContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportRemote(androidx.databinding.ObservableBoolean ViewModelGameSupportRemote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePublishTime(androidx.databinding.ObservableField<String> ViewModelGamePublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSubStartCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickSubStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDescFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGameDescFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameOperatorCompany(androidx.databinding.ObservableField<String> ViewModelGameOperatorCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDevCompany(androidx.databinding.ObservableField<String> ViewModelGameDevCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreVisible(androidx.databinding.ObservableBoolean ViewModelShowMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnContent(androidx.databinding.ObservableField<String> ViewModelMainBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreePlayWording(androidx.databinding.ObservableField<String> ViewModelFreePlayWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreePlayTipVisible(androidx.databinding.ObservableBoolean ViewModelFreePlayTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickServerCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickServerCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDpad(androidx.databinding.ObservableBoolean ViewModelGameSupportDpad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubStartVisible(androidx.databinding.ObservableBoolean ViewModelSubStartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) belongs to zoneComp's server text, so a new value re-reads it through the
     * 0x140100000 mask.
     */
    private boolean onChangeZoneCompGameServer(androidx.databinding.ObservableField<String> ZoneCompGameServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBtnInfo(androidx.databinding.ObservableField<String> ViewModelMainBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameSupportDouble(androidx.databinding.ObservableBoolean ViewModelGameSupportDouble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickAdCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickAdCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickDetailCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickDetailCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBtnContent(androidx.databinding.ObservableField<String> ViewModelSubBtnContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpTagVisible(androidx.databinding.ObservableBoolean ViewModelOpTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubBtnInfo(androidx.databinding.ObservableField<String> ViewModelSubBtnInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) drives the operation tag's background resource through the 0x190000000
     * mask.
     */
    private boolean onChangeViewModelOpTagBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpTagBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) belongs to zoneComp's servers-available flag and refreshes the
     * visibility of three views together.
     */
    private boolean onChangeZoneCompGameServerVisible(androidx.databinding.ObservableBoolean ZoneCompGameServerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the values whose bits are set into locals, then it
     * applies only those locals to views. A value that was not read keeps its default and is never
     * applied, because the apply phase tests the same mask as the read phase.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies, so a setter called mid-pass does not mix old and new sources
        // within one pass.
        GameServerManager zoneComp = mZoneComp;
        app.viewmodel.GameDetailViewModel viewModel = mViewModel;
        // variables
        java.lang.String zoneCompGameServer = null;
        // Defaults used when the source object or its observable is null: null for text, false for
        // flags and 0 for the resource id.
        boolean zoneCompGameServerVisible = false;

        String viewModelDeclareWordingViewMode = null;
        String viewModelMainBtnContentViewMode = null;
        int viewModelOpTagBackgroundViewModel = 0;
        ViewCommand1<java.lang.Boolean> viewModelDescFocusCommandV = null;
        ViewCommand viewModelClickStartCommandV = null;
        java.lang.String viewModelSubBtnContentViewM = null;
        ViewCommand viewModelClickAdCommandView = null;
        java.lang.String viewModelOpTagContentViewM = null;
        ViewCommand viewModelClickSubStartComma = null;
        boolean viewModelFreePlayTipVisibleViewMo = false;
        boolean viewModelSubStartVisibleViewModel = false;
        boolean viewModelGameDescFocusedPublicGa = false;
        boolean viewModelGameSupportRemotePublicGam = false;
        boolean viewModelGameQQLoginTipPublicGameI = false;
        boolean viewModelShowMoreVisiblePublicGame = false;
        boolean viewModelGameSupportDpadPublicGame = false;
        boolean viewModelGameSupportDoubleZoneCom = false;
        java.lang.String viewModelMainBtnInfoView = null;
        java.lang.String viewModelFreePlayWordingView = null;
        java.lang.String viewModelSubBtnInfoViewMo = null;
        java.lang.String viewModelGameNameViewMode = null;
        java.lang.String viewModelGameOperatorCompan = null;
        java.lang.String viewModelGameDevCompanyVi = null;
        java.lang.String viewModelGamePublishTimeVi = null;
        java.lang.String viewModelGameCategoryVie = null;
        ViewCommand viewModelClickServerCommand = null;
        ViewCommand viewModelClickDetailCommand = null;
        boolean viewModelOpTagVisibleViewModelO = false;

        // 0x160100000 is bits 32, 30, 29 and 20: a full rebind, a new zoneComp, or a change in
        // either zoneComp observable.
        if ((dirtyFlags & 0x160100000L) != 0) {

            // 0x140100000 is bits 32, 30 and 20, so a change only in bit 29 skips re-reading the
            // server text.
            if ((dirtyFlags & 0x140100000L) != 0) {

                    // read zoneComp.gameServer
                    androidx.databinding.ObservableField<java.lang.String> zoneCompGameServerField = (zoneComp != null) ? zoneComp.getServerInfoText() : null;
                    // Moves the listener for id 20 to the observable now returned; with null, the
                    // listener is removed and no further change callbacks come for that id.
                    updateRegistration(20, zoneCompGameServerField);
                    zoneCompGameServer = (zoneCompGameServerField != null) ? zoneCompGameServerField.get() : null;
            }
            // 0x160000000 is bits 32, 30 and 29; a server text change alone (bit 20) does not
            // re-read visibility.
            if ((dirtyFlags & 0x160000000L) != 0) {

                    // read zoneComp.gameServerVisible
                    androidx.databinding.ObservableBoolean zoneCompGameServerVisibleField = (zoneComp != null) ? zoneComp.getServersAvailable() : null;
                    updateRegistration(29, zoneCompGameServerVisibleField);
                    // ObservableBoolean.get returns a primitive, so only a missing observable
                    // needs the false fallback.
                    zoneCompGameServerVisible = (zoneCompGameServerVisibleField != null) ? zoneCompGameServerVisibleField.get() : false;
            }
        }
        // 0x19fefffff covers bits 32 and 31 plus bits 0 to 28 except 20, which is every view model
        // bit; a change in a zoneComp observable alone skips this whole block.
        if ((dirtyFlags & 0x19fefffffL) != 0) {

            // 0x180000001 is bits 32, 31 and 0. Example: after setViewModel, bit 31 is set, so
            // this block and every block below it run.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    // read viewModel.declareWording
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeclareWording = (viewModel != null) ? viewModel.getDeclareWording() : null;
                    updateRegistration(0, viewModelDeclareWording);
                    viewModelDeclareWordingViewMode = (viewModelDeclareWording != null) ? viewModelDeclareWording.get() : null;
            }
            if ((dirtyFlags & 0x180000002L) != 0) {

                    // read viewModel.gameCategory
                    androidx.databinding.ObservableField<java.lang.String> viewModelGameCategory = (viewModel != null) ? viewModel.getDescription() : null;
                    // The value shown as the game type comes from getDescription and is applied to
                    // tvGameType.
                    updateRegistration(1, viewModelGameCategory);
                    viewModelGameCategoryVie = (viewModelGameCategory != null) ? viewModelGameCategory.get() : null;
            }
            if ((dirtyFlags & 0x180000004L) != 0) {

                    // read viewModel.clickStartCommand
                    androidx.databinding.ObservableField<ViewCommand> viewModelClickStartCommand = (viewModel != null) ? viewModel.getClickCommand() : null;
                    // Registered even though only the command object is used, so replacing the
                    // command in the field rebinds the start button's click handler.
                    updateRegistration(2, viewModelClickStartCommand);
                    viewModelClickStartCommandV = (viewModelClickStartCommand != null) ? viewModelClickStartCommand.get() : null;
            }
            if ((dirtyFlags & 0x180000008L) != 0) {

                    // read viewModel.gameQQLoginTip
                    androidx.databinding.ObservableBoolean viewModelGameQQLoginTip = (viewModel != null) ? viewModel.getGameQQLoginTip() : null;
                    updateRegistration(3, viewModelGameQQLoginTip);
                    viewModelGameQQLoginTipPublicGameI = (viewModelGameQQLoginTip != null) ? viewModelGameQQLoginTip.get() : false;
            }
            if ((dirtyFlags & 0x180000010L) != 0) {

                    // read viewModel.descFocusCommand
                    androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>> viewModelDescFocusCommand = (viewModel != null) ? viewModel.getFocusCommand() : null;
                    updateRegistration(4, viewModelDescFocusCommand);
                    viewModelDescFocusCommandV = (viewModelDescFocusCommand != null) ? viewModelDescFocusCommand.get() : null;
            }
            if ((dirtyFlags & 0x180000020L) != 0) {

                    // read viewModel.opTagContent
                    androidx.databinding.ObservableField<java.lang.String> viewModelOpTagContent = (viewModel != null) ? viewModel.getTagText() : null;
                    updateRegistration(5, viewModelOpTagContent);
                    viewModelOpTagContentViewM = (viewModelOpTagContent != null) ? viewModelOpTagContent.get() : null;
            }
            if ((dirtyFlags & 0x180000040L) != 0) {

                    // read viewModel.gameSupportRemote
                    androidx.databinding.ObservableBoolean viewModelGameSupportRemote = (viewModel != null) ? viewModel.getLanControl() : null;
                    updateRegistration(6, viewModelGameSupportRemote);
                    viewModelGameSupportRemotePublicGam = (viewModelGameSupportRemote != null) ? viewModelGameSupportRemote.get() : false;
            }
            if ((dirtyFlags & 0x180000080L) != 0) {

                    // read viewModel.gamePublishTime
                    androidx.databinding.ObservableField<java.lang.String> viewModelGamePublishTime = (viewModel != null) ? viewModel.getDateText() : null;
                    updateRegistration(7, viewModelGamePublishTime);
                    viewModelGamePublishTimeVi = (viewModelGamePublishTime != null) ? viewModelGamePublishTime.get() : null;
            }
            if ((dirtyFlags & 0x180000100L) != 0) {

                    // read viewModel.clickSubStartCommand
                    androidx.databinding.ObservableField<ViewCommand> viewModelClickSubStartCommand = (viewModel != null) ? viewModel.getMaintainClickCommand() : null;
                    updateRegistration(8, viewModelClickSubStartCommand);
                    viewModelClickSubStartComma = (viewModelClickSubStartCommand != null) ? viewModelClickSubStartCommand.get() : null;
            }
            // Example: if gameDescFocused holds null, safeUnbox yields false, so the description
            // views are disabled on the next pass.
            if ((dirtyFlags & 0x180000200L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gameDescFocused.get())
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelGameDescFocused = (viewModel != null) ? viewModel.getFocused() : null;
                    updateRegistration(9, viewModelGameDescFocused);
                    // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
                    viewModelGameDescFocusedPublicGa = androidx.databinding.ViewDataBinding.safeUnbox((viewModelGameDescFocused != null) ? viewModelGameDescFocused.get() : null);
            }
            if ((dirtyFlags & 0x180000400L) != 0) {

                    // read viewModel.gameOperatorCompany
                    androidx.databinding.ObservableField<java.lang.String> viewModelGameOperatorCompany = (viewModel != null) ? viewModel.getPublisher() : null;
                    updateRegistration(10, viewModelGameOperatorCompany);
                    viewModelGameOperatorCompan = (viewModelGameOperatorCompany != null) ? viewModelGameOperatorCompany.get() : null;
            }
            if ((dirtyFlags & 0x180000800L) != 0) {

                    // read viewModel.gameDevCompany
                    androidx.databinding.ObservableField<java.lang.String> viewModelGameDevCompany = (viewModel != null) ? viewModel.getDeveloper() : null;
                    updateRegistration(11, viewModelGameDevCompany);
                    viewModelGameDevCompanyVi = (viewModelGameDevCompany != null) ? viewModelGameDevCompany.get() : null;
            }
            if ((dirtyFlags & 0x180001000L) != 0) {

                    // read viewModel.gameName
                    androidx.databinding.ObservableField<java.lang.String> viewModelGameName = (viewModel != null) ? viewModel.getGameName() : null;
                    updateRegistration(12, viewModelGameName);
                    viewModelGameNameViewMode = (viewModelGameName != null) ? viewModelGameName.get() : null;
            }
            if ((dirtyFlags & 0x180002000L) != 0) {

            }
            if ((dirtyFlags & 0x180004000L) != 0) {

                    // read viewModel.mainBtnContent
                    androidx.databinding.ObservableField<java.lang.String> viewModelMainBtnContent = (viewModel != null) ? viewModel.getActionText() : null;
                    updateRegistration(14, viewModelMainBtnContent);
                    viewModelMainBtnContentViewMode = (viewModelMainBtnContent != null) ? viewModelMainBtnContent.get() : null;
            }
            if ((dirtyFlags & 0x180008000L) != 0) {

                    // read viewModel.freePlayWording
                    androidx.databinding.ObservableField<java.lang.String> viewModelFreePlayWording = (viewModel != null) ? viewModel.getTempFreeText() : null;
                    updateRegistration(15, viewModelFreePlayWording);
                    viewModelFreePlayWordingView = (viewModelFreePlayWording != null) ? viewModelFreePlayWording.get() : null;
            }
            if ((dirtyFlags & 0x180010000L) != 0) {

                    // read viewModel.freePlayTipVisible
                    androidx.databinding.ObservableBoolean viewModelFreePlayTipVisible = (viewModel != null) ? viewModel.getShowTempFree() : null;
                    updateRegistration(16, viewModelFreePlayTipVisible);
                    viewModelFreePlayTipVisibleViewMo = (viewModelFreePlayTipVisible != null) ? viewModelFreePlayTipVisible.get() : false;
            }
            if ((dirtyFlags & 0x180020000L) != 0) {

                    // read viewModel.clickServerCommand
                    androidx.databinding.ObservableField<ViewCommand> viewModelClickServerCommandField = (viewModel != null) ? viewModel.getServerCommand() : null;
                    updateRegistration(17, viewModelClickServerCommandField);
                    viewModelClickServerCommand = (viewModelClickServerCommandField != null) ? viewModelClickServerCommandField.get() : null;
            }
            if ((dirtyFlags & 0x180040000L) != 0) {

                    // read viewModel.gameSupportDpad
                    androidx.databinding.ObservableBoolean viewModelGameSupportDpad = (viewModel != null) ? viewModel.getDpadControl() : null;
                    updateRegistration(18, viewModelGameSupportDpad);
                    viewModelGameSupportDpadPublicGame = (viewModelGameSupportDpad != null) ? viewModelGameSupportDpad.get() : false;
            }
            if ((dirtyFlags & 0x180080000L) != 0) {

                    // read viewModel.subStartVisible
                    androidx.databinding.ObservableBoolean viewModelSubStartVisible = (viewModel != null) ? viewModel.getMaintainingFlag() : null;
                    // The flag read from getMaintainingFlag controls the visibility of
                    // btnSubStart.
                    updateRegistration(19, viewModelSubStartVisible);
                    viewModelSubStartVisibleViewModel = (viewModelSubStartVisible != null) ? viewModelSubStartVisible.get() : false;
            }
            if ((dirtyFlags & 0x180200000L) != 0) {

                    // read viewModel.mainBtnInfo
                    androidx.databinding.ObservableField<java.lang.String> viewModelMainBtnInfo = (viewModel != null) ? viewModel.getHintText() : null;
                    updateRegistration(21, viewModelMainBtnInfo);
                    viewModelMainBtnInfoView = (viewModelMainBtnInfo != null) ? viewModelMainBtnInfo.get() : null;
            }
            if ((dirtyFlags & 0x180400000L) != 0) {

                    // read viewModel.gameSupportDouble
                    androidx.databinding.ObservableBoolean viewModelGameSupportDouble = (viewModel != null) ? viewModel.getMultiPlayer() : null;
                    updateRegistration(22, viewModelGameSupportDouble);
                    viewModelGameSupportDoubleZoneCom = (viewModelGameSupportDouble != null) ? viewModelGameSupportDouble.get() : false;
            }
            if ((dirtyFlags & 0x180800000L) != 0) {

                    // read viewModel.clickAdCommand
                    androidx.databinding.ObservableField<ViewCommand> viewModelClickAdCommand = (viewModel != null) ? viewModel.getPromoteClickCommand() : null;
                    updateRegistration(23, viewModelClickAdCommand);
                    viewModelClickAdCommandView = (viewModelClickAdCommand != null) ? viewModelClickAdCommand.get() : null;
            }
            if ((dirtyFlags & 0x181000000L) != 0) {

                    // read viewModel.clickDetailCommand
                    androidx.databinding.ObservableField<ViewCommand> viewModelClickDetailCommandField = (viewModel != null) ? viewModel.getDetailCommand() : null;
                    updateRegistration(24, viewModelClickDetailCommandField);
                    viewModelClickDetailCommand = (viewModelClickDetailCommandField != null) ? viewModelClickDetailCommandField.get() : null;
            }
            if ((dirtyFlags & 0x182000000L) != 0) {

                    // read viewModel.subBtnContent
                    androidx.databinding.ObservableField<java.lang.String> viewModelSubBtnContent = (viewModel != null) ? viewModel.getMaintenanceText() : null;
                    updateRegistration(25, viewModelSubBtnContent);
                    viewModelSubBtnContentViewM = (viewModelSubBtnContent != null) ? viewModelSubBtnContent.get() : null;
            }
            if ((dirtyFlags & 0x184000000L) != 0) {

            }
            if ((dirtyFlags & 0x188000000L) != 0) {

                    // read viewModel.subBtnInfo
                    androidx.databinding.ObservableField<java.lang.String> viewModelSubBtnInfo = (viewModel != null) ? viewModel.getSubBtnInfo() : null;
                    updateRegistration(27, viewModelSubBtnInfo);
                    viewModelSubBtnInfoViewMo = (viewModelSubBtnInfo != null) ? viewModelSubBtnInfo.get() : null;
            }
            if ((dirtyFlags & 0x190000000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.opTagBackground.get())
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelOpTagBackground = (viewModel != null) ? viewModel.getTagBackground() : null;
                    updateRegistration(28, viewModelOpTagBackground);
                    // A null Integer becomes 0 here, and 0 is then passed to setBackgroundRes for
                    // gameOpTag.
                    viewModelOpTagBackgroundViewModel = androidx.databinding.ViewDataBinding.safeUnbox((viewModelOpTagBackground != null) ? viewModelOpTagBackground.get() : null);
            }
        }
        // From here on the views are updated. Each test repeats the read mask for its value, so a
        // local that was not read keeps its default and is never applied.
        if ((dirtyFlags & 0x180020000L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnGameServer, viewModelClickServerCommand);
        }
        // One flag drives three views, so they always share the same visibility.
        if ((dirtyFlags & 0x160000000L) != 0) {

            ViewBindingAdapters.setVisible(this.btnGameServer, zoneCompGameServerVisible);
            ViewBindingAdapters.setVisible(this.mboundView18, zoneCompGameServerVisible);
            ViewBindingAdapters.setVisible(this.tvGameServer, zoneCompGameServerVisible);
        }
        // The main button's text and its click command have separate bits, so either can change
        // without rebinding the other.
        if ((dirtyFlags & 0x180004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMainStart, viewModelMainBtnContentViewMode);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnMainStart, viewModelClickStartCommandV);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubStart, viewModelSubBtnContentViewM);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnSubStart, viewModelClickSubStartComma);
        }
        // Visibility of the secondary start button follows the view model's flag read from
        // getMaintainingFlag (bit 19).
        if ((dirtyFlags & 0x180080000L) != 0) {

            ViewBindingAdapters.setVisible(this.btnSubStart, viewModelSubStartVisibleViewModel);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {

            ViewBindingAdapters.setClickCommand(this.clGameDesc, viewModelClickDetailCommand);
        }
        // The description container gets both a click command (bit 24) and a focus change command
        // (bit 4), each applied only when its own bit is set.
        if ((dirtyFlags & 0x180000010L) != 0) {

            ViewBindingAdapters.setFocusChangeCommand(this.clGameDesc, viewModelDescFocusCommandV);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declareWording, viewModelDeclareWordingViewMode);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            ViewBindingAdapters.setClickCommand(this.detailPromoteEntry, viewModelClickAdCommandView);
        }
        // Background and text of gameOpTag come from bits 28 and 5, so a new background does not
        // reset the text.
        if ((dirtyFlags & 0x190000000L) != 0) {

            ViewBindingAdapters.setBackgroundRes(this.gameOpTag, viewModelOpTagBackgroundViewModel);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameOpTag, viewModelOpTagContentViewM);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {

        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            // The login tip and remote control rows go through setVisibleOrGone, while the other
            // capability rows below go through setVisible.
            ViewBindingAdapters.setVisibleOrGone(this.gameQqLoginOnly, viewModelGameQQLoginTipPublicGameI);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {

            ViewBindingAdapters.setVisible(this.gameSupportDoublePlayer, viewModelGameSupportDoubleZoneCom);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {

            ViewBindingAdapters.setVisible(this.gameSupportDpadControl, viewModelGameSupportDpadPublicGame);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.gameSupportRemoteControl, viewModelGameSupportRemotePublicGam);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {

            // The arrow and both description text views take the same enabled state, so they
            // always switch together.
            this.imArrow.setEnabled(viewModelGameDescFocusedPublicGa);
            this.tvGameDesc.setEnabled(viewModelGameDescFocusedPublicGa);
            this.tvIntroduce.setEnabled(viewModelGameDescFocusedPublicGa);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBtnWording, viewModelMainBtnInfoView);
        }
        // Same mask as the read at 576, so mboundView17 only changes when the server text was read
        // again in this pass.
        if ((dirtyFlags & 0x140100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, zoneCompGameServer);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {

            // Visibility and text of mboundView24 are applied from independent bits; a pass with
            // only bit 16 leaves the text as it was.
            ViewBindingAdapters.setVisible(this.mboundView24, viewModelFreePlayTipVisibleViewMo);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelFreePlayWordingView);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

        }
        // The secondary button's info text (bit 27) is separate from the button's own label (bit
        // 25).
        if ((dirtyFlags & 0x188000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subBtnWording, viewModelSubBtnInfoViewMo);
        }
        // Name, operator, developer and publish time each go to their own TextView and change only
        // with their own bit or a full or view model rebind.
        if ((dirtyFlags & 0x180001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameViewMode);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameOperateCompany, viewModelGameOperatorCompan);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamePublishCompany, viewModelGameDevCompanyVi);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGamePublishTime, viewModelGamePublishTimeVi);
        }
        // Last update of the pass; when it returns, every bit taken at the start has been handled,
        // and hasPendingBindings stays false until something sets a new bit.
        if ((dirtyFlags & 0x180000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameType, viewModelGameCategoryVie);
        }
    }
}
