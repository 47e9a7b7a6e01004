/*
 * Implements FragmentNavBinding by keeping the nav views in step with two variables. The navOpen
 * boolean, read through viewModel.b0(), toggles the five menu labels, and the LoginComponent's
 * emptyUser flag toggles the feedback row and the bottom divider. The two together decide
 * avatarTXTime. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the object lock and redoes only
 * the view groups whose inputs are marked. Four observable slots (0 avatar command, 1 emptyUser, 2
 * feedback command, 3 navOpen) are re-registered whenever their group is rebound, so later changes
 * come back through onFieldChange.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.LoginComponent;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

public class FragmentNavBindingImpl extends FragmentNavBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 10–19 are found by resource id through this table; indices 0–9 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_IB, 10);
        sViewsWithIds.put(R.id.avatar_IB_vip, 11);
        sViewsWithIds.put(R.id.nav_divider, 12);
        sViewsWithIds.put(R.id.main_container, 13);
        sViewsWithIds.put(R.id.main_IB, 14);
        sViewsWithIds.put(R.id.all_games_container, 15);
        sViewsWithIds.put(R.id.allgames_IB, 16);
        sViewsWithIds.put(R.id.my_games_container, 17);
        sViewsWithIds.put(R.id.mygames_IB, 18);
        sViewsWithIds.put(R.id.feed_back_IB, 19);
    }

    public FragmentNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: ten tagged views at 0–9 and the ten ids listed in
        // sViewsWithIds at 10–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count used by updateRegistration and onFieldChange; each
        // array index is cast to the type of the field it fills, e.g. index 0 becomes openNavCL
        // and index 10 becomes avatarIB.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.shehuan.niv.NiceImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These ten views are exactly indices 0–9, the ones mapBindings found by tag; clearing the
        // tags leaves them free once mapping is done.
        this.allgamesTX.setTag(null);
        this.avatarContainer.setTag(null);
        this.avatarTXName.setTag(null);
        this.avatarTXTime.setTag(null);
        this.feedBackContainer.setTag(null);
        this.feedBackTX.setTag(null);
        this.mainTX.setTag(null);
        this.mygamesTX.setTag(null);
        this.navDividerBottom.setTag(null);
        this.openNavCL.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find this instance from the
        // root.
        setRootTag(root);
        // Schedules the first pass; 0x40 appears in the masks 0x51, 0x54, 0x7a, 0x58 and 0x62, so
        // every view group is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, because 0x40 alone already selects every
                // group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TVCoreActivityViewModel) variable);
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
    public void setViewModel(@Nullable TVCoreActivityViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows sees the new value; 0x10 selects the avatar command, feedback command, navOpen
        // and label groups.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // 0x20 reaches only the 0x7a and 0x62 groups, so a new LoginComponent refreshes
        // avatarTXTime, the feedback row and the bottom divider but leaves the click commands and
        // labels alone.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; a true
        // return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickAvatarCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 1 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickFeedbackCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelNavOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit only when fieldId is BR._all; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeViewModelClickAvatarCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAvatarCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentEmptyUser(androidx.databinding.ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickFeedbackCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 feeds both the label group (mask 0x58) and avatarTXTime (mask 0x7a).
     */
    private boolean onChangeViewModelNavOpen(androidx.databinding.ObservableBoolean ViewModelNavOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TVCoreActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickAvatarCommand = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelClickFeedbackCommand = null;
        app.ui.binding.ViewCommand viewModelClickAvatarCommandGet = null;
        app.ui.binding.ViewCommand viewModelClickFeedbackCommandGet = null;
        boolean viewModelNavOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelNavOpen = null;
        LoginComponent loginComponent = mLoginComponent;
        boolean loginComponentEmptyUser1 = false;
        androidx.databinding.ObservableBoolean loginComponentEmptyUser = null;
        boolean loginComponentEmptyUser2 = false;

        // 0x7f covers the seven input bits 0x1–0x40; the view-model reads below run only when one
        // of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickAvatarCommand
                        viewModelClickAvatarCommand = viewModel.getClickAvatarCommand();
                    }
                    // Registering slot 0 with the current command field, which is null when
                    // viewModel is null, points future change callbacks at the right object after
                    // the view model is replaced.
                    updateRegistration(0, viewModelClickAvatarCommand);
                    if (viewModelClickAvatarCommand != null) {
                        // read viewModel.clickAvatarCommand.get()
                        viewModelClickAvatarCommandGet = viewModelClickAvatarCommand.get();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickFeedbackCommand
                        viewModelClickFeedbackCommand = viewModel.getClickFeedbackCommand();
                    }
                    updateRegistration(2, viewModelClickFeedbackCommand);
                    if (viewModelClickFeedbackCommand != null) {
                        // read viewModel.clickFeedbackCommand.get()
                        viewModelClickFeedbackCommandGet = viewModelClickFeedbackCommand.get();
                    }
                }
                // 0x7a includes the login bits 0x2 and 0x20 because avatarTXTime also needs
                // navOpen, so navOpen is read again when emptyUser changes; it also covers every
                // bit of 0x58, so the label group always sees a fresh value.
                if ((dirtyFlags & 0x7aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navOpen
                        viewModelNavOpen = viewModel.b0();
                    }
                    updateRegistration(3, viewModelNavOpen);
                    if (viewModelNavOpen != null) {
                        // read viewModel.navOpen.get()
                        viewModelNavOpenGet = viewModelNavOpen.get();
                    }
                    // Records which branch of the avatarTXTime expression is live: 0x100 when
                    // navOpen is true, so !emptyUser must be read, and 0x80 when it is false and
                    // the result is simply false.
                    if((dirtyFlags & 0x7aL) != 0) {
                        if(viewModelNavOpenGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // If loginComponent or its emptyUser is null, emptyUser1 stays false and emptyUser2
        // becomes true, so the feedback row and the divider get true.
        if ((dirtyFlags & 0x62L) != 0) {
                if (loginComponent != null) {
                    // read loginComponent.emptyUser
                    loginComponentEmptyUser = loginComponent.getEmptyUser();
                }
                updateRegistration(1, loginComponentEmptyUser);
                if (loginComponentEmptyUser != null) {
                    // read loginComponent.emptyUser.get()
                    loginComponentEmptyUser1 = loginComponentEmptyUser.get();
                }
            // read !loginComponent.emptyUser.get()
            loginComponentEmptyUser2 = !loginComponentEmptyUser1;
        }
        // Runs when navOpen is true even if no login bit is set. For example, setViewModel alone
        // leaves flags at 0x10, so the 0x62 block is skipped and this block reads emptyUser for
        // avatarTXTime.
        if ((dirtyFlags & 0x100L) != 0) {
                if (loginComponent != null) {
                    // read loginComponent.emptyUser
                    loginComponentEmptyUser = loginComponent.getEmptyUser();
                }
                updateRegistration(1, loginComponentEmptyUser);
                if (loginComponentEmptyUser != null) {
                    // read loginComponent.emptyUser.get()
                    loginComponentEmptyUser1 = loginComponentEmptyUser.get();
                }
            // read !loginComponent.emptyUser.get()
            loginComponentEmptyUser2 = !loginComponentEmptyUser1;
        }
        if ((dirtyFlags & 0x7aL) != 0) {
                // Trace: navOpen true with emptyUser false gives true; navOpen false gives false
                // whatever emptyUser is.
                app.ui.binding.ViewBindingAdapters.setVisible(this.avatarTXTime, viewModelNavOpenGet ? loginComponentEmptyUser2 : false);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The five labels follow navOpen directly; when viewModel is null they all receive
            // false.
            app.ui.binding.ViewBindingAdapters.setVisible(this.allgamesTX, viewModelNavOpenGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.avatarTXName, viewModelNavOpenGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.feedBackTX, viewModelNavOpenGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mainTX, viewModelNavOpenGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mygamesTX, viewModelNavOpenGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null command, whether from a null viewModel or an empty field, is passed to
            // setClickCommand unchanged.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.avatarContainer, viewModelClickAvatarCommandGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.feedBackContainer, viewModelClickFeedbackCommandGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The feedback row and the bottom divider both receive !emptyUser.
            app.ui.binding.ViewBindingAdapters.setVisible(this.feedBackContainer, loginComponentEmptyUser2);
            app.ui.binding.ViewBindingAdapters.setVisible(this.navDividerBottom, loginComponentEmptyUser2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickAvatarCommand
        flag 1 (0x2L): loginComponent.emptyUser
        flag 2 (0x4L): viewModel.clickFeedbackCommand
        flag 3 (0x8L): viewModel.navOpen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): loginComponent
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.navOpen? !loginComponent.emptyUser.get():false
        flag 8 (0x100L): !loginComponent.emptyUser.get()
    flag mapping end*/
}
