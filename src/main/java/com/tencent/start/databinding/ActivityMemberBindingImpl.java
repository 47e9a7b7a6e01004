/*
 * Binds the views of a member screen to a MemberViewModel through Android data binding, pushing
 * the model's observable values into text, visibility, backgrounds, click commands and
 * RecyclerView adapters. Each observable the model exposes gets a slot number and a bit in
 * mDirtyFlags. When an observable fires, onFieldChange sets that bit and a rebind is requested.
 * executeBindings later takes and clears the bits, then re-reads and re-registers only the
 * observables whose own bit, the view-model bit or the invalidate-all bit is set, and applies only
 * the matching view updates. A new view model from setViewModel or setVariable marks every
 * expression dirty, as invalidateAll does during construction.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ViewCommand;
import app.gamelist.RechargeDetailItem;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The constructors must complete in order: the superclass takes most views from the bindings
 * array, this class then stores six more, clears tags and schedules the first full bind, and
 * executeBindings depends on all of those fields being set.
 */
public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * No included layouts are declared, so mapBindings has only plain views to place.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry a resource ID but no bound expression, keyed by that ID and mapped to their
     * slot in the bindings array; they take slots 28 to 35 of the 36 slots that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance, so the slot numbers here
        // must agree with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_username, 28);
        sViewsWithIds.put(R.id.iv_avatar, 29);
        sViewsWithIds.put(R.id.ll_memberinfo, 30);
        sViewsWithIds.put(R.id.iv_noVipQrCode, 31);
        sViewsWithIds.put(R.id.iv_vipQrCode, 32);
        sViewsWithIds.put(R.id.iv_sigh, 33);
        sViewsWithIds.put(R.id.tv_nonetwork_tips, 34);
        sViewsWithIds.put(R.id.iv_cry, 35);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * mboundView14 and mboundView20 always receive the same formatted product-name text and the
     * same productNameVisible flag, while mboundView13 and mboundView19 receive the same price.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * mboundView15 and mboundView21 are both driven by rechargeQRCodeExpired through setVisible.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.FrameLayout mboundView21;

    /**
     * Inflation-time entry point: mapBindings walks the view tree under root into a 36-slot array,
     * using sViewsWithIds for the ID-only views, and passes that array to the constructor below.
     */
    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects; if the layout puts a different
     * view type in a slot, the cast fails here with ClassCastException.
     */
    public ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots this binding can register, matching local field ids
        // 0 to 20 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 21
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (com.shehuan.niv.NiceImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.tencent.start.common.view.AutoScrollRecycleView) bindings[11]
            , (com.tencent.start.common.view.AutoScrollRecycleView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views served only to locate them while mapping, so they are set to
        // null once the views are captured.
        this.btnActivecodered.setTag(null);
        this.btnQuit.setTag(null);
        this.btnRetry.setTag(null);
        this.btnUserprotocol.setTag(null);
        this.clNonetwork.setTag(null);
        this.clUnsupport.setTag(null);
        this.flNovip.setTag(null);
        this.flViprenew.setTag(null);
        this.ivFenge.setTag(null);
        this.ivMember.setTag(null);
        this.ivMembericon.setTag(null);
        this.ivRemaintimeicon.setTag(null);
        // Slots 13 to 15 and 19 to 21 hold the only bound views without a superclass field, so
        // they are cast and kept here.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.progressLoading1.setTag(null);
        this.relogin.setTag(null);
        this.rlNovip.setTag(null);
        this.rlVip.setTag(null);
        this.rvNovip.setTag(null);
        this.rvVip.setTag(null);
        this.svContent.setTag(null);
        this.tvMemberinfo.setTag(null);
        this.tvName.setTag(null);
        this.tvRemaintimeinfo.setTag(null);
        // Links this binding to its root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, since the scheduled pass reads them; it
        // also replaces the all-ones starting value of mDirtyFlags with the single invalidate-all
        // bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because bit 22 alone covers everything: every mask tested in
     * executeBindings includes 0x400000. For example, a pending 0x10 becomes 0x400000, and the
     * block testing 0x600010 still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings instead of
        // running it inline.
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings clears the flags, since
     * any set bit means some view may be stale.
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
     * Only the viewModel variable belongs to this layout. Any other id leaves everything unchanged
     * and returns false, so callers can tell the variable was not used. A value that is not a
     * MemberViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; the next pass then reads no observables and applies the defaults
     * false, 0 or null to every view.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is part of every mask in executeBindings, so the next pass re-reads every
            // observable from the new model and moves each registration slot onto the new model's
            // objects.
            mDirtyFlags |= 0x200000L;
        }
        // Listeners on this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case must use the same
     * number and cast as the matching registration in executeBindings. Returning true tells the
     * framework a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeVisibleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRemainTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVipBackgroundValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVipTimeNotExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRemainTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNoVipBackgroundValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelClickUpdateCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 10 :
                return onChangeViewModelMemberInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelClickActiveCodeRedCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 12 :
                return onChangeViewModelRechargeVipDetailItems((androidx.databinding.ObservableArrayList<RechargeDetailItem>) object, fieldId);
            case 13 :
                return onChangeViewModelClickReloginCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 14 :
                return onChangeViewModelRechargeNoVipDetailItems((androidx.databinding.ObservableArrayList<RechargeDetailItem>) object, fieldId);
            case 15 :
                return onChangeViewModelClickQuitCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 16 :
                return onChangeViewModelCurrentProductPrice((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 17 :
                return onChangeViewModelTouristMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelClickUserProtocolCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 19 :
                return onChangeViewModelRechargeQRCodeExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change, BR._all, which is how
     * ObservableBoolean and ObservableField report a set; any other field id returns false and
     * leaves the flags alone. The bit set is 1 shifted left by the slot number, so slot 0 sets
     * 0x1.
     */
    private boolean onChangeViewModelProductNameVisible(androidx.databinding.ObservableBoolean ViewModelProductNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORing keeps bits set by other observables since the last pass, so several
                    // changes merge into one executeBindings run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeVisibleType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRechargeVisibleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMemberIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemainTime(androidx.databinding.ObservableBoolean ViewModelIsRemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipBackgroundValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipBackgroundValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTimeNotExpired(androidx.databinding.ObservableBoolean ViewModelVipTimeNotExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainTimeInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoVipBackgroundValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoVipBackgroundValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickUpdateCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickUpdateCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickActiveCodeRedCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickActiveCodeRedCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches the list object itself; the same list instance is handed to rvVip's adapter
     * in executeBindings.
     */
    private boolean onChangeViewModelRechargeVipDetailItems(androidx.databinding.ObservableArrayList<RechargeDetailItem> ViewModelRechargeVipDetailItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReloginCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickReloginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeNoVipDetailItems(androidx.databinding.ObservableArrayList<RechargeDetailItem> ViewModelRechargeNoVipDetailItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQuitCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProductPrice(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCurrentProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTouristMember(androidx.databinding.ObservableBoolean ViewModelTouristMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickUserProtocolCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickUserProtocolCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeQRCodeExpired(androidx.databinding.ObservableBoolean ViewModelRechargeQRCodeExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot, 20, so its bit 0x100000 is the highest observable bit; bits 21 and 22 belong to
     * the view model and invalidateAll.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First, for each dirty group it reads values from the model, registers
     * the observable in its slot and keeps the value in a local. Second, it applies each local to
     * its views under the same mask. Any group whose mask misses the dirty bits is skipped in both
     * stages.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets a fresh bit in mDirtyFlags, which triggers another pass rather than being
        // wiped when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the model or an observable is null, so every view call
        // below still gets a value: null references, false booleans and 0 ints.
        java.lang.Integer viewModelVipBackgroundValueGet = null;
        int safeUnboxViewModelVipBackgroundValueGet = 0;
        java.lang.Integer viewModelRechargeVisibleTypeGet = null;
        int safeUnboxViewModelRechargeVisibleTypeGet = 0;
        int viewModelFlViprenewBackgroundEnd = 0;
        boolean viewModelIsRemainTimeGet = false;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickUpdateCommand = null;
        java.lang.String viewModelCurrentProductNameGet = null;
        java.lang.String mboundView14CurrentProductName = null;
        java.lang.String mboundView20CurrentProductName = null;
        // Read once so the whole pass uses one model, even if setViewModel runs meanwhile.
        app.viewmodel.MemberViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<RechargeDetailItem> viewModelRechargeNoVipDetailItems = null;
        OnItemBind<RechargeDetailItem> viewModelNoVipItemBinding = null;
        boolean viewModelVipTimeNotExpiredGet = false;
        int viewModelFlViprenewBackgroundStart = 0;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickActiveCodeRedCommand = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableArrayList<RechargeDetailItem> viewModelRechargeVipDetailItems = null;
        OnItemBind<RechargeDetailItem> viewModelVipItemBinding = null;
        ViewCommand viewModelClickQuitCommandExecute = null;
        java.lang.Integer viewModelNoVipBackgroundValueGet = null;
        int safeUnboxViewModelNoVipBackgroundValueGet = 0;
        android.text.Spanned viewModelCurrentProductPriceGet = null;
        int viewModelFlNovipBackgroundStart = 0;
        java.lang.Integer viewModelMemberIconGet = null;
        int safeUnboxViewModelMemberIconGet = 0;
        boolean viewModelProductNameVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRechargeVisibleType = null;
        boolean viewModelIsRemainTimeNotTouristMember = false;
        ViewCommand viewModelClickActiveCodeRedCommandExecute = null;
        ViewCommand viewModelClickReloginCommandExecute = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipBackgroundValue = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelCurrentProductPrice = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickReloginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainTimeInfo = null;
        java.lang.String viewModelRemainTimeInfoGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickUserProtocolCommand = null;
        ViewCommand viewModelClickUserProtocolCommandExecute = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberInfo = null;
        java.lang.String viewModelMemberInfoGet = null;
        ViewCommand viewModelClickUpdateCommandExecute = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentProductName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoVipBackgroundValue = null;
        int viewModelFlNovipBackgroundEnd = 0;
        int viewModelNoVipValue4 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMemberIcon = null;
        androidx.databinding.ObservableBoolean viewModelIsRemainTime = null;
        androidx.databinding.ObservableBoolean viewModelTouristMember = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickQuitCommand = null;
        androidx.databinding.ObservableBoolean viewModelProductNameVisible = null;
        boolean viewModelTouristMemberGet = false;
        boolean notViewModelTouristMember = false;
        androidx.databinding.ObservableBoolean viewModelRechargeQRCodeExpired = null;
        boolean viewModelRechargeQRCodeExpiredGet = false;
        androidx.databinding.ObservableBoolean viewModelVipTimeNotExpired = null;
        int viewModelVipValue4 = 0;

        // 0x7fffff covers bits 0 to 22, which are all the bits that can be set from outside. Bits
        // 23 and 24 are only set on the local copy inside this block.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each mask is the observable's own bit plus 0x600000, the view-model and
            // invalidate-all bits. For example, 0x600001 runs when bit 0, 21 or 22 is set.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNameVisible
                        viewModelProductNameVisible = viewModel.getProductNameVisible();
                    }
                    // Registration happens even when the observable is null. A null registration
                    // drops the listener held for this slot, so a replaced model's old observable
                    // no longer triggers rebinds.
                    updateRegistration(0, viewModelProductNameVisible);


                    if (viewModelProductNameVisible != null) {
                        // read viewModel.productNameVisible.get()
                        viewModelProductNameVisibleGet = viewModelProductNameVisible.get();
                    }
            }
            // l0, k0, j0 and m0 all feed one switchBackground call, so they are read together.
            // Only j0's result is registered, though, so the plain ints are refreshed only when
            // bit 4, 21 or 22 is set.
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        viewModelFlViprenewBackgroundEnd = viewModel.l0();
                        viewModelFlViprenewBackgroundStart = viewModel.k0();
                        // read viewModel.vipBackgroundValue
                        viewModelVipBackgroundValue = viewModel.j0();
                        viewModelVipValue4 = viewModel.m0();
                    }
                    updateRegistration(4, viewModelVipBackgroundValue);


                    // safeUnbox below turns a null Integer into 0, so a missing value still yields
                    // an int for switchBackground.
                    if (viewModelVipBackgroundValue != null) {
                        // read viewModel.vipBackgroundValue.get()
                        viewModelVipBackgroundValueGet = viewModelVipBackgroundValue.get();
                    }


                    // read safeUnbox(viewModel.vipBackgroundValue.get())
                    safeUnboxViewModelVipBackgroundValueGet = ViewDataBinding.safeUnbox(viewModelVipBackgroundValueGet);
            }
            // Same pattern for the second background: three plain ints plus noVipBackgroundValue,
            // registered in slot 7 and unboxed to 0 when absent.
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        viewModelFlNovipBackgroundStart = viewModel.getFlNovipBackgroundStart();
                        viewModelFlNovipBackgroundEnd = viewModel.getFlNovipBackgroundEnd();
                        // read viewModel.noVipBackgroundValue
                        viewModelNoVipBackgroundValue = viewModel.getNoVipBackgroundValue();
                        viewModelNoVipValue4 = viewModel.getNoVipValue4();
                    }
                    updateRegistration(7, viewModelNoVipBackgroundValue);


                    if (viewModelNoVipBackgroundValue != null) {
                        // read viewModel.noVipBackgroundValue.get()
                        viewModelNoVipBackgroundValueGet = viewModelNoVipBackgroundValue.get();
                    }


                    // read safeUnbox(viewModel.noVipBackgroundValue.get())
                    safeUnboxViewModelNoVipBackgroundValueGet = ViewDataBinding.safeUnbox(viewModelNoVipBackgroundValueGet);
            }
            // The unboxed rechargeVisibleType selects which of five views matches its constant in
            // the apply block for 0x600002.
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeVisibleType
                        viewModelRechargeVisibleType = viewModel.i0();
                    }
                    updateRegistration(1, viewModelRechargeVisibleType);


                    if (viewModelRechargeVisibleType != null) {
                        // read viewModel.rechargeVisibleType.get()
                        viewModelRechargeVisibleTypeGet = viewModelRechargeVisibleType.get();
                    }


                    // read safeUnbox(viewModel.rechargeVisibleType.get())
                    safeUnboxViewModelRechargeVisibleTypeGet = ViewDataBinding.safeUnbox(viewModelRechargeVisibleTypeGet);
            }
            // memberIcon is unboxed for setBackgroundRes; a null field or a null value gives 0.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberIcon
                        viewModelMemberIcon = viewModel.getMemberIcon();
                    }
                    updateRegistration(2, viewModelMemberIcon);


                    if (viewModelMemberIcon != null) {
                        // read viewModel.memberIcon.get()
                        viewModelMemberIconGet = viewModelMemberIcon.get();
                    }


                    // read safeUnbox(viewModel.memberIcon.get())
                    safeUnboxViewModelMemberIconGet = ViewDataBinding.safeUnbox(viewModelMemberIconGet);
            }
            // The mask adds bit 17, touristMember, to bit 3, because ivFenge combines both values;
            // a change to either one recomputes the combination.
            if ((dirtyFlags & 0x620008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRemainTime
                        viewModelIsRemainTime = viewModel.isRemainTime();
                    }
                    updateRegistration(3, viewModelIsRemainTime);


                    if (viewModelIsRemainTime != null) {
                        // read viewModel.isRemainTime.get()
                        viewModelIsRemainTimeGet = viewModelIsRemainTime.get();
                    }
                // Always true here, since the mask is the same. It records on the local copy which
                // branch the conditional below takes: bit 24 for true, bit 23 for false.
                if((dirtyFlags & 0x620008L) != 0) {
                    if(viewModelIsRemainTimeGet) {
                            // Bit 24 makes the block after the big if read touristMember, which
                            // the conditional needs only on its true branch.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            // Bit 23 is never tested, because the false branch yields the constant
                            // false and needs no touristMember value.
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // vipTimeNotExpired, slot 5, drives ivMembericon through setVisibleOrGone.
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipTimeNotExpired
                        viewModelVipTimeNotExpired = viewModel.getVipTimeNotExpired();
                    }
                    updateRegistration(5, viewModelVipTimeNotExpired);


                    if (viewModelVipTimeNotExpired != null) {
                        // read viewModel.vipTimeNotExpired.get()
                        viewModelVipTimeNotExpiredGet = viewModelVipTimeNotExpired.get();
                    }
            }
            // remainTimeInfo, slot 6, supplies the text of tvRemaintimeinfo.
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainTimeInfo
                        viewModelRemainTimeInfo = viewModel.getRemainTimeInfo();
                    }
                    updateRegistration(6, viewModelRemainTimeInfo);


                    if (viewModelRemainTimeInfo != null) {
                        // read viewModel.remainTimeInfo.get()
                        viewModelRemainTimeInfoGet = viewModelRemainTimeInfo.get();
                    }
            }
            // After reading the name, each TextView formats it into the same string resource using
            // its own resources, giving the texts for mboundView14 and mboundView20.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProductName
                        viewModelCurrentProductName = viewModel.getCurrentProductName();
                    }
                    updateRegistration(8, viewModelCurrentProductName);


                    if (viewModelCurrentProductName != null) {
                        // read viewModel.currentProductName.get()
                        viewModelCurrentProductNameGet = viewModelCurrentProductName.get();
                    }


                    // read @string/start_cloud_game_user_center_recharge_current_name
                    mboundView14CurrentProductName = mboundView14.getResources().getString(R.string.start_cloud_game_user_center_recharge_current_name, viewModelCurrentProductNameGet);
                    // read @string/start_cloud_game_user_center_recharge_current_name
                    mboundView20CurrentProductName = mboundView20.getResources().getString(R.string.start_cloud_game_user_center_recharge_current_name, viewModelCurrentProductNameGet);
            }
            // The command inside clickUpdateCommand goes to btnRetry. Because the field itself is
            // registered in slot 9, putting a new command in it rewires the button on the next
            // pass.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickUpdateCommand
                        viewModelClickUpdateCommand = viewModel.getClickUpdateCommand();
                    }
                    updateRegistration(9, viewModelClickUpdateCommand);


                    if (viewModelClickUpdateCommand != null) {
                        // read viewModel.clickUpdateCommand.get()
                        viewModelClickUpdateCommandExecute = viewModelClickUpdateCommand.get();
                    }
            }
            // Only the list from d0 is registered, in slot 14. The item binding from e0 is re-read
            // whenever this block runs, but a change to it alone starts no pass.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        viewModelNoVipItemBinding = viewModel.e0();
                        // read viewModel.rechargeNoVipDetailItems
                        viewModelRechargeNoVipDetailItems = viewModel.d0();
                    }
                    updateRegistration(14, viewModelRechargeNoVipDetailItems);
            }
            // memberInfo, slot 10, supplies tvMemberinfo's text.
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberInfo
                        viewModelMemberInfo = viewModel.getMemberInfo();
                    }
                    updateRegistration(10, viewModelMemberInfo);


                    if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.get()
                        viewModelMemberInfoGet = viewModelMemberInfo.get();
                    }
            }
            // clickActiveCodeRedCommand, slot 11, is wired to btnActivecodered.
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickActiveCodeRedCommand
                        viewModelClickActiveCodeRedCommand = viewModel.getClickActiveCodeRedCommand();
                    }
                    updateRegistration(11, viewModelClickActiveCodeRedCommand);


                    if (viewModelClickActiveCodeRedCommand != null) {
                        // read viewModel.clickActiveCodeRedCommand.get()
                        viewModelClickActiveCodeRedCommandExecute = viewModelClickActiveCodeRedCommand.get();
                    }
            }
            // Mirrors the block for rvNovip: the list from g0 is registered in slot 12, and the
            // item binding from h0 is read alongside it without being observed.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeVipDetailItems
                        viewModelRechargeVipDetailItems = viewModel.g0();
                        viewModelVipItemBinding = viewModel.h0();
                    }
                    updateRegistration(12, viewModelRechargeVipDetailItems);
            }
            // clickReloginCommand, slot 13, is wired to the relogin view.
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickReloginCommand
                        viewModelClickReloginCommand = viewModel.getClickReloginCommand();
                    }
                    updateRegistration(13, viewModelClickReloginCommand);


                    if (viewModelClickReloginCommand != null) {
                        // read viewModel.clickReloginCommand.get()
                        viewModelClickReloginCommandExecute = viewModelClickReloginCommand.get();
                    }
            }
            // clickQuitCommand, slot 15, is wired to btnQuit.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickQuitCommand
                        viewModelClickQuitCommand = viewModel.getClickQuitCommand();
                    }
                    updateRegistration(15, viewModelClickQuitCommand);


                    if (viewModelClickQuitCommand != null) {
                        // read viewModel.clickQuitCommand.get()
                        viewModelClickQuitCommandExecute = viewModelClickQuitCommand.get();
                    }
            }
            // currentProductPrice, slot 16, holds a Spanned so styled text reaches both price
            // views.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProductPrice
                        viewModelCurrentProductPrice = viewModel.getCurrentProductPrice();
                    }
                    updateRegistration(16, viewModelCurrentProductPrice);


                    if (viewModelCurrentProductPrice != null) {
                        // read viewModel.currentProductPrice.get()
                        viewModelCurrentProductPriceGet = viewModelCurrentProductPrice.get();
                    }
            }
            // touristMember, slot 17, and its negation computed here drive ivMember, relogin and
            // tvMemberinfo; the negation also feeds ivFenge's conditional.
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touristMember
                        viewModelTouristMember = viewModel.getTouristMember();
                    }
                    updateRegistration(17, viewModelTouristMember);


                    if (viewModelTouristMember != null) {
                        // read viewModel.touristMember.get()
                        viewModelTouristMemberGet = viewModelTouristMember.get();
                    }


                    // read !viewModel.touristMember.get()
                    notViewModelTouristMember = !viewModelTouristMemberGet;
            }
            // clickUserProtocolCommand, slot 18, is wired to btnUserprotocol.
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickUserProtocolCommand
                        viewModelClickUserProtocolCommand = viewModel.getClickUserProtocolCommand();
                    }
                    updateRegistration(18, viewModelClickUserProtocolCommand);


                    if (viewModelClickUserProtocolCommand != null) {
                        // read viewModel.clickUserProtocolCommand.get()
                        viewModelClickUserProtocolCommandExecute = viewModelClickUserProtocolCommand.get();
                    }
            }
            // The observable from f0 is registered in slot 19 and controls the visibility of
            // mboundView15 and mboundView21.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeQRCodeExpired
                        viewModelRechargeQRCodeExpired = viewModel.f0();
                    }
                    updateRegistration(19, viewModelRechargeQRCodeExpired);


                    if (viewModelRechargeQRCodeExpired != null) {
                        // read viewModel.rechargeQRCodeExpired.get()
                        viewModelRechargeQRCodeExpiredGet = viewModelRechargeQRCodeExpired.get();
                    }
            }
            // nickName, slot 20, supplies tvName's text.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(20, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Sits outside the 0x7fffff block because bit 24 is only set inside it. For example, if
        // only bit 3 is dirty and isRemainTime is true, the 0x620000 block is skipped, and this
        // block supplies notViewModelTouristMember.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.touristMember
                    viewModelTouristMember = viewModel.getTouristMember();
                }
                updateRegistration(17, viewModelTouristMember);


                if (viewModelTouristMember != null) {
                    // read viewModel.touristMember.get()
                    viewModelTouristMemberGet = viewModelTouristMember.get();
                }


                // read !viewModel.touristMember.get()
                notViewModelTouristMember = !viewModelTouristMemberGet;
        }
        // Worked values: isRemainTime true and touristMember false give true; isRemainTime true
        // and touristMember true give false; isRemainTime false gives false either way.
        if ((dirtyFlags & 0x620008L) != 0) {

                // read viewModel.isRemainTime.get() ? !viewModel.touristMember.get() : false
                viewModelIsRemainTimeNotTouristMember = viewModelIsRemainTimeGet ? notViewModelTouristMember : false;
        }
        // The apply stage starts here. Each test repeats the mask of the block that produced its
        // value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x600800L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnActivecodered, viewModelClickActiveCodeRedCommandExecute);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnQuit, viewModelClickQuitCommandExecute);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnRetry, viewModelClickUpdateCommandExecute);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnUserprotocol, viewModelClickUserProtocolCommandExecute);
        }
        // All five views get the same int, each with a different constant: 4, 3, 5, 1, 2. A value
        // of 2 matches only the constant passed with rlVip, and 0, which a null type unboxes to,
        // matches none.
        if ((dirtyFlags & 0x600002L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleIfEqual(this.clNonetwork, safeUnboxViewModelRechargeVisibleTypeGet, 4);
            app.ui.binding.ViewBindingAdapters.setVisibleIfEqual(this.clUnsupport, safeUnboxViewModelRechargeVisibleTypeGet, 3);
            app.ui.binding.ViewBindingAdapters.setVisibleIfEqual(this.progressLoading1, safeUnboxViewModelRechargeVisibleTypeGet, 5);
            app.ui.binding.ViewBindingAdapters.setVisibleIfEqual(this.rlNovip, safeUnboxViewModelRechargeVisibleTypeGet, 1);
            app.ui.binding.ViewBindingAdapters.setVisibleIfEqual(this.rlVip, safeUnboxViewModelRechargeVisibleTypeGet, 2);
        }
        // flNovip's switchBackground takes the unboxed value, the start and end ints and the
        // fourth int, all read under 0x600080.
        if ((dirtyFlags & 0x600080L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.switchBackground(this.flNovip, safeUnboxViewModelNoVipBackgroundValueGet, viewModelFlNovipBackgroundStart, viewModelFlNovipBackgroundEnd, viewModelNoVipValue4);
        }
        // flViprenew's call takes the four values read together under 0x600010.
        if ((dirtyFlags & 0x600010L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.switchBackground(this.flViprenew, safeUnboxViewModelVipBackgroundValueGet, viewModelFlViprenewBackgroundStart, viewModelFlViprenewBackgroundEnd, viewModelVipValue4);
        }
        // ivFenge takes the combined value from the conditional, so it shares isRemainTime's mask,
        // which includes bit 17.
        if ((dirtyFlags & 0x620008L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivFenge, viewModelIsRemainTimeNotTouristMember);
        }
        // The background resource comes from the unboxed memberIcon, 0 when missing, and is set
        // apart from ivMember's visibility below.
        if ((dirtyFlags & 0x600004L) != 0) {

            app.ui.binding.ViewBindingAdapters.setBackgroundRes(this.ivMember, safeUnboxViewModelMemberIconGet);
        }
        // relogin gets touristMember itself, while ivMember and tvMemberinfo get its negation.
        // When touristMember is true, relogin receives true and the other two receive false.
        if ((dirtyFlags & 0x620000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivMember, notViewModelTouristMember);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.relogin, viewModelTouristMemberGet);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.tvMemberinfo, notViewModelTouristMember);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivMembericon, viewModelVipTimeNotExpiredGet);
        }
        // This mask lacks bit 17 because these two views depend only on isRemainTime. They get the
        // same value, ivRemaintimeicon through setVisible and tvRemaintimeinfo through
        // setVisibleOrGone.
        if ((dirtyFlags & 0x600008L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.ivRemaintimeicon, viewModelIsRemainTimeGet);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.tvRemaintimeinfo, viewModelIsRemainTimeGet);
        }
        // Both price views receive the same Spanned read from slot 16.
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCurrentProductPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelCurrentProductPriceGet);
        }
        // These are the two strings formatted in the 0x600100 block.
        if ((dirtyFlags & 0x600100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14CurrentProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mboundView20CurrentProductName);
        }
        // The same two views also take their visibility from productNameVisible, set under a
        // separate mask.
        if ((dirtyFlags & 0x600001L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView14, viewModelProductNameVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView20, viewModelProductNameVisibleGet);
        }
        // Both views follow rechargeQRCodeExpired together.
        if ((dirtyFlags & 0x680000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView15, viewModelRechargeQRCodeExpiredGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView21, viewModelRechargeQRCodeExpiredGet);
        }
        // relogin also gets its visibility in the touristMember group above.
        if ((dirtyFlags & 0x602000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.relogin, viewModelClickReloginCommandExecute);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            // ItemBinding.of wraps the OnItemBind from e0. rvNovip's adapter receives it with the
            // list, and the remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvNovip, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelNoVipItemBinding), viewModelRechargeNoVipDetailItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // Same for rvVip, using h0's item binding and g0's list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvVip, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelVipItemBinding), viewModelRechargeVipDetailItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            // Only the text is set here; tvMemberinfo's visibility belongs to the touristMember
            // group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberinfo, viewModelMemberInfoGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // Shows nickName, or null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // Text for the view whose visibility follows isRemainTime in the 0x600008 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaintimeinfo, viewModelRemainTimeInfoGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productNameVisible
        flag 1 (0x2L): viewModel.rechargeVisibleType
        flag 2 (0x4L): viewModel.memberIcon
        flag 3 (0x8L): viewModel.isRemainTime
        flag 4 (0x10L): viewModel.vipBackgroundValue
        flag 5 (0x20L): viewModel.vipTimeNotExpired
        flag 6 (0x40L): viewModel.remainTimeInfo
        flag 7 (0x80L): viewModel.noVipBackgroundValue
        flag 8 (0x100L): viewModel.currentProductName
        flag 9 (0x200L): viewModel.clickUpdateCommand
        flag 10 (0x400L): viewModel.memberInfo
        flag 11 (0x800L): viewModel.clickActiveCodeRedCommand
        flag 12 (0x1000L): viewModel.rechargeVipDetailItems
        flag 13 (0x2000L): viewModel.clickReloginCommand
        flag 14 (0x4000L): viewModel.rechargeNoVipDetailItems
        flag 15 (0x8000L): viewModel.clickQuitCommand
        flag 16 (0x10000L): viewModel.currentProductPrice
        flag 17 (0x20000L): viewModel.touristMember
        flag 18 (0x40000L): viewModel.clickUserProtocolCommand
        flag 19 (0x80000L): viewModel.rechargeQRCodeExpired
        flag 20 (0x100000L): viewModel.nickName
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.isRemainTime.get() is false
        flag 24 (0x1000000L): viewModel.isRemainTime.get() is true
    flag mapping end*/
}
