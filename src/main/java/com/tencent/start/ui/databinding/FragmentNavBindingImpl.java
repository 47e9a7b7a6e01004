/*
 * Connects a navigation panel layout to a TVCoreActivityViewModel and a LoginComponent, so that
 * the nav-open state toggles the text labels, the click commands reach the avatar and feedback
 * rows, and the empty-user state hides the feedback row and its divider. Setters and observable
 * callbacks only set bits in the shared mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and re-reads just the affected sources, then applies the values through
 * BindingAdapters. Every access to mDirtyFlags is done under synchronized(this), so change
 * callbacks and the binding pass can run on different threads.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

import com.tencent.start.core.binding.BindingAdapters;
import com.tencent.start.core.binding.BindingCommand;
import app.login2.LoginComponent;

/**
 * Holds four observable registration slots, numbered 0 to 3 (the 4 passed to the super
 * constructor). The same numbers are used by updateRegistration and onFieldChange, so a slot
 * number must match across all three.
 */
public class FragmentNavBindingImpl extends FragmentNavBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that only need a field to slots 10 to 19 of the 20-slot
        // bindings array. Slots 0 to 9 are filled by mapBindings from the tagged views that this
        // class binds.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * Lets mapBindings walk the view tree once and fill the 20-slot array, then hands that array
     * to the array constructor.
     */
    public FragmentNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds and the layout tags. For example, slot 15 must
     * be the all-games LinearLayout, or the cast fails at construction.
     */
    public FragmentNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags on the ten bound views (slots 0 to 9), after mapBindings has
        // used them to find the views.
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
        setRootTag(root);
        // Marks the first pass as a full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickAvatarCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 1 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickFeedbackCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelNavOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets bit 0x1. A change reported for any other
     * field id is ignored and returns false.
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
     * Marks bit 0x2 only on BR._all. Through mask 0x62, this makes the next pass re-read emptyUser
     * and redo the feedback and divider visibility.
     */
    private boolean onChangeLoginComponentEmptyUser(androidx.databinding.ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickFeedbackCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelClickFeedbackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only masks 0x5d and 0x58. A nav toggle by itself therefore re-reads navOpen
     * and updates the six label visibilities, while the click commands are left alone.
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
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TVCoreActivityViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        BindingCommand viewModelClickAvatarCommandGet = null;
        BindingCommand viewModelClickFeedbackCommandGet = null;
        boolean viewModelNavOpenGet = false;
        boolean loginComponentEmptyUser1 = false;

        // 0x5d is the union of every bit that depends on viewModel (0x1, 0x4, 0x8, 0x10, 0x40). It
        // skips all view-model reads when only login bits are dirty.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // read viewModel != null ? viewModel.clickAvatarCommand : null
                ObservableField<BindingCommand> viewModelClickAvatarCommand = ((viewModel != null) ? viewModel.getClickAvatarCommand() : null);
                // Re-registers slot 0 on the current observable, which drops the listener on a
                // field from a replaced view model.
                updateRegistration(0, viewModelClickAvatarCommand);
                viewModelClickAvatarCommandGet = ((viewModelClickAvatarCommand != null) ? viewModelClickAvatarCommand.get() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read viewModel != null ? viewModel.clickFeedbackCommand : null
                ObservableField<BindingCommand> viewModelClickFeedbackCommand = ((viewModel != null) ? viewModel.getClickFeedbackCommand() : null);
                updateRegistration(2, viewModelClickFeedbackCommand);
                viewModelClickFeedbackCommandGet = ((viewModelClickFeedbackCommand != null) ? viewModelClickFeedbackCommand.get() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read viewModel != null ? viewModel.navOpen : null
                ObservableBoolean viewModelNavOpen = ((viewModel != null) ? viewModel.getNavOpen() : null);
                updateRegistration(3, viewModelNavOpen);
                viewModelNavOpenGet = ((viewModelNavOpen != null) ? viewModelNavOpen.get() : false);
            }
        }
        // 0x62 combines emptyUser (0x2), loginComponent (0x20) and full bind (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            // read loginComponent != null ? loginComponent.emptyUser : null
            ObservableBoolean loginComponentEmptyUser = ((loginComponent != null) ? loginComponent.getEmptyUser() : null);
            // The value read below is inverted, so a null component or null emptyUser gives true
            // and shows the feedback row. emptyUser true hides both the feedback row and the
            // divider.
            updateRegistration(1, loginComponentEmptyUser);
            // read !loginComponent.emptyUser.get()
            loginComponentEmptyUser1 = !((loginComponentEmptyUser != null) ? loginComponentEmptyUser.get() : false);
        }

        // Uses the same 0x58 mask as the navOpen read, so viewModelNavOpenGet is never the unread
        // default here unless navOpen really was absent.
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setVisible(this.allgamesTX, viewModelNavOpenGet);
            BindingAdapters.setVisible(this.avatarTXName, viewModelNavOpenGet);
            BindingAdapters.setVisible(this.avatarTXTime, viewModelNavOpenGet);
            BindingAdapters.setVisible(this.feedBackTX, viewModelNavOpenGet);
            BindingAdapters.setVisible(this.mainTX, viewModelNavOpenGet);
            BindingAdapters.setVisible(this.mygamesTX, viewModelNavOpenGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setOnClickCommand(this.avatarContainer, viewModelClickAvatarCommandGet);
        }
        // feedBackContainer receives its click command from view-model bits here. Its visibility
        // comes from login bits in the block below, so each can change without touching the other.
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.setOnClickCommand(this.feedBackContainer, viewModelClickFeedbackCommandGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.feedBackContainer, loginComponentEmptyUser1);
            BindingAdapters.setVisible(this.navDividerBottom, loginComponentEmptyUser1);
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
    flag mapping end*/
}
