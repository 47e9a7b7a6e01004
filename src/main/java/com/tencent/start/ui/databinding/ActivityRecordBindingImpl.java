/*
 * Binds the record screen to a MyGamesViewModel and a LoginComponent, switching three views
 * between visible and gone and feeding the game list its adapter inputs. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads the current values and re-registers the three observables it listens
 * to. It then updates only the views whose inputs changed. The flag-mapping block at the bottom
 * names each bit, and bits 6 and 7 are set only inside executeBindings to choose whether the login
 * check runs.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.gamelist.GameItem;
import app.login2.LoginComponent;
import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.MyGamesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 10 in the bindings
        // array, and slots 0 to 3 hold the views the bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_fragment_title, 4);
        sViewsWithIds.put(R.id.my_games_empty_icon, 5);
        sViewsWithIds.put(R.id.my_games_empty, 6);
        sViewsWithIds.put(R.id.btn_to_maintab, 7);
        sViewsWithIds.put(R.id.my_games_need_login_icon, 8);
        sViewsWithIds.put(R.id.my_games_need_login_text, 9);
        sViewsWithIds.put(R.id.btn_to_login, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10: the four bound views plus the seven id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one for each observable registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (com.tencent.start.iui.MyGamesView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // The tags only let mapBindings locate these views, so they are cleared once the views are
        // captured.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.myGameTab.setTag(null);
        this.mygamesList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view, even
        // before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested against the snapshot in
                // executeBindings except 0x80 includes it, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits waiting on a rebind that is already
            // scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, leaving both variables
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((MyGamesViewModel) variable);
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
    public void setViewModel(@Nullable MyGamesViewModel ViewModel) {
        // The field is stored before the dirty bit is set so the next pass reads the new view
        // model, and bit 0x8 reruns every view-model branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Bit 0x10 reruns the visibility branches for mboundView2 and mboundView3.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the login emptyUser, 1 is the
        // view model's getVisible flag and 2 is the game item list.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMyGamesEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMyGameTabItems((androidx.databinding.ObservableArrayList<GameItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentEmptyUser(androidx.databinding.ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit, and returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGamesEmpty(androidx.databinding.ObservableBoolean ViewModelMyGamesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGameTabItems(androidx.databinding.ObservableArrayList<GameItem> ViewModelMyGameTabItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter swaps a variable while it runs.
        MyGamesViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        androidx.databinding.ObservableBoolean loginComponentEmptyUser = null;
        boolean myGamesEmptyAndNotEmptyUser = false;
        boolean viewModelMyGamesEmptyGet = false;
        boolean viewModelMyGamesNotEmpty = false;
        androidx.databinding.ObservableArrayList<GameItem> viewModelMyGameTabItems = null;
        ItemBinding viewModelMyGameTabItemBinding = null;
        boolean loginComponentEmptyUserGet = false;
        boolean loginComponentNotEmptyUser = false;

        // 0x3f is any of the six external bits. The inner mask 0x3b also includes both login bits
        // because mboundView2 needs the view model flag whenever login state changes.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x3bL) != 0) {
                androidx.databinding.ObservableBoolean viewModelMyGamesEmpty = null;
                if (viewModel != null) {
                    viewModelMyGamesEmpty = viewModel.getVisible();
                }
                // Registering on every pass moves the listener to the current observable, or drops
                // it when the view model or its flag is null.
                updateRegistration(1, viewModelMyGamesEmpty);
                if (viewModelMyGamesEmpty != null) {
                    viewModelMyGamesEmptyGet = viewModelMyGamesEmpty.get();
                }
                if((dirtyFlags & 0x3bL) != 0) {
                    // Records which branch applies: 0x80 when the flag is true, which enables the
                    // login check below, and 0x40 otherwise.
                    if(viewModelMyGamesEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    // mygamesList shows exactly when the flag is false, and a null view model or
                    // flag reads as false, so the list then shows.
                    viewModelMyGamesNotEmpty = !viewModelMyGamesEmptyGet;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelMyGameTabItemBinding = viewModel.getItemBinding();
                    viewModelMyGameTabItems = viewModel.getGameItems();
                }
                // Registers the item list as field 2. With a null view model it unregisters, and
                // both adapter inputs stay null.
                updateRegistration(2, viewModelMyGameTabItems);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (loginComponent != null) {
                loginComponentEmptyUser = loginComponent.getEmptyUser();
            }
            // emptyUser is registered as field 0, and its value alone drives mboundView3.
            updateRegistration(0, loginComponentEmptyUser);
            if (loginComponentEmptyUser != null) {
                loginComponentEmptyUserGet = loginComponentEmptyUser.get();
            }
        }
        // the login state is only needed for mboundView2 while the game list is empty
        if ((dirtyFlags & 0x80L) != 0) {
            // Takes the login component's current emptyUser, falling back to the value read above,
            // which is also null when the component is null, and registers it again as field 0.
            androidx.databinding.ObservableBoolean emptyUser = ((loginComponent) != null) ? (loginComponent.getEmptyUser()) : (loginComponentEmptyUser);
            updateRegistration(0, emptyUser);
            if (emptyUser != null) {
                loginComponentEmptyUserGet = emptyUser.get();
            }
            // A null emptyUser reads as false, so the user then counts as not empty.
            loginComponentNotEmptyUser = !loginComponentEmptyUserGet;
        }
        // Example: flag true and emptyUser false set 0x80, make loginComponentNotEmptyUser true
        // and show mboundView2. A false flag sets 0x40 instead, skips the login check and leaves
        // mboundView2 gone.
        if ((dirtyFlags & 0x3bL) != 0 && viewModelMyGamesEmptyGet) {
            myGamesEmptyAndNotEmptyUser = loginComponentNotEmptyUser;
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, Boolean.valueOf(myGamesEmptyAndNotEmptyUser));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, Boolean.valueOf(loginComponentEmptyUserGet));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mygamesList, Boolean.valueOf(viewModelMyGamesNotEmpty));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Rebinds when the list, its binding or the view model changes, and passes the
            // remaining adapter options as null.
            BindingRecyclerViewAdapters.setAdapter(this.mygamesList, viewModelMyGameTabItemBinding, viewModelMyGameTabItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.emptyUser
        flag 1 (0x2L): viewModel.myGamesEmpty
        flag 2 (0x4L): viewModel.myGameTabItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): loginComponent
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.myGamesEmpty is false
        flag 7 (0x80L): viewModel.myGamesEmpty is true
    flag mapping end*/
}
