/*
 * Binds the my-games layout's views to a SplashViewModel and a LoginComponent. Setters and
 * observable-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them, re-reads only the observables whose bits
 * are set, and moves listener registrations onto the current objects. It then pushes click
 * commands, visibility and the list adapter into the views. The listing and the login button get
 * their own visibility rules: mboundView2 shows only when the games list is empty and the user is
 * not empty; mboundView4 shows whenever the user is empty.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import app.start.core.games.GameTabItem;
import app.start.core.common.binding.BindingCommand;
import app.start.core.common.binding.ViewBindingAdapter;
import app.login2.LoginComponent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutMyGamesBindingImpl extends LayoutMyGamesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have IDs but no binding expressions go into slots 6 to 10 of the bindings
        // array so mapBindings can find them. Slots 0 to 5 are the tagged views the constructor
        // casts.
        sViewsWithIds.put(R.id.txt_fragment_title, 6);
        sViewsWithIds.put(R.id.my_games_empty_icon, 7);
        sViewsWithIds.put(R.id.my_games_empty, 8);
        sViewsWithIds.put(R.id.my_games_need_login_icon, 9);
        sViewsWithIds.put(R.id.my_games_need_login_text, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public LayoutMyGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutMyGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count and must match the listener slots 0 to 4 used by
        // updateRegistration and onFieldChange. Each bindings index here must agree with the slot
        // numbers above, e.g. the title text at 6.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.tencent.start.iui.MyGamesView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried during lookup, so the tag does not stay on the
        // view.
        this.btnToLogin.setTag(null);
        this.btnToMaintab.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.myGameTab.setTag(null);
        this.mygamesList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 7 (0x80) appears in every check mask in
                // executeBindings (0xa2, 0xa4, 0xe9, 0xa8, 0xb0, 0xc1), so this single bit forces
                // every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setters and callbacks use when they write bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an ID this layout does not declare, so the caller can tell the
        // variable was not taken.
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
        // Flag 5 (0x20) is in every view-model mask but not in 0xc1, so a new view model leaves
        // mboundView4 untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Flag 6 (0x40) is only in 0xc1 and 0xe9, so a new login component refreshes just the two
        // container visibilities.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. A true return means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClickMyGameLoginCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelClickSwitchMaintabCommand((androidx.databinding.ObservableField<BindingCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelMyGamesEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMyGameTabItems((androidx.databinding.ObservableArrayList<GameTabItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentEmptyUser(androidx.databinding.ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        // Only a BR._all notification sets the bit; any other fieldId returns false and leaves the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickMyGameLoginCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelClickMyGameLoginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSwitchMaintabCommand(androidx.databinding.ObservableField<BindingCommand> ViewModelClickSwitchMaintabCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGamesEmpty(androidx.databinding.ObservableBoolean ViewModelMyGamesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGameTabItems(androidx.databinding.ObservableArrayList<GameTabItem> ViewModelMyGameTabItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        boolean mboundView2Visible = false;
        BindingCommand viewModelClickMyGameLoginCommandGet = null;
        BindingCommand viewModelClickSwitchMaintabCommandGet = null;
        boolean viewModelMyGamesEmptyGet = false;
        boolean viewModelMyGamesEmptyInv = false;
        ItemBinding viewModelMyGameTabItemBinding = null;
        ObservableArrayList<GameTabItem> viewModelMyGameTabItems = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xa2 covers flags 7, 5 and 1: a full invalidation, a new view model, or a change to
            // the login command field.
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<BindingCommand> viewModelClickMyGameLoginCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickMyGameLoginCommand
                    viewModelClickMyGameLoginCommand = viewModel.getClickMyGameLoginCommand();
                }
                // Points listener slot 1 at the current field, or clears it when the field is
                // null, so later set() calls reach onChangeViewModelClickMyGameLoginCommand.
                updateRegistration(1, viewModelClickMyGameLoginCommand);
                if (viewModelClickMyGameLoginCommand != null) {
                    viewModelClickMyGameLoginCommandGet = viewModelClickMyGameLoginCommand.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<BindingCommand> viewModelClickSwitchMaintabCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickSwitchMaintabCommand
                    viewModelClickSwitchMaintabCommand = viewModel.getClickSwitchMaintabCommand();
                }
                updateRegistration(2, viewModelClickSwitchMaintabCommand);
                if (viewModelClickSwitchMaintabCommand != null) {
                    viewModelClickSwitchMaintabCommandGet = viewModelClickSwitchMaintabCommand.get();
                }
            }
            // 0xe9 covers flags 7, 6, 5, 3 and 0, because mboundView2's visibility depends on both
            // myGamesEmpty and emptyUser.
            if ((dirtyFlags & 0xe9L) != 0) {
                ObservableBoolean viewModelMyGamesEmpty = null;
                if (viewModel != null) {
                    // read viewModel.myGamesEmpty
                    viewModelMyGamesEmpty = viewModel.getMyGamesEmpty();
                }
                updateRegistration(3, viewModelMyGamesEmpty);
                if (viewModelMyGamesEmpty != null) {
                    viewModelMyGamesEmptyGet = viewModelMyGamesEmpty.get();
                }
                // Flags 9 and 8 record which branch of the visibility ternary applies. They are
                // set only on the local copy, never on mDirtyFlags, and flag 9 gates whether
                // emptyUser is read below.
                if (viewModelMyGamesEmptyGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // 0xa8 covers flags 7, 5 and 3, so the list's visibility ignores login changes.
                // With a null view model, myGamesEmpty reads false and this inverse is true, so
                // the list is shown.
                if ((dirtyFlags & 0xa8L) != 0) {
                    // read !viewModel.myGamesEmpty
                    viewModelMyGamesEmptyInv = !viewModelMyGamesEmptyGet;
                }
            }
            // 0xb0 covers flags 7, 5 and 4. With a null view model, both items and item binding
            // stay null.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myGameTabItems and its item binding
                    viewModelMyGameTabItems = viewModel.getMyGameTabItems();
                    viewModelMyGameTabItemBinding = viewModel.getMyGameTabItemBinding();
                }
                updateRegistration(4, viewModelMyGameTabItems);
            }
        }
        ObservableBoolean loginComponentEmptyUser = null;
        boolean loginComponentEmptyUserGet = false;
        // 0xc1 covers flags 7, 6 and 0: a full invalidation, a new login component, or an
        // emptyUser change.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (loginComponent != null) {
                // read loginComponent.emptyUser
                loginComponentEmptyUser = loginComponent.getEmptyUser();
            }
            updateRegistration(0, loginComponentEmptyUser);
            if (loginComponentEmptyUser != null) {
                loginComponentEmptyUserGet = loginComponentEmptyUser.get();
            }
        }
        boolean loginComponentEmptyUserInv = false;
        // Runs only when myGamesEmpty is true, re-reading emptyUser even if the block above
        // already did so, so the ternary has its value.
        if ((dirtyFlags & 0x200L) != 0) {
            if (loginComponent != null) {
                loginComponentEmptyUser = loginComponent.getEmptyUser();
            }
            updateRegistration(0, loginComponentEmptyUser);
            if (loginComponentEmptyUser != null) {
                loginComponentEmptyUserGet = loginComponentEmptyUser.get();
            }
            // read !loginComponent.emptyUser
            loginComponentEmptyUserInv = !loginComponentEmptyUserGet;
        }
        // Example: myGamesEmpty true and emptyUser false gives visible; emptyUser true gives
        // hidden. myGamesEmpty false leaves the default false without consulting the login state.
        if ((dirtyFlags & 0xe9L) != 0 && viewModelMyGamesEmptyGet) {
            // viewModel.myGamesEmpty ? !loginComponent.emptyUser : false
            mboundView2Visible = loginComponentEmptyUserInv;
        }

        if ((dirtyFlags & 0xa2L) != 0) {
            // A missing view model or command passes null here.
            ViewBindingAdapter.onClickCommand(this.btnToLogin, viewModelClickMyGameLoginCommandGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapter.onClickCommand(this.btnToMaintab, viewModelClickSwitchMaintabCommandGet);
        }
        if ((dirtyFlags & 0xe9L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView2, mboundView2Visible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // When myGamesEmpty is true, mboundView4 and mboundView2 show alternately, since one
            // follows emptyUser and the other its inverse.
            ViewBindingAdapter.setVisible(this.mboundView4, loginComponentEmptyUserGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapter.setVisible(this.mygamesList, viewModelMyGamesEmptyInv);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Null item binding and items are passed through as-is when there is no view model;
            // the trailing nulls fill the optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mygamesList, viewModelMyGameTabItemBinding, viewModelMyGameTabItems, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x80.
     * Per the mapping, bits 8 and 9 only ever occur in executeBindings' local copy.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.emptyUser
        flag 1 (0x2L): viewModel.clickMyGameLoginCommand
        flag 2 (0x4L): viewModel.clickSwitchMaintabCommand
        flag 3 (0x8L): viewModel.myGamesEmpty
        flag 4 (0x10L): viewModel.myGameTabItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): loginComponent
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.myGamesEmpty is false
        flag 9 (0x200L): viewModel.myGamesEmpty is true
    flag mapping end*/
}
