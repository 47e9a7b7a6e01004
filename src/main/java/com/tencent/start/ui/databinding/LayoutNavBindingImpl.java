/*
 * Binds a navigation bar layout to a SplashViewModel. It sets label visibility from the view
 * model's nav-open state, bar width from a percentage, click commands on the avatar and feedback
 * areas, and VIP, expiry and free-time rows from the view model's login component. Setting the
 * view model, or any registered observable changing, ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set, re-registers listeners on the observables it read, and writes the results to the views.
 * mDirtyFlags is the only shared mutable state, and every access to it holds the lock on this.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.iui.NavigationMenu;
import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import lib.mvvm.core.ui.binding.BindingCommand;
import lib.mvvm.core.ui.binding.ViewBindingAdapter;
import app.login2.LoginComponent;

public class LayoutNavBindingImpl extends LayoutNavBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 17 to 26; these views are found by id rather than by
     * binding tag and are only handed to the parent as fields, with no expressions set here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_IB, 17);
        sViewsWithIds.put(R.id.nav_divider, 18);
        sViewsWithIds.put(R.id.main_container, 19);
        sViewsWithIds.put(R.id.main_IB, 20);
        sViewsWithIds.put(R.id.all_games_container, 21);
        sViewsWithIds.put(R.id.allgames_IB, 22);
        sViewsWithIds.put(R.id.my_games_container, 23);
        sViewsWithIds.put(R.id.mygames_IB, 24);
        sViewsWithIds.put(R.id.nav_divider_bottom, 25);
        sViewsWithIds.put(R.id.feed_back_IB, 26);
    }
    /**
     * Bits 0x1 to 0x400 stand for observable local field ids 0 to 10, 0x800 for a new view model
     * and 0x2000 for a full refresh; the starting -1 is replaced by invalidateAll in the
     * constructor before any executeBindings pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold views that carry expressions but have no id, so the parent has no
     * field for them and this class keeps its own reference.
     */
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final TextView mboundView9;

    public LayoutNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 27-slot array: tagged views in
        // slots 0 to 16, id-only views in slots 17 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public LayoutNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local field ids, matching onFieldChange cases 0 to 10 and
        // the ids passed to updateRegistration; the positional casts must line up with the parent
        // constructor's parameters.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.shehuan.niv.NiceImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.tencent.start.iui.NavigationMenu) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags that mapBindings used to locate each view leaves getTag free for other
        // use.
        this.allgamesTX.setTag(null);
        this.avatarArrow.setTag(null);
        this.avatarContainer.setTag(null);
        this.avatarIBVip.setTag(null);
        this.avatarTXName.setTag(null);
        this.feedBackContainer.setTag(null);
        this.feedBackTX.setTag(null);
        this.mainTX.setTag(null);
        // These assignments take the same slots listed for the mboundView fields; slot 10, for
        // example, is the expiry row container.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mygamesTX.setTag(null);
        this.navBar.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to run every block, because 0x2000 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since the full-refresh bit already implies every
                // other bit.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a view model change that no observable has reported
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id so the caller can tell the variable was not
        // accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.SplashViewModel) variable);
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
    public void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings because every bound value is reached
            // through the view model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings takes the login component from viewModel.getLoginComponent() rather than
        // from this field.
        this.mLoginComponent = LoginComponent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration, and each case
        // ORs bit 1 << id; for example id 9, navOpen, becomes 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickAvatarCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationContainerWidthPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoginComponentRestFreeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginComponentExpVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoginComponentPlatformEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginComponentVipUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLoginComponentExpEnd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelClickFeedbackCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 9 :
                return onChangeViewModelNavOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLoginComponentPlatformVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Avatar command holder, bit 0x1; like every handler below, it reacts only to BR._all, which
     * the androidx observable holders report on set, and returns true so the base class schedules
     * a rebind.
     */
    private boolean onChangeViewModelClickAvatarCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelClickAvatarCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Width percentage, bit 0x2; drives only setWidthPercent on the nav bar.
     */
    private boolean onChangeViewModelNavigationContainerWidthPercent(androidx.databinding.ObservableFloat ViewModelNavigationContainerWidthPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Empty-user flag, bit 0x4; it feeds both the rest-free-time row and the avatar VIP badge, so
     * it appears in masks 0x2844 and 0x2a04.
     */
    private boolean onChangeViewModelLoginComponentEmptyUser(androidx.databinding.ObservableBoolean ViewModelLoginComponentEmptyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rest-free-time text, bit 0x8, shown in mboundView9.
     */
    private boolean onChangeViewModelLoginComponentRestFreeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginComponentRestFreeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Expired-VIP flag, bit 0x10; it gates the expiry row together with the platform VIP flag.
     */
    private boolean onChangeViewModelLoginComponentExpVip(androidx.databinding.ObservableBoolean ViewModelLoginComponentExpVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Platform end text, bit 0x20, shown in mboundView7.
     */
    private boolean onChangeViewModelLoginComponentPlatformEnd(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginComponentPlatformEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * VIP-user flag, bit 0x40; when false, the rest-free-time row may show.
     */
    private boolean onChangeViewModelLoginComponentVipUser(androidx.databinding.ObservableBoolean ViewModelLoginComponentVipUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Expiry end text, bit 0x80, shown in mboundView11.
     */
    private boolean onChangeViewModelLoginComponentExpEnd(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginComponentExpEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Feedback command holder, bit 0x100, attached to the feedback container.
     */
    private boolean onChangeViewModelClickFeedbackCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelClickFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nav-open flag, bit 0x200; it controls the label visibility and, when false, the avatar VIP
     * badge.
     */
    private boolean onChangeViewModelNavOpen(androidx.databinding.ObservableBoolean ViewModelNavOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Platform VIP flag, bit 0x400; it shows the platform VIP row and hides the expiry row.
     */
    private boolean onChangeViewModelLoginComponentPlatformVip(androidx.databinding.ObservableBoolean ViewModelLoginComponentPlatformVip, int fieldId) {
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
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SplashViewModel viewModel = mViewModel;
        float navigationContainerWidthPercent;
        LoginComponent loginComponent;
        String loginComponentRestFreeTimeGet;
        boolean loginComponentExpVipGet;
        String loginComponentPlatformEndGet;
        boolean notVipUser;
        String loginComponentExpEndGet;
        boolean loginComponentPlatformVipGet;
        boolean viewModelNavOpenGet;
        boolean navClosed;
        BindingCommand viewModelClickFeedbackCommandGet;
        BindingCommand viewModelClickAvatarCommandGet;
        ObservableBoolean loginComponentPlatformVip;

        // 0x2fff covers bits 0x1 to 0x800 plus 0x2000; if none are set, every value falls back to
        // its default in the final else branch.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // 0x2801 combines full refresh, view model change and field 0.
            if ((dirtyFlags & 0x2801L) != 0) {
                ObservableField<BindingCommand> viewModelClickAvatarCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickAvatarCommand
                    viewModelClickAvatarCommand = viewModel.getClickAvatarCommand();
                }
                // Passing null drops the listener on whatever observable id 0 held before, so
                // registration always follows the holder that was just read.
                updateRegistration(0, viewModelClickAvatarCommand);
                viewModelClickAvatarCommandGet = viewModelClickAvatarCommand != null ? viewModelClickAvatarCommand.get() : null;
            } else {
                viewModelClickAvatarCommandGet = null;
            }

            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableFloat viewModelNavigationContainerWidthPercent = null;
                if (viewModel != null) {
                    // read viewModel.navigationContainerWidthPercent
                    viewModelNavigationContainerWidthPercent = viewModel.getNavigationContainerWidthPercent();
                }
                updateRegistration(1, viewModelNavigationContainerWidthPercent);
                navigationContainerWidthPercent = viewModelNavigationContainerWidthPercent != null ? viewModelNavigationContainerWidthPercent.get() : 0f;
            } else {
                navigationContainerWidthPercent = 0f;
            }

            // 0x2cfc is the union of the login component field bits (0x4 to 0x80 and 0x400) with
            // 0x800 and 0x2000, so the component is fetched only when one of its values may be
            // needed.
            if ((dirtyFlags & 0x2cfcL) != 0) {
                // read viewModel.loginComponent
                loginComponent = viewModel != null ? viewModel.getLoginComponent() : null;

                if ((dirtyFlags & 0x2808L) != 0) {
                    ObservableField<String> loginComponentRestFreeTime = null;
                    if (loginComponent != null) {
                        // read loginComponent.restFreeTime
                        loginComponentRestFreeTime = loginComponent.getRestFreeTime();
                    }
                    updateRegistration(3, loginComponentRestFreeTime);
                    loginComponentRestFreeTimeGet = loginComponentRestFreeTime != null ? loginComponentRestFreeTime.get() : null;
                } else {
                    loginComponentRestFreeTimeGet = null;
                }

                // The mask includes 0x400 because showExpEnd also depends on platformVip, so a
                // platformVip change must re-evaluate this branch.
                if ((dirtyFlags & 0x2c10L) != 0) {
                    ObservableBoolean loginComponentExpVip = null;
                    if (loginComponent != null) {
                        // read loginComponent.expVip
                        loginComponentExpVip = loginComponent.getExpVip();
                    }
                    updateRegistration(4, loginComponentExpVip);
                    loginComponentExpVipGet = loginComponentExpVip != null ? loginComponentExpVip.get() : false;
                    // platformVip is only needed for the expired-VIP row when expVip is set
                    if (loginComponentExpVipGet) {
                        // Bits from 0x4000 upward exist only in the local dirtyFlags copy and are
                        // never stored in mDirtyFlags; 0x8000 asks the second phase to read
                        // platformVip.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    loginComponentExpVipGet = false;
                }

                if ((dirtyFlags & 0x2820L) != 0) {
                    ObservableField<String> loginComponentPlatformEnd = null;
                    if (loginComponent != null) {
                        // read loginComponent.platformEnd
                        loginComponentPlatformEnd = loginComponent.getPlatformEnd();
                    }
                    updateRegistration(5, loginComponentPlatformEnd);
                    loginComponentPlatformEndGet = loginComponentPlatformEnd != null ? loginComponentPlatformEnd.get() : null;
                } else {
                    loginComponentPlatformEndGet = null;
                }

                // The mask includes 0x4 because showRestFreeTime combines this flag with the
                // empty-user flag.
                if ((dirtyFlags & 0x2844L) != 0) {
                    ObservableBoolean loginComponentVipUser = null;
                    if (loginComponent != null) {
                        // read loginComponent.vipUser
                        loginComponentVipUser = loginComponent.getVipUser();
                    }
                    updateRegistration(6, loginComponentVipUser);
                    notVipUser = !(loginComponentVipUser != null ? loginComponentVipUser.get() : false);
                    // 0x20000, set only when the user is not VIP, asks the second phase to read
                    // emptyUser.
                    dirtyFlags |= notVipUser ? 0x20000L : 0x10000L;
                } else {
                    notVipUser = false;
                }

                if ((dirtyFlags & 0x2880L) != 0) {
                    ObservableField<String> loginComponentExpEnd = null;
                    if (loginComponent != null) {
                        // read loginComponent.expEnd
                        loginComponentExpEnd = loginComponent.getExpEnd();
                    }
                    updateRegistration(7, loginComponentExpEnd);
                    loginComponentExpEndGet = loginComponentExpEnd != null ? loginComponentExpEnd.get() : null;
                } else {
                    loginComponentExpEndGet = null;
                }

                // Read here for the platform VIP row; the second phase may read it again for the
                // expiry row.
                if ((dirtyFlags & 0x2c00L) != 0) {
                    if (loginComponent != null) {
                        // read loginComponent.platformVip
                        loginComponentPlatformVip = loginComponent.getPlatformVip();
                    } else {
                        loginComponentPlatformVip = null;
                    }
                    updateRegistration(10, loginComponentPlatformVip);
                    loginComponentPlatformVipGet = loginComponentPlatformVip != null ? loginComponentPlatformVip.get() : false;
                } else {
                    loginComponentPlatformVip = null;
                    loginComponentPlatformVipGet = false;
                }
            } else {
                loginComponent = null;
                loginComponentRestFreeTimeGet = null;
                loginComponentExpEndGet = null;
                loginComponentPlatformEndGet = null;
                loginComponentPlatformVip = null;
                loginComponentExpVipGet = false;
                notVipUser = false;
                loginComponentPlatformVipGet = false;
            }

            if ((dirtyFlags & 0x2900L) != 0) {
                ObservableField<BindingCommand> viewModelClickFeedbackCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickFeedbackCommand
                    viewModelClickFeedbackCommand = viewModel.getClickFeedbackCommand();
                }
                updateRegistration(8, viewModelClickFeedbackCommand);
                viewModelClickFeedbackCommandGet = viewModelClickFeedbackCommand != null ? viewModelClickFeedbackCommand.get() : null;
            } else {
                viewModelClickFeedbackCommandGet = null;
            }

            // The mask includes 0x4 because the avatar VIP badge combines nav state with the
            // empty-user flag.
            if ((dirtyFlags & 0x2a04L) != 0) {
                ObservableBoolean viewModelNavOpen = null;
                if (viewModel != null) {
                    // read viewModel.navOpen
                    viewModelNavOpen = viewModel.getNavOpen();
                }
                updateRegistration(9, viewModelNavOpen);
                viewModelNavOpenGet = viewModelNavOpen != null ? viewModelNavOpen.get() : false;
                navClosed = !viewModelNavOpenGet;
                // 0x80000, set only when the nav is closed, asks the second phase to read
                // emptyUser.
                dirtyFlags |= navClosed ? 0x80000L : 0x40000L;
            } else {
                viewModelNavOpenGet = false;
                navClosed = false;
            }
        } else {
            // With no relevant bits, all values take the defaults: null strings and commands,
            // false flags, 0f width.
            viewModelClickFeedbackCommandGet = null;
            viewModelClickAvatarCommandGet = null;
            loginComponent = null;
            loginComponentRestFreeTimeGet = null;
            loginComponentExpEndGet = null;
            loginComponentPlatformEndGet = null;
            loginComponentPlatformVip = null;
            viewModelNavOpenGet = false;
            navClosed = false;
            loginComponentExpVipGet = false;
            notVipUser = false;
            loginComponentPlatformVipGet = false;
            navigationContainerWidthPercent = 0f;
        }

        // values that are only read when the conditions above require them
        boolean notEmptyUser;
        boolean notPlatformVip;
        // 0xa8000 is 0x80000 | 0x20000 | 0x8000; the second phase runs only when one of the
        // first-phase branches above asked for a value.
        if ((dirtyFlags & 0xa8000L) != 0) {
            if (viewModel != null) {
                // With a null view model the local copy keeps its earlier value, which is null on
                // every path that can set these bits.
                loginComponent = viewModel.getLoginComponent();
            }
            // 0xa0000 means either the nav is closed or the user is not VIP, the two cases that
            // consult emptyUser.
            if ((dirtyFlags & 0xa0000L) != 0) {
                // read loginComponent.emptyUser
                ObservableBoolean loginComponentEmptyUser = loginComponent != null ? loginComponent.getEmptyUser() : null;
                updateRegistration(2, loginComponentEmptyUser);
                notEmptyUser = !(loginComponentEmptyUser != null ? loginComponentEmptyUser.get() : false);
            } else {
                notEmptyUser = false;
            }
            // 0x8000 is set only when expVip read true.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (loginComponent != null) {
                    // read loginComponent.platformVip
                    loginComponentPlatformVip = loginComponent.getPlatformVip();
                }
                updateRegistration(10, loginComponentPlatformVip);
                // If the holder is null, the first-phase value stays, and it is false whenever the
                // holder was null there too.
                if (loginComponentPlatformVip != null) {
                    loginComponentPlatformVipGet = loginComponentPlatformVip.get();
                }
                notPlatformVip = !loginComponentPlatformVipGet;
            } else {
                notPlatformVip = false;
            }
        } else {
            notEmptyUser = false;
            notPlatformVip = false;
        }

        // The ternary parses as (a && b) ? c : false, so showExpEnd is expVip && !platformVip; for
        // example expVip true and platformVip false make the expiry row visible.
        long expVipFlags = dirtyFlags & 0x2c10L;
        boolean showExpEnd = expVipFlags != 0 && loginComponentExpVipGet ? notPlatformVip : false;
        long vipUserFlags = dirtyFlags & 0x2844L;
        // showRestFreeTime is !vipUser && !emptyUser; a VIP user never sees this row.
        boolean showRestFreeTime = vipUserFlags != 0 && notVipUser ? notEmptyUser : false;
        long navOpenFlags = dirtyFlags & 0x2a04L;
        // showAvatarVip is !navOpen && !emptyUser; with a null view model on a full refresh,
        // navOpen and emptyUser both read false, so the badge becomes visible.
        boolean showAvatarVip = navOpenFlags != 0 && navClosed ? notEmptyUser : false;

        // 0x2a00 leaves out 0x4 because these labels depend only on nav state, not on the
        // empty-user flag.
        if ((dirtyFlags & 0x2a00L) != 0) {
            ViewBindingAdapter.setVisible(this.allgamesTX, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.avatarArrow, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.avatarTXName, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.feedBackTX, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.mainTX, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.mboundView5, Boolean.valueOf(viewModelNavOpenGet));
            ViewBindingAdapter.setVisible(this.mygamesTX, Boolean.valueOf(viewModelNavOpenGet));
        }
        // Passes the current avatar command, which may be null when the view model or holder is
        // missing, to the container's click handling.
        if ((dirtyFlags & 0x2801L) != 0) {
            ViewBindingAdapter.onClickCommand(this.avatarContainer, viewModelClickAvatarCommandGet);
        }
        if (navOpenFlags != 0) {
            ViewBindingAdapter.setVisible(this.avatarIBVip, Boolean.valueOf(showAvatarVip));
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            ViewBindingAdapter.onClickCommand(this.feedBackContainer, viewModelClickFeedbackCommandGet);
        }
        // Container and text of the expiry row share one visibility value.
        if (expVipFlags != 0) {
            ViewBindingAdapter.setVisible(this.mboundView10, Boolean.valueOf(showExpEnd));
            ViewBindingAdapter.setVisible(this.mboundView11, Boolean.valueOf(showExpEnd));
        }
        // Text and visibility have separate masks, so a text change alone does not re-evaluate
        // visibility.
        if ((dirtyFlags & 0x2880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, loginComponentExpEndGet);
        }
        // The platform VIP row follows the raw flag directly, with no combination.
        if ((dirtyFlags & 0x2c00L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView6, Boolean.valueOf(loginComponentPlatformVipGet));
            ViewBindingAdapter.setVisible(this.mboundView7, Boolean.valueOf(loginComponentPlatformVipGet));
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginComponentPlatformEndGet);
        }
        // Container and text of the rest-free-time row share one visibility value.
        if (vipUserFlags != 0) {
            ViewBindingAdapter.setVisible(this.mboundView8, Boolean.valueOf(showRestFreeTime));
            ViewBindingAdapter.setVisible(this.mboundView9, Boolean.valueOf(showRestFreeTime));
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, loginComponentRestFreeTimeGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // Receives 0f when the view model or its width holder is null.
            ViewBindingAdapter.setWidthPercent(this.navBar, Float.valueOf(navigationContainerWidthPercent));
        }
    }



}
