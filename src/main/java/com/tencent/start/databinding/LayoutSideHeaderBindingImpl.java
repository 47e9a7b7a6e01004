/*
 * Binds the side header layout to two inputs, a PlayViewModel and a LoginComponent. It sets the
 * user's avatar and nickname, the remaining play and free time, the end dates, and whether the
 * VIP, lifetime, test-game and coupon sections are shown. Setting either input, or a change in one
 * of the observables they expose, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the instance lock, reads only the inputs whose bits are
 * set, re-registers their observers with updateRegistration, and writes the values to the views.
 * Bit 13 (0x2000) is part of every mask tested before a view write, so invalidateAll, which sets
 * only that bit, refreshes every view.
 */
package com.tencent.start.databinding;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.ImageViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.PlayViewModel;

import app.login2.LoginComponent;
import app.start.core.user.UserInfo;

public class LayoutSideHeaderBindingImpl extends LayoutSideHeaderBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a slot from 17 to 31 in the array that mapBindings fills; the
     * array constructor reads these slots back as the superclass's button and icon views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_username, 17);
        sViewsWithIds.put(R.id.try_play_icon, 18);
        sViewsWithIds.put(R.id.btn_gain_game, 19);
        sViewsWithIds.put(R.id.none_platform_vip_icon, 20);
        sViewsWithIds.put(R.id.btn_be_vip, 21);
        sViewsWithIds.put(R.id.platform_vip_icon, 22);
        sViewsWithIds.put(R.id.btn_renew, 23);
        sViewsWithIds.put(R.id.tv_vip_icon, 24);
        sViewsWithIds.put(R.id.btn_welfare_center, 25);
        sViewsWithIds.put(R.id.free_time_icon, 26);
        sViewsWithIds.put(R.id.btn_welfare_center_1, 27);
        sViewsWithIds.put(R.id.vip_unlimit_icon, 28);
        sViewsWithIds.put(R.id.btn_welfare_center_2, 29);
        sViewsWithIds.put(R.id.test_unlimit_icon, 30);
        sViewsWithIds.put(R.id.btn_welfare_center_3, 31);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Visible only while LoginComponent.couponEntryVisible is true, the same rule as mboundView7.
     */
    @NonNull
    public final Button mboundView10;
    /**
     * Visible when expVip is true and the game is neither a test game nor a lifetime game.
     */
    @NonNull
    public final RelativeLayout mboundView11;
    /**
     * Shows LoginComponent.expEnd.
     */
    @NonNull
    public final TextView mboundView12;
    /**
     * Visible when neither expVip nor platformVip is set and the game is neither a test game nor a
     * lifetime game.
     */
    @NonNull
    public final RelativeLayout mboundView13;
    /**
     * Shows LoginComponent.restFreeTime.
     */
    @NonNull
    public final TextView mboundView14;
    /**
     * Visible when platformVip is true, expVip is false, and the game is neither a test game nor a
     * lifetime game.
     */
    @NonNull
    public final RelativeLayout mboundView15;
    /**
     * Visible exactly when ViewModel.isTestGame is true, which is the opposite of the test-game
     * condition on the VIP rows.
     */
    @NonNull
    public final RelativeLayout mboundView16;
    /**
     * Visible for a lifetime game while isMyGame is false.
     */
    @NonNull
    public final RelativeLayout mboundView3;
    /**
     * Visible for a lifetime game while isMyGame is true.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Visible when platformVip is false and the game is neither a test game nor a lifetime game.
     */
    @NonNull
    public final RelativeLayout mboundView6;
    /**
     * Shares couponEntryVisible with mboundView10.
     */
    @NonNull
    public final Button mboundView7;
    /**
     * Visible when platformVip is true and the game is neither a test game nor a lifetime game.
     */
    @NonNull
    public final RelativeLayout mboundView8;
    /**
     * Shows LoginComponent.platformEnd.
     */
    @NonNull
    public final TextView mboundView9;

    /**
     * mapBindings walks the inflated view tree into a 32-slot array (indices 0 to 31), then hands
     * that array to the array constructor.
     */
    public LayoutSideHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public LayoutSideHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable local fields, matching ids 0 to 10 in onFieldChange.
        // Each slot index here must agree with sViewsWithIds, or a cast receives the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (com.tencent.start.richui.item.CircleImage) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            );
        // Each expression-bound view is taken from its slot and has its tag cleared. Slots 1, 2
        // and 4 were already stored by the superclass, so only their tags are reset here.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tryPlayTime.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get values
        // before any variable is set. With both inputs null, the texts become null and every
        // visibility argument is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 13 alone is enough because every mask
                // that guards a view write includes it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        // Bit 11 makes executeBindings re-read the ViewModel's observables and re-register on the
        // new instance. For example, 0x800 & 0x2802 is nonzero, so tryPlayTime is refreshed, while
        // 0x800 & 0x3008 is zero, so the platformEnd text is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Bit 12 (0x1000) is in every LoginComponent mask (0x3001, 0x3b24, 0x3008, 0x3040, 0x3080)
        // and in none of the ViewModel-only ones, such as 0x2802 or 0x2810.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << id; for example, id 4 (userInfo) sets 0x10. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentCouponEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRestPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginComponentPlatformVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginComponentPlatformEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<UserInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLifeTimeGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoginComponentExpEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginComponentRestFreeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsTestGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLoginComponentExpVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsMyGame((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentCouponEntryVisible(androidx.databinding.ObservableBoolean LoginComponentCouponEntryVisible, int fieldId) {
        // Only a BR._all notification marks the field dirty; a change reported under any other
        // field id returns false and is ignored, and every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRestPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentPlatformVip(androidx.databinding.ObservableBoolean LoginComponentPlatformVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentPlatformEnd(androidx.databinding.ObservableField<java.lang.String> LoginComponentPlatformEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLifeTimeGame(androidx.databinding.ObservableBoolean ViewModelIsLifeTimeGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExpEnd(androidx.databinding.ObservableField<java.lang.String> LoginComponentExpEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentRestFreeTime(androidx.databinding.ObservableField<java.lang.String> LoginComponentRestFreeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTestGame(androidx.databinding.ObservableBoolean ViewModelIsTestGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentExpVip(androidx.databinding.ObservableBoolean LoginComponentExpVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyGame(androidx.databinding.ObservableBoolean ViewModelIsMyGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so a setter called during this pass affects only the
        // next pass.
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // These defaults stay null or false when their section is skipped. For the plain text
        // views and the single-flag views, the final write is guarded by the same mask as the
        // read, so a skipped default is never written to them.
        java.lang.String viewModelUserInfoNickName = null;
        java.lang.String viewModelUserInfoAvatarUrl = null;
        ObservableBoolean viewModelIsLifeTimeGame = null;
        boolean viewModelIsLifeTimeGameGet = false;
        boolean viewModelIsTestGameGet = false;
        ObservableBoolean viewModelIsTestGame = null;
        java.lang.String viewModelRestPlayTimeGet = null;

        // 0x2d32 joins every ViewModel observable bit (restPlayTime, userInfo, isLifeTimeGame,
        // isTestGame, isMyGame), the ViewModel bit and bit 13. If none of these is set, this whole
        // block of reads is skipped.
        if ((dirtyFlags & 0x2d32L) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableField<String> viewModelRestPlayTime = null;
                if (viewModel != null) {
                    // read ViewModel.restPlayTime
                    viewModelRestPlayTime = viewModel.getRestPlayTime();
                }
                // Registration also runs with a null observable, and local id 1 routes later
                // changes to onChangeViewModelRestPlayTime.
                updateRegistration(1, viewModelRestPlayTime);

                if (viewModelRestPlayTime != null) {
                    // read ViewModel.restPlayTime.get()
                    viewModelRestPlayTimeGet = viewModelRestPlayTime.get();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<UserInfo> viewModelUserInfo = null;
                UserInfo viewModelUserInfoGetValue = null;
                if (viewModel != null) {
                    // read ViewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // LiveData uses its own registration call. If getValue() is null, the avatar URL
                // and nickname stay null.
                updateLiveDataRegistration(4, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read ViewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }

                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoNickName = viewModelUserInfoGetValue.getNickName();
                    viewModelUserInfoAvatarUrl = viewModelUserInfoGetValue.getAvatarUrl();
                }
            }
            // 0x2c20 covers isLifeTimeGame, isMyGame, the ViewModel and bit 13. The result is
            // recorded as marker bits above bit 13 that exist only in this local copy:
            // 0x80000000|0x800000000 for true and 0x40000000|0x400000000 for false. Later steps
            // test these markers to decide whether isMyGame must be read.
            long flagDirtyViewModelIsLifeTimeGame = dirtyFlags & 0x2c20L;
            if (flagDirtyViewModelIsLifeTimeGame != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLifeTimeGame
                    viewModelIsLifeTimeGame = viewModel.isLifeTimeGame();
                }
                updateRegistration(5, viewModelIsLifeTimeGame);

                if (viewModelIsLifeTimeGame != null) {
                    viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
                }
                if (flagDirtyViewModelIsLifeTimeGame != 0) {
                    if (viewModelIsLifeTimeGameGet) {
                        dirtyFlags |= 0x80000000L | 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L | 0x400000000L;
                    }
                }
            }
            // 0x2900 covers isTestGame, the ViewModel and bit 13.
            if ((dirtyFlags & 0x2900L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isTestGame
                    viewModelIsTestGame = viewModel.isTestGame();
                }
                updateRegistration(8, viewModelIsTestGame);

                if (viewModelIsTestGame != null) {
                    viewModelIsTestGameGet = viewModelIsTestGame.get();
                }
            }
        }

        boolean notPlatformVip = false;
        java.lang.String loginComponentRestFreeTimeGet = null;
        java.lang.String loginComponentPlatformEndGet = null;
        java.lang.String loginComponentExpEndGet = null;
        boolean loginComponentPlatformVipGet = false;
        boolean loginComponentCouponEntryVisibleGet = false;
        boolean notExpVip = false;
        boolean loginComponentExpVipGet = false;
        // 0x3bed joins every LoginComponent bit with the isLifeTimeGame and isTestGame bits and
        // the ViewModel bit, because the VIP visibility rules combine both inputs.
        if ((dirtyFlags & 0x3bedL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean loginComponentCouponEntryVisible = null;
                if (loginComponent != null) {
                    // read LoginComponent.couponEntryVisible
                    loginComponentCouponEntryVisible = loginComponent.getCouponEntryVisible();
                }
                updateRegistration(0, loginComponentCouponEntryVisible);

                if (loginComponentCouponEntryVisible != null) {
                    loginComponentCouponEntryVisibleGet = loginComponentCouponEntryVisible.get();
                }
            }
            // 0x3b24 is the VIP mask: platformVip, expVip, isTestGame, isLifeTimeGame, both input
            // bits and bit 13. Both VIP observables are registered together, even when only one of
            // them changed.
            long flagDirtyLoginComponentVip = dirtyFlags & 0x3b24L;
            if (flagDirtyLoginComponentVip != 0) {
                ObservableBoolean loginComponentPlatformVip = null;
                ObservableBoolean loginComponentExpVip = null;
                if (loginComponent != null) {
                    // read LoginComponent.platformVip
                    loginComponentPlatformVip = loginComponent.getPlatformVip();
                    // read LoginComponent.expVip
                    loginComponentExpVip = loginComponent.getExpVip();
                }
                updateRegistration(2, loginComponentPlatformVip);
                updateRegistration(9, loginComponentExpVip);

                if (loginComponentPlatformVip != null) {
                    loginComponentPlatformVipGet = loginComponentPlatformVip.get();
                }
                if (flagDirtyLoginComponentVip != 0) {
                    // Each derived boolean gets a marker bit for true and another for false, set
                    // only in the local dirtyFlags. Here platformVip true sets 0x8000 and false
                    // sets 0x4000.
                    dirtyFlags |= loginComponentPlatformVipGet ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3924L) != 0) {
                    // 0x3924 is the VIP mask without expVip. Its true marker 0x20000000000 is
                    // tested later, at 0x28000000000, to decide whether isTestGame must be read
                    // again.
                    dirtyFlags |= loginComponentPlatformVipGet ? 0x20000000000L : 0x10000000000L;
                }
                if (loginComponentExpVip != null) {
                    loginComponentExpVipGet = loginComponentExpVip.get();
                }
                if ((dirtyFlags & 0x3b20L) != 0) {
                    // expVip true sets 0x8000000000, the other half of that 0x28000000000 test.
                    dirtyFlags |= loginComponentExpVipGet ? 0x8000000000L : 0x4000000000L;
                }
                long flagDirtyPlatformVipViews = dirtyFlags & 0x3924L;
                if (flagDirtyPlatformVipViews != 0) {
                    notPlatformVip = !loginComponentPlatformVipGet;
                    if (flagDirtyPlatformVipViews != 0) {
                        dirtyFlags |= notPlatformVip ? 0x200000L : 0x100000L;
                    }
                }
                // notExpVip true sets marker 0x20000000, which later triggers computing
                // notPlatformVip for noVip.
                notExpVip = !loginComponentExpVipGet;
                if ((dirtyFlags & 0x3b24L) != 0) {
                    if (notExpVip) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> loginComponentPlatformEnd = null;
                if (loginComponent != null) {
                    // read LoginComponent.platformEnd
                    loginComponentPlatformEnd = loginComponent.getPlatformEnd();
                }
                updateRegistration(3, loginComponentPlatformEnd);

                if (loginComponentPlatformEnd != null) {
                    loginComponentPlatformEndGet = loginComponentPlatformEnd.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> loginComponentExpEnd = null;
                if (loginComponent != null) {
                    // read LoginComponent.expEnd
                    loginComponentExpEnd = loginComponent.getExpEnd();
                }
                updateRegistration(6, loginComponentExpEnd);

                if (loginComponentExpEnd != null) {
                    loginComponentExpEndGet = loginComponentExpEnd.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> loginComponentRestFreeTime = null;
                if (loginComponent != null) {
                    // read LoginComponent.restFreeTime
                    loginComponentRestFreeTime = loginComponent.getRestFreeTime();
                }
                updateRegistration(7, loginComponentRestFreeTime);

                if (loginComponentRestFreeTime != null) {
                    loginComponentRestFreeTimeGet = loginComponentRestFreeTime.get();
                }
            }
        }

        boolean platformVipNotExpVip = false;
        long flagDirtyPlatformVipNotExpVip = dirtyFlags & 0x3b24L;
        if (flagDirtyPlatformVipNotExpVip != 0) {
            // Computes platformVip && !expVip. For example, platformVip true and expVip false
            // gives true and sets marker 0x800000.
            platformVipNotExpVip = loginComponentPlatformVipGet ? notExpVip : false;
            if (flagDirtyPlatformVipNotExpVip != 0) {
                dirtyFlags |= platformVipNotExpVip ? 0x800000L : 0x400000L;
            }
        }
        // When notExpVip is true, noVip below needs notPlatformVip, so it is computed here as
        // well.
        if ((dirtyFlags & 0x20000000L) != 0) {
            notPlatformVip = !loginComponentPlatformVipGet;
            if ((dirtyFlags & 0x3924L) != 0) {
                dirtyFlags |= notPlatformVip ? 0x200000L : 0x100000L;
            }
        }
        boolean notTestGame = false;
        // 0x28000000000 joins the platformVip-true and expVip-true markers. Only then does a VIP
        // row depend on the game not being a test game, so isTestGame is read again and
        // notTestGame is derived.
        if ((dirtyFlags & 0x28000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsTestGame = viewModel.isTestGame();
            }
            updateRegistration(8, viewModelIsTestGame);
            if (viewModelIsTestGame != null) {
                viewModelIsTestGameGet = viewModelIsTestGame.get();
            }
            notTestGame = !viewModelIsTestGameGet;
        }
        boolean noVip = false;
        long flagDirtyNoVip = dirtyFlags & 0x3b24L;
        if (flagDirtyNoVip != 0) {
            // Computes !expVip && !platformVip. For example, both false gives true and sets marker
            // 0x20000.
            noVip = notExpVip ? notPlatformVip : false;
            if (flagDirtyNoVip != 0) {
                dirtyFlags |= noVip ? 0x20000L : 0x10000L;
            }
        }
        boolean expVipNotTestGame = false;
        long flagDirtyExpVipNotTestGame = dirtyFlags & 0x3b20L;
        if (flagDirtyExpVipNotTestGame != 0) {
            // Computes expVip && !testGame, with marker 0x80000 when true.
            expVipNotTestGame = loginComponentExpVipGet ? notTestGame : false;
            if (flagDirtyExpVipNotTestGame != 0) {
                dirtyFlags |= expVipNotTestGame ? 0x80000L : 0x40000L;
            }
        }
        boolean platformVipNotTestGame = false;
        long flagDirtyPlatformVipNotTestGame = dirtyFlags & 0x3924L;
        if (flagDirtyPlatformVipNotTestGame != 0) {
            // Computes platformVip && !testGame, with marker 0x2000000000 when true.
            platformVipNotTestGame = loginComponentPlatformVipGet ? notTestGame : false;
            if (flagDirtyPlatformVipNotTestGame != 0) {
                dirtyFlags |= platformVipNotTestGame ? 0x2000000000L : 0x1000000000L;
            }
        }
        boolean notLifeTimeGame = false;
        // 0x2000aa0000 joins the true markers of platformVipNotTestGame, platformVipNotExpVip,
        // notPlatformVip, expVipNotTestGame and noVip. When none of them is true, the lifetime and
        // test-game reads below are skipped.
        if ((dirtyFlags & 0x2000aa0000L) != 0) {
            // 0x2000080000 means platformVipNotTestGame or expVipNotTestGame is true. Then
            // !lifeTime is the deciding term, so isLifeTimeGame is read.
            if ((dirtyFlags & 0x2000080000L) != 0) {
                if (viewModel != null) {
                    viewModelIsLifeTimeGame = viewModel.isLifeTimeGame();
                }
                updateRegistration(5, viewModelIsLifeTimeGame);
                if (viewModelIsLifeTimeGame != null) {
                    viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
                }
                if ((dirtyFlags & 0x2c20L) != 0) {
                    if (viewModelIsLifeTimeGameGet) {
                        dirtyFlags |= 0x80000000L | 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L | 0x400000000L;
                    }
                }
                notLifeTimeGame = !viewModelIsLifeTimeGameGet;
            }
            // 0xa20000 means platformVipNotExpVip, notPlatformVip or noVip is true. These rows
            // still need notTestGame.
            if ((dirtyFlags & 0xa20000L) != 0) {
                if (viewModel != null) {
                    viewModelIsTestGame = viewModel.isTestGame();
                }
                updateRegistration(8, viewModelIsTestGame);
                if (viewModelIsTestGame != null) {
                    viewModelIsTestGameGet = viewModelIsTestGame.get();
                }
                notTestGame = !viewModelIsTestGameGet;
            }
        }
        boolean noVipNotTestGame = false;
        boolean platformVipOnlyNotTestGame = false;
        long flagDirtyVipNotTestGame = dirtyFlags & 0x3b24L;
        if (flagDirtyVipNotTestGame != 0) {
            // Both rows also require !testGame. The markers 0x2000000 and 0x8000000 record the
            // true cases for the isLifeTimeGame read below.
            noVipNotTestGame = noVip ? notTestGame : false;
            platformVipOnlyNotTestGame = platformVipNotExpVip ? notTestGame : false;
            if (flagDirtyVipNotTestGame != 0) {
                dirtyFlags |= noVipNotTestGame ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3b24L) != 0) {
                dirtyFlags |= platformVipOnlyNotTestGame ? 0x8000000L : 0x4000000L;
            }
        }
        // && binds before ?:, so this is (mask && expVipNotTestGame) ? notLifeTimeGame : false,
        // which gives expVip && !testGame && !lifeTime for mboundView11.
        boolean expVipVisible = (dirtyFlags & 0x3b20L) != 0 && expVipNotTestGame ? notLifeTimeGame : false;
        boolean platformVipVisible = false;
        long flagDirtyPlatformVipVisible = dirtyFlags & 0x3924L;
        if (flagDirtyPlatformVipVisible != 0) {
            // from here on notTestGame also requires no platform VIP
            if (!notPlatformVip) {
                notTestGame = false;
            }
            // Uses platformVipNotTestGame from before notTestGame was narrowed, giving platformVip
            // && !testGame && !lifeTime for mboundView8.
            platformVipVisible = platformVipNotTestGame ? notLifeTimeGame : false;
            if (flagDirtyPlatformVipVisible != 0) {
                // Records notPlatformVip && !testGame as 0x200000000 when true and 0x100000000
                // when false.
                dirtyFlags |= notTestGame ? 0x200000000L : 0x100000000L;
            }
        }
        else {
            notTestGame = false;
        }
        // 0x20a000000 joins the "true" markers of notPlatformVip&&notTestGame,
        // platformVipOnlyNotTestGame and noVipNotTestGame. Each still needs isLifeTimeGame for its
        // final value.
        if ((dirtyFlags & 0x20a000000L) != 0) {
            if (viewModel != null) {
                viewModelIsLifeTimeGame = viewModel.isLifeTimeGame();
            }
            updateRegistration(5, viewModelIsLifeTimeGame);
            if (viewModelIsLifeTimeGame != null) {
                viewModelIsLifeTimeGameGet = viewModelIsLifeTimeGame.get();
            }
            if ((dirtyFlags & 0x2c20L) != 0) {
                if (viewModelIsLifeTimeGameGet) {
                    dirtyFlags |= 0x80000000L | 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L | 0x400000000L;
                }
            }
            notLifeTimeGame = !viewModelIsLifeTimeGameGet;
        }
        long flagDirtyVipViews = dirtyFlags & 0x3b24L;
        boolean noVipVisible = false;
        boolean platformVipOnlyVisible = false;
        if (flagDirtyVipViews != 0) {
            // noVipVisible is noVip && !test && !lifeTime for mboundView13. platformVipOnlyVisible
            // is platformVip && !expVip && !test && !lifeTime for mboundView15.
            noVipVisible = noVipNotTestGame ? notLifeTimeGame : false;
            platformVipOnlyVisible = platformVipOnlyNotTestGame ? notLifeTimeGame : false;
        }
        long flagDirtyPlatformVipViews = dirtyFlags & 0x3924L;
        // from here on notLifeTimeGame is the visibility of mboundView6
        if (flagDirtyPlatformVipViews == 0 || !notTestGame) {
            notLifeTimeGame = false;
        }
        boolean viewModelIsMyGameGet = false;
        boolean notMyGame = false;
        // 0x880000000 joins the two lifetime-true markers, so isMyGame is read only for a lifetime
        // game, because both rows that use it are hidden otherwise.
        if ((dirtyFlags & 0x880000000L) != 0) {
            ObservableBoolean viewModelIsMyGame = null;
            if (viewModel != null) {
                // read ViewModel.isMyGame
                viewModelIsMyGame = viewModel.isMyGame();
            }
            updateRegistration(10, viewModelIsMyGame);
            if (viewModelIsMyGame != null) {
                viewModelIsMyGameGet = viewModelIsMyGame.get();
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                notMyGame = !viewModelIsMyGameGet;
            }
        }
        long flagDirtyLifeTimeViews = dirtyFlags & 0x2c20L;
        boolean lifeTimeMyGameVisible = false;
        boolean lifeTimeNotMyGameVisible = false;
        if (flagDirtyLifeTimeViews != 0) {
            // Example: lifetime true and isMyGame false shows mboundView3 and hides mboundView5.
            // Lifetime false hides both without consulting isMyGame.
            lifeTimeMyGameVisible = viewModelIsLifeTimeGameGet ? viewModelIsMyGameGet : false;
            lifeTimeNotMyGameVisible = !viewModelIsLifeTimeGameGet ? false : notMyGame;
        }

        if ((dirtyFlags & 0x2810L) != 0) {
            // Avatar and nickname come from the same UserInfo snapshot. Both are null when the
            // ViewModel, its LiveData or its value is null.
            ImageViewBindingAdapter.setImageUrl(this.ivAvatar, viewModelUserInfoAvatarUrl);
            TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoNickName);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both coupon buttons use one flag, so they are shown or hidden together.
            ViewBindingAdapter.isVisibleOrGone(this.mboundView10, loginComponentCouponEntryVisibleGet);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView7, loginComponentCouponEntryVisibleGet);
        }
        if ((dirtyFlags & 0x3b20L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView11, expVipVisible);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, loginComponentExpEndGet);
        }
        if (flagDirtyVipViews != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView13, noVipVisible);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView15, platformVipOnlyVisible);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, loginComponentRestFreeTimeGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView16, viewModelIsTestGameGet);
        }
        if (flagDirtyLifeTimeViews != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView3, lifeTimeNotMyGameVisible);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView5, lifeTimeMyGameVisible);
        }
        if (flagDirtyPlatformVipViews != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView6, notLifeTimeGame);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView8, platformVipVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, loginComponentPlatformEndGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // The restPlayTime text is refreshed only for its own bit, a new ViewModel or bit 13.
            TextViewBindingAdapter.setText(this.tryPlayTime, viewModelRestPlayTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginComponent.couponEntryVisible
        flag 1 (0x2L): ViewModel.restPlayTime
        flag 2 (0x4L): LoginComponent.platformVip
        flag 3 (0x8L): LoginComponent.platformEnd
        flag 4 (0x10L): ViewModel.userInfo
        flag 5 (0x20L): ViewModel.isLifeTimeGame
        flag 6 (0x40L): LoginComponent.expEnd
        flag 7 (0x80L): LoginComponent.restFreeTime
        flag 8 (0x100L): ViewModel.isTestGame
        flag 9 (0x200L): LoginComponent.expVip
        flag 10 (0x400L): ViewModel.isMyGame
        flag 11 (0x800L): ViewModel
        flag 12 (0x1000L): LoginComponent
        flag 13 (0x2000L): null
    flag mapping end*/
}
