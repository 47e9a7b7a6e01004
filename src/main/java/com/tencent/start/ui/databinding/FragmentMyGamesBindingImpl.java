/*
 * Keeps the views of the my-games layout in step with a TVCoreActivityViewModel and a
 * LoginComponent by means of a dirty-bit mask. The setters and the observable callbacks only set
 * bits under a lock and ask for a rebind. executeBindings later takes a snapshot of the mask,
 * clears it, reads only the values whose bits are set, re-registers listeners on the observables
 * it reads, and then updates only the views that depend on those bits. The flag-mapping block at
 * the end lists what each bit means, and the masks tested in executeBindings are unions of those
 * bits.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

import app.shared.core.binding.adapter.BindingAdapters;
import app.shared.core.binding.adapter.BindingCommand;
import app.gamelist.GameItem;
import app.login2.LoginComponent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Each visibility and adapter in the layout is bound here; the base class only holds the view
 * handles.
 */
public class FragmentMyGamesBindingImpl extends FragmentMyGamesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding slots 6 to 10 to views found by id, which are passed to mapBindings with
        // sIncludes null because the layout includes no other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_fragment_title, 6);
        sViewsWithIds.put(R.id.my_games_empty_icon, 7);
        sViewsWithIds.put(R.id.my_games_empty, 8);
        sViewsWithIds.put(R.id.my_games_need_login_icon, 9);
        sViewsWithIds.put(R.id.my_games_need_login_text, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings fills an 11-slot array: slots 0 to 5 come from the binding tags in the layout,
     * and slots 6 to 10 come from the ids mapped in sViewsWithIds.
     */
    public FragmentMyGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMyGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observables the class watches, which matches the registration
        // slots 0 to 4 used by onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.start.common.view.StartVerticalGridView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that were used to locate these views, so the tags cannot be
        // mistaken for app data later.
        this.btnToLogin.setTag(null);
        this.btnToMaintab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mygamesList.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only bit 7 rather than OR-ing into it; every mask in
                // executeBindings includes 0x80, so that single bit is enough to refresh all
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable by its BR id to the typed setter; it returns false for ids this layout does
     * not declare, so the caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.TVCoreActivityViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x20, which belongs to the masks of every view the view
     * model drives. The property notification and the rebind request come after the lock is
     * released.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.TVCoreActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // Bit 0x40 falls only in masks 0xe9 and 0xc1, so a new login component refreshes only
            // the two login-dependent containers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0 is
     * emptyUser, 1 and 2 are the two command fields, 3 is the empty-list flag and 4 is the item
     * list. A true result tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentEmptyUser((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClickMyGameLoginCommand((ObservableField<BindingCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelClickSwitchMaintabCommand((ObservableField<BindingCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelMyGamesEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMygamesItems((ObservableArrayList<GameItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentEmptyUser(ObservableBoolean LoginComponentEmptyUser, int fieldId) {
        // Only BR._all is handled, and ObservableBoolean reports its changes that way; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickMyGameLoginCommand(ObservableField<BindingCommand> ViewModelClickMyGameLoginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSwitchMaintabCommand(ObservableField<BindingCommand> ViewModelClickSwitchMaintabCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyGamesEmpty(ObservableBoolean ViewModelMyGamesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMygamesItems(ObservableArrayList<GameItem> ViewModelMygamesItems, int fieldId) {
        // For the item list, only a whole-object notification marks bit 0x10; item-level changes
        // are left to the list adapter that is bound to the same list.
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
        // The snapshot is taken and cleared under the lock, so a change that arrives while binding
        // is running sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickMyGameLoginCommandJavaLangObjectNullBindingCommand = null;
        ObservableArrayList<GameItem> viewModelMygamesItems = null;
        boolean loginComponentEmptyUserGetViewModelMyGamesEmptyViewGONEJavaLangBooleanFalseViewModelMyGamesEmptyViewVISIBLE = false;
        BindingCommand viewModelClickSwitchMaintabCommandJavaLangObjectNullBindingCommand = null;
        ObservableBoolean loginComponentEmptyUser = null;
        ObservableBoolean viewModelMyGamesEmpty = null;
        boolean viewModelMyGamesEmptyJavaLangBooleanFalse = false;
        TVCoreActivityViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        ItemBinding viewModelMygamesItemsItemBinding = null;
        ObservableField<BindingCommand> viewModelClickMyGameLoginCommand = null;
        boolean loginComponentEmptyUserJavaLangObjectNullBooleanFalseBooleanTrue = false;
        boolean notViewModelMyGamesEmpty = false;
        boolean notLoginComponentEmptyUser = false;
        ObservableField<BindingCommand> viewModelClickSwitchMaintabCommand = null;

        // 0xff covers bits 0 to 7; bits 8 and 9 are never stored in mDirtyFlags and are only set
        // in the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa2 is full rebind, viewModel or the login-command field: the command is taken from
            // getGameZoneSecond() and bound to btnToLogin.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickMyGameLoginCommand
                        viewModelClickMyGameLoginCommand = viewModel.getGameZoneSecond();
                    }
                    // Re-registers slot 1 on the field that was just read, or on null, so a later
                    // change to that field reaches onFieldChange case 1 and earlier listeners are
                    // dropped.
                    updateRegistration(1, viewModelClickMyGameLoginCommand);


                    if (viewModelClickMyGameLoginCommand != null) {
                        // read viewModel.clickMyGameLoginCommand.get()
                        viewModelClickMyGameLoginCommandJavaLangObjectNullBindingCommand = viewModelClickMyGameLoginCommand.get();
                    }
            }
            // 0xa4 works like 0xa2 but for btnToMaintab, which reads getGameZoneFirst() and
            // registers in slot 2.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickSwitchMaintabCommand
                        viewModelClickSwitchMaintabCommand = viewModel.getGameZoneFirst();
                    }
                    updateRegistration(2, viewModelClickSwitchMaintabCommand);


                    if (viewModelClickSwitchMaintabCommand != null) {
                        // read viewModel.clickSwitchMaintabCommand.get()
                        viewModelClickSwitchMaintabCommandJavaLangObjectNullBindingCommand = viewModelClickSwitchMaintabCommand.get();
                    }
            }
            // 0xe9 covers every input of mboundView2: full rebind, loginComponent, viewModel, the
            // empty-list flag (0x8) and emptyUser (0x1). The flag is read from getTvCoreVisible()
            // and is false when the view model or the field is null.
            if ((dirtyFlags & 0xe9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myGamesEmpty
                        viewModelMyGamesEmpty = viewModel.getTvCoreVisible();
                    }
                    updateRegistration(3, viewModelMyGamesEmpty);


                    if (viewModelMyGamesEmpty != null) {
                        // read viewModel.myGamesEmpty.get()
                        viewModelMyGamesEmptyJavaLangBooleanFalse = viewModelMyGamesEmpty.get();
                    }
                // Records the flag's value as a local branch bit: 0x200 when true and 0x100 when
                // false. Only the true branch needs emptyUser.
                if((dirtyFlags & 0xe9L) != 0) {
                    if(viewModelMyGamesEmptyJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0xa8 excludes the login bits, so a change to emptyUser alone does not recompute
                // the list's visibility.
                if ((dirtyFlags & 0xa8L) != 0) {
                    // read !viewModel.myGamesEmpty.get()
                    notViewModelMyGamesEmpty = !viewModelMyGamesEmptyJavaLangBooleanFalse;
                }
            }
            // 0xb0 rebinds the list adapter when the item list changes or the view model is
            // replaced; both the item binding and the items stay null if the view model is null.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mygamesItems.itemBinding
                        viewModelMygamesItemsItemBinding = viewModel.getMyGamesItemBinding();
                        // read viewModel.mygamesItems
                        viewModelMygamesItems = viewModel.getMyGames();
                    }
                    updateRegistration(4, viewModelMygamesItems);
            }
        }

        // 0xc1 is full rebind, loginComponent or emptyUser, which are the inputs of mboundView4,
        // shown exactly when emptyUser is true.
        if ((dirtyFlags & 0xc1L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.emptyUser
                        loginComponentEmptyUser = loginComponent.getEmptyUser();
                    }
                    updateRegistration(0, loginComponentEmptyUser);


                    if (loginComponentEmptyUser != null) {
                        // read loginComponent.emptyUser.get()
                        loginComponentEmptyUserJavaLangObjectNullBooleanFalseBooleanTrue = loginComponentEmptyUser.get();
                    }
        }
        // This is reached only when the empty-list flag is true, and it reads emptyUser again so
        // it can negate it. For example, with an empty list and a logged-in user (emptyUser
        // false), notLoginComponentEmptyUser becomes true.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (loginComponent != null) {
                        // read loginComponent.emptyUser
                        loginComponentEmptyUser = loginComponent.getEmptyUser();
                    }
                    updateRegistration(0, loginComponentEmptyUser);


                    if (loginComponentEmptyUser != null) {
                        // read loginComponent.emptyUser.get()
                        loginComponentEmptyUserJavaLangObjectNullBooleanFalseBooleanTrue = loginComponentEmptyUser.get();
                    }
                    // read !loginComponent.emptyUser.get()
                    notLoginComponentEmptyUser = !loginComponentEmptyUserJavaLangObjectNullBooleanFalseBooleanTrue;
        }
        // viewModel.myGamesEmpty.get() ? !loginComponent.emptyUser.get() : false
        if ((dirtyFlags & 0xe9L) != 0 && viewModelMyGamesEmptyJavaLangBooleanFalse) {
            loginComponentEmptyUserGetViewModelMyGamesEmptyViewGONEJavaLangBooleanFalseViewModelMyGamesEmptyViewVISIBLE = notLoginComponentEmptyUser;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapters.bindCommand(this.btnToLogin, viewModelClickMyGameLoginCommandJavaLangObjectNullBindingCommand);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapters.bindCommand(this.btnToMaintab, viewModelClickSwitchMaintabCommandJavaLangObjectNullBindingCommand);
        }
        // mboundView2 is shown only when the list is empty and emptyUser is false; when the list
        // is not empty the value stays false, so the view is hidden.
        if ((dirtyFlags & 0xe9L) != 0) {
            BindingAdapters.setVisible(this.mboundView2, Boolean.valueOf(loginComponentEmptyUserGetViewModelMyGamesEmptyViewGONEJavaLangBooleanFalseViewModelMyGamesEmptyViewVISIBLE));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView4 follows emptyUser directly and is hidden when the login component or its
            // flag is null.
            BindingAdapters.setVisible(this.mboundView4, Boolean.valueOf(loginComponentEmptyUserJavaLangObjectNullBooleanFalseBooleanTrue));
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The grid is shown when the empty-list flag is false, which is the opposite of the
            // flag in the 0xe9 branch above.
            BindingAdapters.setVisible(this.mygamesList, Boolean.valueOf(notViewModelMyGamesEmpty));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Rebuilds the adapter from the view model's item binding and list; when these are
            // null, the grid gets no items.
            BindingRecyclerViewAdapters.setAdapter(this.mygamesList, viewModelMygamesItemsItemBinding, viewModelMygamesItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginComponent.emptyUser
        flag 1 (0x2L): viewModel.clickMyGameLoginCommand
        flag 2 (0x4L): viewModel.clickSwitchMaintabCommand
        flag 3 (0x8L): viewModel.myGamesEmpty
        flag 4 (0x10L): viewModel.mygamesItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): loginComponent
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.myGamesEmpty.get() is false
        flag 9 (0x200L): viewModel.myGamesEmpty.get() is true
    flag mapping end*/
}
