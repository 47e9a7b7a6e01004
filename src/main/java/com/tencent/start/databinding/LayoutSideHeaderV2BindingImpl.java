/*
 * Binds a side header layout to four nullable variables: a user profile, a game view model, a
 * coupon visibility object and a login component. It writes their values into views that
 * mapBindings locates in the root. Each setter, and each change reported by one of the 17 observed
 * fields, sets a bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * then takes and clears those bits in one step, re-reads only the values whose masks overlap them,
 * moves the listener registrations to the current observables, and pushes the results to the views
 * through binding adapters. Every mask joins a field's own bit with its owner variable's bit and
 * the invalidate-all bit, so replacing a variable refreshes all of its fields. The constructor has
 * to map the views and clear their tags before it calls invalidateAll, so that the first pass can
 * reach every view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

/**
 * Concrete binding for the side header; the typed view fields such as btnBeVip and tvName, and the
 * variable fields mUserInfo, mSideComponent, mFeature and mLoginComponent, live in the parent
 * class, while this class adds the mboundView fields and all dirty-flag logic.
 */
public class LayoutSideHeaderV2BindingImpl extends LayoutSideHeaderV2Binding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 19, 20 and 21 of the 22-slot bindings array; these views are
     * found by id rather than by tag, and no value is ever written to them in executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once at class load and shared by every instance; it is only read after this block.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.side_username, 19);
        sViewsWithIds.put(R.id.test_unlimit_icon, 20);
        sViewsWithIds.put(R.id.try_play_icon, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array, e.g. mboundView10 is
     * bindings[10]; mboundView10 and mboundView15 always receive the same pay-entry visibility.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    /**
     * mboundView12 shows sideComponent's vipInfoText.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * mboundView14 is shown or hidden by the login component's coupon flag (local field 0).
     */
    @NonNull
    public final android.widget.Button mboundView14;
    @NonNull
    public final android.widget.RelativeLayout mboundView15;
    /**
     * mboundView16 and mboundView7 share both the leftTime text and its color, so they always
     * change together.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * mboundView17 and mboundView8 follow the inverse of consumeTimeVisible, while mboundView6
     * follows it directly.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * mboundView18 only receives the welfare click command; its text is not bound here.
     */
    @NonNull
    public final android.widget.Button mboundView18;
    /**
     * mboundView4 follows isTestGame and mboundView5 follows specialGame.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Public entry point: mapBindings walks root and fills a 22-slot array, using tags for most
     * slots and sViewsWithIds for slots 19 to 21, then passes the array to the array constructor.
     */
    public LayoutSideHeaderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutSideHeaderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields, matching ids 0 to 16 in onFieldChange and
        // updateRegistration; the other arguments are bindings slots cast to the parent's typed
        // fields, so a slot that holds a different view type fails here with ClassCastException.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.tencent.start.richui.item.CircleImage) bindings[1]
            , (com.tencent.start.common.view.MenuTagView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tag of each view once it has been found; slots 19 to 21 are skipped because
        // they were looked up by id, not by tag.
        this.btnBeVip.setTag(null);
        this.btnGetPermission.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuTags.setTag(null);
        this.tvName.setTag(null);
        this.vipInfoIcon.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules writes to all
        // these views; it also replaces the all-ones start value of mDirtyFlags with the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: bit 21 (0x200000) alone is enough, because every read
                // and write mask in executeBindings contains it, e.g. 0x240004 & 0x200000 is
                // nonzero, so the next pass recomputes every value.
                mDirtyFlags = 0x200000L;
        }
        // Only schedules the pass; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; this returns false only after executeBindings
        // has taken and zeroed the flags and nothing has marked new ones since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare returns false and changes
        // nothing, a value of the wrong type throws ClassCastException, and null is accepted and
        // flows through as null.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((app.input.UserProfile) variable);
        }
        else if (BR.sideComponent == variableId) {
            setSideComponent((app.login2.GameViewModel) variable);
        }
        else if (BR.feature == variableId) {
            setFeature((app.popup.CouponVisibility) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((app.login2.LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable app.input.UserProfile UserInfo) {
        // There is no equality check, so setting the same profile again still marks bit 17
        // (0x20000) and causes a rebind; that bit reaches only the avatar and name through mask
        // 0x220000.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that the variable changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setSideComponent(@Nullable app.login2.GameViewModel SideComponent) {
        // Bit 18 (0x40000) is part of every sideComponent mask, e.g. 0x240004 and 0x2d0020, so a
        // new view model re-reads all fifteen of its fields and re-registers their listeners.
        this.mSideComponent = SideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.sideComponent);
        super.requestRebind();
    }
    @Override
    public void setFeature(@Nullable app.popup.CouponVisibility Feature) {
        // Bit 19 (0x80000) appears only in mask 0x2d0020, so a new feature object also makes the
        // pass re-read generalTimeDisplay, since payEntry is consulted only when that value is
        // true.
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable app.login2.LoginComponent LoginComponent) {
        // Bit 20 (0x100000) appears only in mask 0x300001, which re-reads the coupon flag and
        // re-registers local field 0.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 0 is the login coupon
        // flag, 1 to 15 are view-model fields and 16 is the feature's pay entry; each cast matches
        // the type registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentCouponEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSideComponentSpecialGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSideComponentVipInfoBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSideComponentWelfareTextClickCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 4 :
                return onChangeSideComponentGetPermissionClickCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 5 :
                return onChangeSideComponentGeneralTimeDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSideComponentLeftTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSideComponentTags((androidx.databinding.ObservableArrayList<com.tencent.start.common.view.MenuTagView.TagInfo>) object, fieldId);
            case 8 :
                return onChangeSideComponentVipInfoImageResId((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeSideComponentVipInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSideComponentIsTestGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSideComponentVipBtnCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 12 :
                return onChangeSideComponentLeftTimeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeSideComponentGameNeedGet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeSideComponentConsumeTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeSideComponentTagsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeFeaturePayEntry((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentCouponEntryVisible(androidx.databinding.ObservableBoolean LoginComponentCouponEntryVisible, int fieldId) {
        // Reacts only to BR._all, which the observable wrappers report when the whole value is
        // set; any other fieldId returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentSpecialGame(androidx.databinding.ObservableBoolean SideComponentSpecialGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for every handler: local field n sets bit 1 << n, e.g. id 12 sets 0x1000
     * and id 16 sets 0x10000, and that bit is the low part of the matching mask in
     * executeBindings.
     */
    private boolean onChangeSideComponentVipInfoBtnText(androidx.databinding.ObservableField<java.lang.String> SideComponentVipInfoBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentWelfareTextClickCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> SideComponentWelfareTextClickCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentGetPermissionClickCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> SideComponentGetPermissionClickCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentGeneralTimeDisplay(androidx.databinding.ObservableBoolean SideComponentGeneralTimeDisplay, int fieldId) {
        // Bit 5 (0x20) belongs to mask 0x2d0020, so a change here also recomputes the shared
        // visibility of mboundView10 and mboundView15.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentLeftTime(androidx.databinding.ObservableField<java.lang.String> SideComponentLeftTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentTags(androidx.databinding.ObservableArrayList<com.tencent.start.common.view.MenuTagView.TagInfo> SideComponentTags, int fieldId) {
        // Bit 7 makes the pass hand the whole current list to MenuTagViewBindingAdapter.setTags
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentVipInfoImageResId(androidx.databinding.ObservableInt SideComponentVipInfoImageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentVipInfoText(androidx.databinding.ObservableField<java.lang.String> SideComponentVipInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentIsTestGame(androidx.databinding.ObservableBoolean SideComponentIsTestGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentVipBtnCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> SideComponentVipBtnCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentLeftTimeTextColor(androidx.databinding.ObservableInt SideComponentLeftTimeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentGameNeedGet(androidx.databinding.ObservableBoolean SideComponentGameNeedGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentConsumeTimeVisible(androidx.databinding.ObservableBoolean SideComponentConsumeTimeVisible, int fieldId) {
        // Bit 14 drives three views at once: mboundView6 with the value, and mboundView17 and
        // mboundView8 with its inverse.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideComponentTagsVisible(androidx.databinding.ObservableBoolean SideComponentTagsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturePayEntry(androidx.databinding.ObservableBoolean FeaturePayEntry, int fieldId) {
        // Bit 16 only has an effect when generalTimeDisplay is true; otherwise the pay entry stays
        // hidden whatever this value is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works from a local copy so that bits 22 and 23, which are added below, never reach the
        // shared mDirtyFlags.
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setter or change that lands after
        // this point sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running in the middle of the pass
        // cannot swap an owner partway through.
        app.input.UserProfile userInfo = mUserInfo;
        app.login2.GameViewModel sideComponent = mSideComponent;
        app.popup.CouponVisibility feature = mFeature;
        app.login2.LoginComponent loginComponent = mLoginComponent;
        // These defaults (null, false, 0) stand whenever an owner variable or its observable is
        // null, and they are what the views receive in that case.
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoName = null;
        boolean sideComponentSpecialGame = false;
        java.lang.String sideComponentVipInfoBtnText = null;
        app.ui.binding.ViewCommand sideComponentWelfareTextClickCommand = null;
        app.ui.binding.ViewCommand sideComponentGetPermissionClickCommand = null;
        boolean sideComponentGeneralTimeDisplay = false;
        java.lang.String sideComponentLeftTime = null;
        androidx.databinding.ObservableArrayList<com.tencent.start.common.view.MenuTagView.TagInfo> sideComponentTags = null;
        int sideComponentVipInfoImageResId = 0;
        java.lang.String sideComponentVipInfoText = null;
        boolean sideComponentIsTestGame = false;
        app.ui.binding.ViewCommand sideComponentVipBtnCommand = null;
        int sideComponentLeftTimeTextColor = 0;
        boolean sideComponentGameNeedGet = false;
        boolean sideComponentConsumeTimeVisible = false;
        boolean sideComponentConsumeTimeHidden = false;
        boolean sideComponentTagsVisible = false;
        boolean loginComponentCouponEntryVisible = false;
        boolean featurePayEntry = false;

        // 0x220000 is invalidate-all plus userInfo; with a null profile, the avatar and name stay
        // null and are still pushed to ivAvatar and tvName below.
        if ((dirtyFlags & 0x220000L) != 0) {
            if (userInfo != null) {
                userInfoAvatar = userInfo.getAvatar();
                userInfoName = userInfo.getNickName();
            }
        }
        // 0x2dfffe covers bits 1 to 16, 18, 19 and 21, which is every sideComponent or feature
        // input, so a pass triggered only by userInfo or loginComponent skips this whole block.
        if ((0x2dfffeL & dirtyFlags) != 0) {
            // Each sub-block's mask is invalidate-all, sideComponent and its own bit, e.g.
            // 0x240002 = 0x200000 | 0x40000 | 0x2; updateRegistration runs even with a null
            // observable, so the listener on the old observable for that id is replaced or
            // dropped.
            if ((dirtyFlags & 0x240002L) != 0) {
                androidx.databinding.ObservableBoolean specialGameObservable = null;
                if (sideComponent != null) {
                    specialGameObservable = sideComponent.getSpecialGame();
                }
                updateRegistration(1, specialGameObservable);
                if (specialGameObservable != null) {
                    sideComponentSpecialGame = specialGameObservable.get();
                }
            }
            if ((dirtyFlags & 0x240004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vipInfoBtnTextObservable = null;
                if (sideComponent != null) {
                    vipInfoBtnTextObservable = sideComponent.getVipInfoBtnText();
                }
                updateRegistration(2, vipInfoBtnTextObservable);
                if (vipInfoBtnTextObservable != null) {
                    sideComponentVipInfoBtnText = vipInfoBtnTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x240008L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> welfareTextClickCommandObservable = null;
                if (sideComponent != null) {
                    welfareTextClickCommandObservable = sideComponent.getWelfareTextClickCommand();
                }
                updateRegistration(3, welfareTextClickCommandObservable);
                if (welfareTextClickCommandObservable != null) {
                    sideComponentWelfareTextClickCommand = welfareTextClickCommandObservable.get();
                }
            }
            if ((dirtyFlags & 0x240010L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> getPermissionClickCommandObservable = null;
                if (sideComponent != null) {
                    getPermissionClickCommandObservable = sideComponent.getGetPermissionClickCommand();
                }
                updateRegistration(4, getPermissionClickCommandObservable);
                if (getPermissionClickCommandObservable != null) {
                    sideComponentGetPermissionClickCommand = getPermissionClickCommandObservable.get();
                }
            }
            // 0x2d0020 = 0x200000 | 0x80000 | 0x40000 | 0x10000 | 0x20, so a change to the feature
            // object, to its payEntry, to the view model or to generalTimeDisplay all lead here.
            if ((dirtyFlags & 0x2d0020L) != 0) {
                androidx.databinding.ObservableBoolean generalTimeDisplayObservable = null;
                if (sideComponent != null) {
                    generalTimeDisplayObservable = sideComponent.getGeneralTimeDisplay();
                }
                updateRegistration(5, generalTimeDisplayObservable);
                if (generalTimeDisplayObservable != null) {
                    sideComponentGeneralTimeDisplay = generalTimeDisplayObservable.get();
                }
                // the pay entry flag is only read while the general time is displayed
                if (sideComponentGeneralTimeDisplay) {
                    // Bit 23 (0x800000) enables the payEntry read at the block below; bit 22 marks
                    // the false branch. Example: setFeature marks 0x80000, this block runs,
                    // generalTimeDisplay is true, so 0x800000 is added and payEntry is read.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x240040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> leftTimeObservable = null;
                if (sideComponent != null) {
                    leftTimeObservable = sideComponent.getLeftTime();
                }
                updateRegistration(6, leftTimeObservable);
                if (leftTimeObservable != null) {
                    sideComponentLeftTime = leftTimeObservable.get();
                }
            }
            if ((dirtyFlags & 0x240080L) != 0) {
                if (sideComponent != null) {
                    // The list itself is registered as the observable for local field 7 and the
                    // same instance is later given to setTags; it is not copied.
                    sideComponentTags = sideComponent.getTags();
                }
                updateRegistration(7, sideComponentTags);
            }
            if ((dirtyFlags & 0x240100L) != 0) {
                androidx.databinding.ObservableInt vipInfoImageResIdObservable = null;
                if (sideComponent != null) {
                    vipInfoImageResIdObservable = sideComponent.getVipInfoImageResId();
                }
                updateRegistration(8, vipInfoImageResIdObservable);
                if (vipInfoImageResIdObservable != null) {
                    sideComponentVipInfoImageResId = vipInfoImageResIdObservable.get();
                }
            }
            if ((dirtyFlags & 0x240200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vipInfoTextObservable = null;
                if (sideComponent != null) {
                    vipInfoTextObservable = sideComponent.getVipInfoText();
                }
                updateRegistration(9, vipInfoTextObservable);
                if (vipInfoTextObservable != null) {
                    sideComponentVipInfoText = vipInfoTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x240400L) != 0) {
                androidx.databinding.ObservableBoolean isTestGameObservable = null;
                if (sideComponent != null) {
                    isTestGameObservable = sideComponent.isTestGame();
                }
                updateRegistration(10, isTestGameObservable);
                if (isTestGameObservable != null) {
                    sideComponentIsTestGame = isTestGameObservable.get();
                }
            }
            if ((dirtyFlags & 0x240800L) != 0) {
                androidx.databinding.ObservableField<app.ui.binding.ViewCommand> vipBtnCommandObservable = null;
                if (sideComponent != null) {
                    vipBtnCommandObservable = sideComponent.getVipBtnCommand();
                }
                updateRegistration(11, vipBtnCommandObservable);
                if (vipBtnCommandObservable != null) {
                    sideComponentVipBtnCommand = vipBtnCommandObservable.get();
                }
            }
            if ((dirtyFlags & 0x241000L) != 0) {
                androidx.databinding.ObservableInt leftTimeTextColorObservable = null;
                if (sideComponent != null) {
                    leftTimeTextColorObservable = sideComponent.getLeftTimeTextColor();
                }
                updateRegistration(12, leftTimeTextColorObservable);
                if (leftTimeTextColorObservable != null) {
                    sideComponentLeftTimeTextColor = leftTimeTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x242000L) != 0) {
                androidx.databinding.ObservableBoolean gameNeedGetObservable = null;
                if (sideComponent != null) {
                    gameNeedGetObservable = sideComponent.getGameNeedGet();
                }
                updateRegistration(13, gameNeedGetObservable);
                if (gameNeedGetObservable != null) {
                    sideComponentGameNeedGet = gameNeedGetObservable.get();
                }
            }
            if ((dirtyFlags & 0x244000L) != 0) {
                androidx.databinding.ObservableBoolean consumeTimeVisibleObservable = null;
                if (sideComponent != null) {
                    consumeTimeVisibleObservable = sideComponent.getConsumeTimeVisible();
                }
                updateRegistration(14, consumeTimeVisibleObservable);
                if (consumeTimeVisibleObservable != null) {
                    sideComponentConsumeTimeVisible = consumeTimeVisibleObservable.get();
                }
                // The inverse is computed inside the block, so with a null view model visible is
                // false and hidden becomes true.
                sideComponentConsumeTimeHidden = !sideComponentConsumeTimeVisible;
            }
            if ((dirtyFlags & 0x248000L) != 0) {
                androidx.databinding.ObservableBoolean tagsVisibleObservable = null;
                if (sideComponent != null) {
                    tagsVisibleObservable = sideComponent.getTagsVisible();
                }
                updateRegistration(15, tagsVisibleObservable);
                if (tagsVisibleObservable != null) {
                    sideComponentTagsVisible = tagsVisibleObservable.get();
                }
            }
        }
        // 0x300001 is invalidate-all, loginComponent and bit 0; the observable comes from
        // loginComponent.getCouponAvailable() and is tracked as local field 0.
        if ((dirtyFlags & 0x300001L) != 0) {
            androidx.databinding.ObservableBoolean couponEntryVisibleObservable = null;
            if (loginComponent != null) {
                couponEntryVisibleObservable = loginComponent.getCouponAvailable();
            }
            updateRegistration(0, couponEntryVisibleObservable);
            if (couponEntryVisibleObservable != null) {
                loginComponentCouponEntryVisible = couponEntryVisibleObservable.get();
            }
        }
        // Runs only when bit 23 was set earlier in this pass, meaning generalTimeDisplay was
        // re-read and true; only then is local field 16 registered to the current payEntry
        // observable.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.databinding.ObservableBoolean payEntryObservable = null;
            if (feature != null) {
                payEntryObservable = feature.getShowCouponHint();
            }
            updateRegistration(16, payEntryObservable);
            if (payEntryObservable != null) {
                featurePayEntry = payEntryObservable.get();
            }
        }
        // sideComponent.generalTimeDisplay.get() ? feature.payEntry.get() : false
        if ((dirtyFlags & 0x2d0020L) == 0 || !sideComponentGeneralTimeDisplay) {
            featurePayEntry = false;
        }

        // From here each view write uses the same mask as the read that produced its value, so a
        // view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x240004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBeVip, sideComponentVipInfoBtnText);
        }
        if ((dirtyFlags & 0x240800L) != 0) {
            // A null command is passed through to setClickCommand as is.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnBeVip, sideComponentVipBtnCommand);
        }
        if ((dirtyFlags & 0x242000L) != 0) {
            // btnGetPermission visibility follows gameNeedGet; its click command is set separately
            // under mask 0x240010.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.btnGetPermission, sideComponentGameNeedGet);
        }
        if ((dirtyFlags & 0x240010L) != 0) {
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnGetPermission, sideComponentGetPermissionClickCommand);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            // ivAvatar loads the avatar string through ImageViewBindingAdapter.setUrl, which may
            // receive null.
            app.ui.binding.ImageViewBindingAdapter.setUrl(this.ivAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoName);
        }
        if ((dirtyFlags & 0x2d0020L) != 0) {
            // Both pay-entry containers always receive the same computed value.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView10, featurePayEntry);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView15, featurePayEntry);
        }
        if ((dirtyFlags & 0x240200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sideComponentVipInfoText);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // Uses the coupon flag read under the same mask 0x300001.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView14, loginComponentCouponEntryVisible);
        }
        if ((dirtyFlags & 0x240040L) != 0) {
            // The same leftTime string goes into both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, sideComponentLeftTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sideComponentLeftTime);
        }
        if ((dirtyFlags & 0x241000L) != 0) {
            // The int is passed as a color; with a null view model it is 0, which as an ARGB color
            // is fully transparent.
            this.mboundView16.setTextColor(sideComponentLeftTimeTextColor);
            this.mboundView7.setTextColor(sideComponentLeftTimeTextColor);
        }
        if ((dirtyFlags & 0x244000L) != 0) {
            // mboundView6 and the pair mboundView17 and mboundView8 receive opposite values, so
            // exactly one side is shown.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView17, sideComponentConsumeTimeHidden);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView6, sideComponentConsumeTimeVisible);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView8, sideComponentConsumeTimeHidden);
        }
        if ((dirtyFlags & 0x240008L) != 0) {
            // Only the click command of mboundView18 is bound.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView18, sideComponentWelfareTextClickCommand);
        }
        if ((dirtyFlags & 0x240400L) != 0) {
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, sideComponentIsTestGame);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView5, sideComponentSpecialGame);
        }
        if ((dirtyFlags & 0x240080L) != 0) {
            // Passes the list instance read earlier, which may be null when the view model is
            // null.
            app.ui.binding.MenuTagViewBindingAdapter.setTags(this.menuTags, sideComponentTags);
        }
        if ((dirtyFlags & 0x248000L) != 0) {
            // Visibility of menuTags is set separately from its content, under bit 15.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.menuTags, sideComponentTagsVisible);
        }
        if ((dirtyFlags & 0x240100L) != 0) {
            // A null view model or observable passes resource id 0 to setResId.
            app.ui.binding.ImageViewBindingAdapter.setResId(this.vipInfoIcon, sideComponentVipInfoImageResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.couponEntryVisible
        flag 1 (0x2L): sideComponent.specialGame
        flag 2 (0x4L): sideComponent.vipInfoBtnText
        flag 3 (0x8L): sideComponent.welfareTextClickCommand
        flag 4 (0x10L): sideComponent.getPermissionClickCommand
        flag 5 (0x20L): sideComponent.generalTimeDisplay
        flag 6 (0x40L): sideComponent.leftTime
        flag 7 (0x80L): sideComponent.tags
        flag 8 (0x100L): sideComponent.vipInfoImageResId
        flag 9 (0x200L): sideComponent.vipInfoText
        flag 10 (0x400L): sideComponent.isTestGame
        flag 11 (0x800L): sideComponent.vipBtnCommand
        flag 12 (0x1000L): sideComponent.leftTimeTextColor
        flag 13 (0x2000L): sideComponent.gameNeedGet
        flag 14 (0x4000L): sideComponent.consumeTimeVisible
        flag 15 (0x8000L): sideComponent.tagsVisible
        flag 16 (0x10000L): feature.payEntry
        flag 17 (0x20000L): userInfo
        flag 18 (0x40000L): sideComponent
        flag 19 (0x80000L): feature
        flag 20 (0x100000L): loginComponent
        flag 21 (0x200000L): invalidate all
        flag 22 (0x400000L): sideComponent.generalTimeDisplay.get() == false
        flag 23 (0x800000L): sideComponent.generalTimeDisplay.get() == true
    flag mapping end*/
}
