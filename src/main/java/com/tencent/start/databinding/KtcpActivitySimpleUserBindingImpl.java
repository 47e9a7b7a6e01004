/*
 * Keeps the simple user screen in step with two sources: a SimpleUserViewModel that supplies the
 * name, the remaining-time text and three click commands, and a LoginComponent whose tourist and
 * empty flags decide which buttons and remaining-time views are shown. Every setter, and every
 * change in one of the seven registered observables, sets its own bit in mDirtyFlags and schedules
 * a rebind. executeBindings takes and clears those bits under the lock. For each group of views it
 * tests a mask that combines the group's bits with the full-refresh bit, reads and re-registers
 * only the observables behind that mask, and pushes the results to the views.
 */
package com.tencent.start.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.LoginComponent;

public class KtcpActivitySimpleUserBindingImpl extends KtcpActivitySimpleUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar is the one mapped view that has no binding expression, so it is found through
        // its id instead of a binding tag, and 7 is its slot in the bindings array.
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KtcpActivitySimpleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: root 0, tvName 1, btnQuit 2, relogin 3, simpleHelp 4, ivRemaintimeicon
        // 5, tvRemaintimeinfo 6, ivAvatar 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KtcpActivitySimpleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, ids 0 to 6, the same ids that onFieldChange switches on and
        // executeBindings registers.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (com.tencent.start.richui.item.CircleImage) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags used during mapping; ivAvatar is left alone because it was found
        // by id.
        this.btnQuit.setTag(null);
        this.ivRemaintimeicon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relogin.setTag(null);
        this.simpleHelp.setTag(null);
        this.tvName.setTag(null);
        this.tvRemaintimeinfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside every mask that executeBindings tests (0x2fc, 0x303, 0x284,
                // 0x288, 0x290, 0x2a0 and 0x2c0), so one pass refreshes all views.
                mDirtyFlags = 0x200L;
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
            setViewModel((com.tencent.start.viewmodel.SimpleUserViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for variable ids this layout does not declare.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.SimpleUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 falls inside all five view-model masks, so a new model, or null, has each of
            // its fields re-read and re-registered, replacing the old model's observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            // 0x100 falls inside 0x303 only, so a new login component recomputes visibility but
            // leaves text and click commands untouched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot ids passed to updateRegistration in executeBindings; returning true
        // asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentTouristUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentEmptyUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickHelpCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClickReloginCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 6 :
                return onChangeViewModelClickQuitCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id observable fields notify with on set, and sets
     * its own bit: 0x1 tourist, 0x2 empty, 0x4 help command, 0x8 nickname, 0x10 remaining time,
     * 0x20 relogin command, 0x40 quit command.
     */
    private boolean onChangeLoginComponentTouristUser(androidx.databinding.ObservableBoolean LoginComponentTouristUser, int fieldId) {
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
    private boolean onChangeViewModelClickHelpCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelClickHelpCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainTimeInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReloginCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelClickReloginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQuitCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelClickQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the setters' lock, so a change made while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.SimpleUserViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        com.tencent.start.common.binding.DelegateCommand viewModelClickHelpCommandGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelRemainTimeInfoGet = null;
        com.tencent.start.common.binding.DelegateCommand viewModelClickReloginCommandGet = null;
        com.tencent.start.common.binding.DelegateCommand viewModelClickQuitCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelClickHelpCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainTimeInfo = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelClickReloginCommand = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelClickQuitCommand = null;
        androidx.databinding.ObservableBoolean loginComponentTouristUser = null;
        androidx.databinding.ObservableBoolean loginComponentEmptyUser = null;
        boolean loginComponentTouristUserGet = false;
        boolean loginComponentEmptyUserGet = false;
        boolean loginComponentEmptyUserInverse = false;
        boolean btnQuitVisible = false;
        boolean reloginVisible = true;
        boolean remainTimeVisible = false;

        // 0x2fc is the union of the view-model bits 0x80 and 0x4 to 0x40 with 0x200. Example:
        // changing nickName sets 0x8, so only the 0x288 block reads anything, 0x303 is clear and
        // tvName alone is updated.
        if ((dirtyFlags & 0x2fcL) != 0) {
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickHelpCommand
                    viewModelClickHelpCommand = viewModel.getClickHelpCommand();
                }
                // Registers even when the field is null, so an observable from an earlier model
                // stops reaching this binding.
                updateRegistration(2, viewModelClickHelpCommand);
                if (viewModelClickHelpCommand != null) {
                    viewModelClickHelpCommandGet = viewModelClickHelpCommand.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(3, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainTimeInfo
                    viewModelRemainTimeInfo = viewModel.getRemainTimeInfo();
                }
                updateRegistration(4, viewModelRemainTimeInfo);
                if (viewModelRemainTimeInfo != null) {
                    viewModelRemainTimeInfoGet = viewModelRemainTimeInfo.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickReloginCommand
                    viewModelClickReloginCommand = viewModel.getClickReloginCommand();
                }
                updateRegistration(5, viewModelClickReloginCommand);
                if (viewModelClickReloginCommand != null) {
                    viewModelClickReloginCommandGet = viewModelClickReloginCommand.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickQuitCommand
                    viewModelClickQuitCommand = viewModel.getClickQuitCommand();
                }
                updateRegistration(6, viewModelClickQuitCommand);
                if (viewModelClickQuitCommand != null) {
                    viewModelClickQuitCommandGet = viewModelClickQuitCommand.get();
                }
            }
        }
        // 0x303 covers a full refresh, a new login component, the tourist flag and the empty flag.
        // Every visibility depends on both flags, so any of these re-reads both and recomputes all
        // four.
        if ((dirtyFlags & 0x303L) != 0) {



                if (loginComponent != null) {
                    // read loginComponent.touristUser
                    loginComponentTouristUser = loginComponent.getTouristUser();
                    // read loginComponent.emptyUser
                    loginComponentEmptyUser = loginComponent.getEmptyUser();
                }
                // Slots 0 and 1 follow the component's current flag objects; with no component
                // both are unregistered and both flags read as false.
                updateRegistration(0, loginComponentTouristUser);
                updateRegistration(1, loginComponentEmptyUser);


                if (loginComponentTouristUser != null) {
                    // read loginComponent.touristUser.get()
                    loginComponentTouristUserGet = loginComponentTouristUser.get();
                }
                // Bits 0x400 to 0x8000 exist only in the local copy and record which branch each
                // flag took; of these only 0x800, meaning not empty, is read later.
                if ((dirtyFlags & 0x303L) != 0) {
                    if(loginComponentTouristUserGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                if (loginComponentEmptyUser != null) {
                    // read loginComponent.emptyUser.get()
                    loginComponentEmptyUserGet = loginComponentEmptyUser.get();
                }
                if ((dirtyFlags & 0x303L) != 0) {
                    if(loginComponentEmptyUserGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            loginComponentEmptyUserInverse = !loginComponentEmptyUserGet;
            if((dirtyFlags & 0x303L) != 0) {
                if(loginComponentEmptyUserInverse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Not tourist, but only when the user is also not empty; otherwise false, which keeps quit
        // hidden.
        boolean loginComponentTouristUserInverse = (dirtyFlags & 0x800L) != 0 ? !loginComponentTouristUserGet : false;
        if ((dirtyFlags & 0x303L) != 0) {
            // remaining time is shown only for a tourist user that is not empty
            remainTimeVisible = loginComponentTouristUserGet ? loginComponentEmptyUserInverse : false;
            // relogin is shown for an empty or a tourist user
            if (!loginComponentEmptyUserGet) {
                reloginVisible = loginComponentTouristUserGet;
            }
        }
        else {
            // Reached only when 0x303 is clear, and in that case the visibility calls below are
            // skipped as well.
            reloginVisible = false;
            remainTimeVisible = false;
        }
        // quit is shown only for a user that is neither empty nor a tourist
        if ((dirtyFlags & 0x303L) != 0 && loginComponentEmptyUserInverse) {
            btnQuitVisible = loginComponentTouristUserInverse;
        }
        // Example: tourist true and empty false shows the remaining-time views and relogin and
        // hides quit; both false shows only quit; empty true shows only relogin, whatever the
        // tourist flag.
        if ((dirtyFlags & 0x303L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.btnQuit, btnQuitVisible);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.ivRemaintimeicon, remainTimeVisible);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.relogin, reloginVisible);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.tvRemaintimeinfo, remainTimeVisible);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Runs for the help bit, a new model or a full refresh; the command is null when the
            // model or its field is null.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.simpleHelp, viewModelClickHelpCommandGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnQuit, viewModelClickQuitCommandGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.relogin, viewModelClickReloginCommandGet);
        }
        // tvName is written only when the nickname, the model or a full refresh is dirty; a
        // visibility-only pass leaves the text as it was.
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemaintimeinfo, viewModelRemainTimeInfoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
