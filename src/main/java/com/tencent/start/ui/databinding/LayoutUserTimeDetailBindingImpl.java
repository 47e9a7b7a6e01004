/*
 * Keeps the quit button, the VIP icon, the VIP info row, the name and the VIP text in step with
 * observable fields on the view model. Setting the model, or any registered observable firing a
 * change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the affected observables and moves its listeners onto
 * them, then writes the new values to the views. Bit 0x100 selects every block, so the
 * invalidateAll call in the constructor makes the first pass refresh all the bound views.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.viewmodel.UserCenterViewModel;

public class LayoutUserTimeDetailBindingImpl extends LayoutUserTimeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 0 to 5 hold the views that carry binding expressions, found by their tags. The two
        // views that only have ids are placed in slots 6 and 7, which is why mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_username, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutUserTimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutUserTimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the registration slots 0 to 5 used by updateRegistration and onFieldChange.
        // Each cast must agree with the slot numbers set in sViewsWithIds and the layout's tags,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (com.tencent.start.richui.item.CircleImage) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags served only to find these views during mapBindings, so clearing them leaves the
        // views' own tag null. The id-only views in slots 6 and 7 carried no such tag.
        this.btnQuit.setTag(null);
        this.ivSvip.setTag(null);
        this.llSvipInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSvip.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // Queues the first full pass, so every bound view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 alone is enough, because every read and write
                // mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending while any dirty bit is set. This layout has no included bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. It returns false for any id other than
        // viewModel and loginComponent, and then changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask, so the next pass re-reads all six observables
            // from the new model and moves each listener onto them. A null model unregisters them
            // all and leaves the defaults.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAllowLogout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSvipInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeaturePayEntry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClickQuitCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUserIcon, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set sends) mark the field
        // dirty. Returning true tells the base class to schedule a rebind; any other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowLogout(androidx.databinding.ObservableBoolean ViewModelAllowLogout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSvipInfo(ObservableField<String> svipInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the coupon flag read through the login component. Its read and write blocks
     * use mask 0x148.
     */
    private boolean onChangeViewModelFeaturePayEntry(ObservableBoolean featurePayEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQuitCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets new bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in whenever the model or an observable is null: icon 0, booleans
        // false, texts and command null. The views then receive these values.
        int viewModelUserIconGetValue = 0;
        UserCenterViewModel viewModel = mViewModel;
        java.lang.String viewModelSvipInfoGetValue = null;
        boolean viewModelFeaturePayEntryShowCouponHintGet = false;
        boolean viewModelAllowLogoutGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUserIcon = null;
        java.lang.Integer viewModelUserIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSvipInfo = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickQuitCommand = null;
        ViewCommand viewModelClickQuitCommandGet = null;
        LoginComponent viewModelFeaturePayEntry = null;
        androidx.databinding.ObservableBoolean viewModelFeaturePayEntryShowCouponHint = null;
        androidx.databinding.ObservableBoolean viewModelAllowLogout = null;
        java.lang.String viewModelNickNameGetValue = null;

        // 0x17f is exactly the union of the six read masks below, so if none of their bits are
        // set, every read is skipped. The write masks are the same values, so no view is touched
        // either.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: the icon observable fires and onFieldChange sets 0x1. 0x1 & 0x141 is
            // nonzero, so this block and the ivSvip write run, while 0x1 & 0x142 is zero and the
            // logout block is skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.UserIcon
                        viewModelUserIcon = viewModel.getIconRes();
                    }
                    // Attaches slot 0 to the observable just read and drops the listener from any
                    // earlier one. Passed null, it only unregisters, so a replaced model stops
                    // driving this view.
                    updateRegistration(0, viewModelUserIcon);


                    if (viewModelUserIcon != null) {
                        // read viewModel.UserIcon.get()
                        viewModelUserIconGet = viewModelUserIcon.get();
                    }
                    // safeUnbox turns a null Integer into 0, so ivSvip is given background
                    // resource 0 when no icon value exists.
                    viewModelUserIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIconGet);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AllowLogout
                        viewModelAllowLogout = viewModel.getVisible();
                    }
                    updateRegistration(1, viewModelAllowLogout);


                    if (viewModelAllowLogout != null) {
                        // read viewModel.AllowLogout.get()
                        viewModelAllowLogoutGet = viewModelAllowLogout.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // The coupon flag sits one level deeper. If the model or the object returned
                    // by getLoginComponent is null, the flag stays false and slot 3 is
                    // unregistered.
                    if (viewModel != null) {
                        // read viewModel.featurePayEntry
                        viewModelFeaturePayEntry = viewModel.getLoginComponent();
                    }


                    if (viewModelFeaturePayEntry != null) {
                        // read viewModel.featurePayEntry.showCouponHint
                        viewModelFeaturePayEntryShowCouponHint = viewModelFeaturePayEntry.getCouponAvailable();
                    }
                    updateRegistration(3, viewModelFeaturePayEntryShowCouponHint);


                    if (viewModelFeaturePayEntryShowCouponHint != null) {
                        // read viewModel.featurePayEntry.showCouponHint.get()
                        viewModelFeaturePayEntryShowCouponHintGet = viewModelFeaturePayEntryShowCouponHint.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.svipInfo
                        viewModelSvipInfo = viewModel.getVipText();
                    }
                    updateRegistration(2, viewModelSvipInfo);


                    if (viewModelSvipInfo != null) {
                        // read viewModel.svipInfo.get()
                        viewModelSvipInfoGetValue = viewModelSvipInfo.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickname();
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGetValue = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickQuitCommand
                        viewModelClickQuitCommand = viewModel.getFirstItem();
                    }
                    updateRegistration(5, viewModelClickQuitCommand);


                    if (viewModelClickQuitCommand != null) {
                        // read viewModel.clickQuitCommand.get()
                        viewModelClickQuitCommandGet = viewModelClickQuitCommand.get();
                    }
            }
        }
        // Writes run only after every read, each guarded by the same mask as its read, so a view
        // is updated only when its source may have changed.
        if ((dirtyFlags & 0x142L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.btnQuit, viewModelAllowLogoutGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // btnQuit takes two bindings, visibility above and the command here, each refreshed on
            // its own bit.
            ViewBindingAdapters.setClickCommand(this.btnQuit, viewModelClickQuitCommandGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The icon value is applied to ivSvip as its background, not to ivAvatar, which has no
            // binding in this class.
            ViewBindingAdapters.setBackgroundRes(this.ivSvip, viewModelUserIconGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The whole VIP info row is shown or hidden as one unit by the coupon flag.
            ViewBindingAdapters.setVisibleOrGone(this.llSvipInfo, viewModelFeaturePayEntryShowCouponHintGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSvip, viewModelSvipInfoGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.UserIcon
        flag 1 (0x2L): viewModel.AllowLogout
        flag 2 (0x4L): viewModel.svipInfo
        flag 3 (0x8L): viewModel.featurePayEntry
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.clickQuitCommand
        flag 6 (0x40L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
