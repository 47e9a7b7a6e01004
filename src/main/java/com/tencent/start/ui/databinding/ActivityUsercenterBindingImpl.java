/*
 * Binds the user-center layout to its view model and login component using a dirty mask,
 * mDirtyFlags. Setters and observable callbacks OR bits into the mask under the object lock and
 * request a rebind. executeBindings then snapshots and clears it, re-reads only the view-model
 * observables whose bits are set, and re-registers them under local ids 0 to 10 so later changes
 * come back through onFieldChange. It then sets click commands on eight buttons and visibility on
 * three included areas, and finally runs the four included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the same four includes.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.ui.BR;

import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

/**
 * Holds the dirty mask and implements both abstract setters of ActivityUsercenterBinding; the
 * meaning of each bit is listed in the flag mapping at the end of the class.
 */
public class ActivityUsercenterBindingImpl extends ActivityUsercenterBinding {

    /**
     * Describes the four layouts included inside the view at slot 1, and the slots 10 to 13 their
     * bindings occupy in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of binding slots: 0 to 9 for tagged views, 10 to 13 for included
        // layouts, and 14 to 24 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_time_detail", "layout_user_asset_line", "layout_user_asset_area", "layout_user_promote_area"},
            new int[] {10, 11, 12, 13},
            new int[] {com.tencent.start.ui.R.layout.layout_user_time_detail, com.tencent.start.ui.R.layout.layout_user_asset_line, com.tencent.start.ui.R.layout.layout_user_asset_area, com.tencent.start.ui.R.layout.layout_user_promote_area});
        // Maps view ids to slots for views that carry no binding expressions, so mapBindings can
        // still hand them to the constructor; for example R.id.iv_about lands in slot 24 and
        // becomes ivAbout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.start.ui.R.id.user_center_scroll_view, 14);
        sViewsWithIds.put(com.tencent.start.ui.R.id.ll_list_first, 15);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_asset, 16);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_cdk, 17);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_wx_group, 18);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_bind_phone, 19);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_qq_group, 20);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_check_update, 21);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_feedback, 22);
        sViewsWithIds.put(com.tencent.start.ui.R.id.ll_list_second, 23);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_about, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds the four included layouts.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Included bindings kept only in this class, not as public fields of the base class; the
     * methods below dereference them directly, so the layout must contain both includes.
     */
    @Nullable
    public final com.tencent.start.ui.databinding.LayoutUserTimeDetailBinding mboundView11;
    @Nullable
    public final com.tencent.start.ui.databinding.LayoutUserAssetLineBinding mboundView12;

    /**
     * Walks the view tree once with mapBindings, filling a 25-slot array that the other
     * constructor unpacks.
     */
    public ActivityUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match sIncludes and sViewsWithIds: for example slot 12 is the asset-area
     * include and slot 14 the scroll view. 11 is the number of local observable ids, 0 to 10, that
     * onFieldChange switches on.
     */
    public ActivityUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.tencent.start.ui.databinding.LayoutUserAssetAreaBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.tencent.start.ui.databinding.LayoutUserPromoteAreaBinding) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            );
        // Clears the tags that mapBindings used to find the tagged views, so these views keep no
        // layout-internal tags after binding.
        this.btnAboutUs.setTag(null);
        this.btnAsset.setTag(null);
        this.btnBindTel.setTag(null);
        this.btnCdkey.setTag(null);
        this.btnGzh.setTag(null);
        this.btnQq.setTag(null);
        this.btnResever3.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 10 and 11 hold the time-detail and asset-line includes; registering them as
        // contained bindings ties their rebinds to this one.
        this.mboundView11 = (com.tencent.start.ui.databinding.LayoutUserTimeDetailBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.tencent.start.ui.databinding.LayoutUserAssetLineBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; it has to come after the fields
        // above are assigned, because invalidateAll calls into all four includes.
        invalidateAll();
    }

    /**
     * Replaces the mask with flag 13 alone rather than OR-ing it in; flag 13 is in every mask
     * tested by executeBindings, so every expression is recomputed anyway. Each include is
     * invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        assetArea.invalidateAll();
        promoteArea.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the four includes has queued work; the mask is read under the
     * same lock that every writer of mDirtyFlags takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (assetArea.hasPendingBindings()) {
            return true;
        }
        if (promoteArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by BR id. Returns false for any id this layout does not declare, so the
     * caller can tell the value was ignored; a value of the wrong type for a known id fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the new view model, sets flag 11 and requests a rebind. Flag 11 is in every
     * view-model mask, so the next pass re-reads all nine observables from the new object and
     * moves the listeners off the old ones.
     */
    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners registered on this binding for BR.viewModel; the views themselves
        // change only in the scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Same pattern with flag 12; a login-component change alone forwards the value to the four
     * includes and re-reads no view-model observables.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * Passes the owner to every include so all nested bindings observe under the same lifecycle
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        assetArea.setLifecycleOwner(lifecycleOwner);
        promoteArea.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * first argument given to updateRegistration, so case 0 is the object from getAssetVisible,
     * case 1 the one from getSeventhItem, and so on. Unknown ids return false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHidePlatformPromote((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClickUpdateCommand((ObservableField<ViewCommand>) object, fieldId);
            case 2 :
                return onChangeAssetArea((LayoutUserAssetAreaBinding) object, fieldId);
            case 3 :
                return onChangeViewModelClickCDKeyCommand((ObservableField<ViewCommand>) object, fieldId);
            case 4 :
                return onChangeViewModelClickAssetCommand((ObservableField<ViewCommand>) object, fieldId);
            case 5 :
                return onChangeViewModelClickBindTelCommand((ObservableField<ViewCommand>) object, fieldId);
            case 6 :
                return onChangeViewModelClickWeixinCommand((ObservableField<ViewCommand>) object, fieldId);
            case 7 :
                return onChangeViewModelClickFeedBackCommand((ObservableField<ViewCommand>) object, fieldId);
            case 8 :
                return onChangePromoteArea((LayoutUserPromoteAreaBinding) object, fieldId);
            case 9 :
                return onChangeViewModelClickAboutCommand((ObservableField<ViewCommand>) object, fieldId);
            case 10 :
                return onChangeViewModelClickQQCommand((ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one rule: only a whole-object change (BR._all, which
     * ObservableBoolean and ObservableField send from set) sets its bit and returns true; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelHidePlatformPromote(ObservableBoolean ViewModelHidePlatformPromote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 for the getSeventhItem field; a set on it makes the next pass re-read that command and
     * re-attach it to btnUpdate only.
     */
    private boolean onChangeViewModelClickUpdateCommand(ObservableField<ViewCommand> ViewModelClickUpdateCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 for the included asset area; no mask in executeBindings contains 0x4, so the bit only
     * counts as pending work, and the include refreshes its own views through executeBindingsOn.
     */
    private boolean onChangeAssetArea(LayoutUserAssetAreaBinding AssetArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 pairs the getThirdItem field with btnCdkey; the handlers for bits 4 to 10 below have
     * the same shape with their own bit.
     */
    private boolean onChangeViewModelClickCDKeyCommand(ObservableField<ViewCommand> ViewModelClickCDKeyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickAssetCommand(ObservableField<ViewCommand> ViewModelClickAssetCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickBindTelCommand(ObservableField<ViewCommand> ViewModelClickBindTelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickWeixinCommand(ObservableField<ViewCommand> ViewModelClickWeixinCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickFeedBackCommand(ObservableField<ViewCommand> ViewModelClickFeedBackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 for promoteArea, treated like bit 2: no mask in executeBindings contains 0x100.
     */
    private boolean onChangePromoteArea(LayoutUserPromoteAreaBinding PromoteArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickAboutCommand(ObservableField<ViewCommand> ViewModelClickAboutCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQQCommand(ObservableField<ViewCommand> ViewModelClickQQCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask inside the lock, so a change arriving during the pass sets
     * fresh bits and schedules another pass instead of being lost. The view model and login
     * component are read once into locals, so the whole pass works from one pair of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // Defaults apply when viewModel or an observable is null: commands stay null and the
        // visibility value stays false. For example, a null view model gives assetArea false and
        // the other two areas true.
        boolean viewModelHidePlatformPromoteNot = false;
        androidx.databinding.ObservableBoolean viewModelHidePlatformPromote = null;
        ViewCommand viewModelClickUpdateCommandGet = null;
        ViewCommand viewModelClickCDKeyCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickUpdateCommand = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickCDKeyCommand = null;
        ViewCommand viewModelClickAssetCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickAssetCommand = null;
        ViewCommand viewModelClickBindTelCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickBindTelCommand = null;
        ViewCommand viewModelClickWeixinCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickWeixinCommand = null;
        ViewCommand viewModelClickFeedBackCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickFeedBackCommand = null;
        ViewCommand viewModelClickAboutCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickAboutCommand = null;
        ViewCommand viewModelClickQQCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> viewModelClickQQCommand = null;
        boolean viewModelHidePlatformPromoteGet = false;

        // 0x2efb is the union of every view-model mask below (bits 0, 1, 3 to 7, 9, 10, 11 and
        // 13); a pass triggered only by bit 12 (0x1000) skips all view-model reads.
        if ((dirtyFlags & 0x2efbL) != 0) {


            // 0x2801 means bit 13, 11 or 0: re-read on invalidateAll, on a new view model, or when
            // the registered ObservableBoolean changes.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidePlatformPromote
                        viewModelHidePlatformPromote = viewModel.getAssetVisible();
                    }
                    // Runs even when the value is null, so switching to a null view model removes
                    // the listener on the previous observable; id 0 routes later changes to case 0
                    // of onFieldChange.
                    updateRegistration(0, viewModelHidePlatformPromote);


                    if (viewModelHidePlatformPromote != null) {
                        // read viewModel.hidePlatformPromote.get()
                        viewModelHidePlatformPromoteGet = viewModelHidePlatformPromote.get();
                    }

                // read !viewModel.hidePlatformPromote.get()
                viewModelHidePlatformPromoteNot = !viewModelHidePlatformPromoteGet;
            }
            // Each remaining block repeats that pattern for one command: mask, getter,
            // registration id, value. For example, a set on the getSeventhItem field sets bit 1;
            // 0x2 & 0x2802 is non-zero, so only this block and the btnUpdate block below do work.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickUpdateCommand
                        viewModelClickUpdateCommand = viewModel.getSeventhItem();
                    }
                    updateRegistration(1, viewModelClickUpdateCommand);


                    if (viewModelClickUpdateCommand != null) {
                        // read viewModel.ClickUpdateCommand.get()
                        viewModelClickUpdateCommandGet = viewModelClickUpdateCommand.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickCDKeyCommand
                        viewModelClickCDKeyCommand = viewModel.getThirdItem();
                    }
                    updateRegistration(3, viewModelClickCDKeyCommand);


                    if (viewModelClickCDKeyCommand != null) {
                        // read viewModel.ClickCDKeyCommand.get()
                        viewModelClickCDKeyCommandGet = viewModelClickCDKeyCommand.get();
                    }
            }
            // The getSecondItem field, registered as id 4, is later attached to btnAsset.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickAssetCommand
                        viewModelClickAssetCommand = viewModel.getSecondItem();
                    }
                    updateRegistration(4, viewModelClickAssetCommand);


                    if (viewModelClickAssetCommand != null) {
                        // read viewModel.ClickAssetCommand.get()
                        viewModelClickAssetCommandGet = viewModelClickAssetCommand.get();
                    }
            }
            // The getFifthItem field, registered as id 5, is later attached to btnBindTel.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickBindTelCommand
                        viewModelClickBindTelCommand = viewModel.getFifthItem();
                    }
                    updateRegistration(5, viewModelClickBindTelCommand);


                    if (viewModelClickBindTelCommand != null) {
                        // read viewModel.ClickBindTelCommand.get()
                        viewModelClickBindTelCommandGet = viewModelClickBindTelCommand.get();
                    }
            }
            // The getFourthItem field, registered as id 6, is later attached to btnGzh.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickWeixinCommand
                        viewModelClickWeixinCommand = viewModel.getFourthItem();
                    }
                    updateRegistration(6, viewModelClickWeixinCommand);


                    if (viewModelClickWeixinCommand != null) {
                        // read viewModel.ClickWeixinCommand.get()
                        viewModelClickWeixinCommandGet = viewModelClickWeixinCommand.get();
                    }
            }
            // The getEighthItem field, registered as id 7, is later attached to btnResever3.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickFeedBackCommand
                        viewModelClickFeedBackCommand = viewModel.getEighthItem();
                    }
                    updateRegistration(7, viewModelClickFeedBackCommand);


                    if (viewModelClickFeedBackCommand != null) {
                        // read viewModel.ClickFeedBackCommand.get()
                        viewModelClickFeedBackCommandGet = viewModelClickFeedBackCommand.get();
                    }
            }
            // 0x2a00 means bit 13, 11 or 9; the getFourteenthItem field, registered as id 9, is
            // later attached to btnAboutUs.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickAboutCommand
                        viewModelClickAboutCommand = viewModel.getFourteenthItem();
                    }
                    updateRegistration(9, viewModelClickAboutCommand);


                    if (viewModelClickAboutCommand != null) {
                        // read viewModel.ClickAboutCommand.get()
                        viewModelClickAboutCommandGet = viewModelClickAboutCommand.get();
                    }
            }
            // 0x2c00 means bit 13, 11 or 10; the getSixthItem field, registered as id 10, is later
            // attached to btnQq.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClickQQCommand
                        viewModelClickQQCommand = viewModel.getSixthItem();
                    }
                    updateRegistration(10, viewModelClickQQCommand);


                    if (viewModelClickQQCommand != null) {
                        // read viewModel.ClickQQCommand.get()
                        viewModelClickQQCommandGet = viewModelClickQQCommand.get();
                    }
            }
        }
        // 0x3000 means bit 13 or 12: the login component is pushed to all four includes after
        // invalidateAll or setLoginComponent, even when it is null.
        if ((dirtyFlags & 0x3000L) != 0) {

                this.assetArea.setLoginComponent(loginComponent);
                this.mboundView11.setLoginComponent(loginComponent);
                this.mboundView12.setLoginComponent(loginComponent);
                this.promoteArea.setLoginComponent(loginComponent);
        }
        // The same view-model object goes to each include when it is replaced or everything is
        // invalidated; the includes then track their own dirty state.
        if ((dirtyFlags & 0x2800L) != 0) {

                this.assetArea.setViewModel(viewModel);
                this.mboundView11.setViewModel(viewModel);
                this.mboundView12.setViewModel(viewModel);
                this.promoteArea.setViewModel(viewModel);
        }
        // assetArea receives the raw value and the other two areas its negation, so the two sides
        // always get opposite values. For example, true from getAssetVisible gives the asset area
        // true and both the asset line and the promote area false.
        if ((dirtyFlags & 0x2801L) != 0) {

                ViewBindingAdapters.setVisibleOrGone(this.assetArea.getRoot(), viewModelHidePlatformPromoteGet);
                ViewBindingAdapters.setVisibleOrGone(this.mboundView12.getRoot(), viewModelHidePlatformPromoteNot);
                ViewBindingAdapters.setVisibleOrGone(this.promoteArea.getRoot(), viewModelHidePlatformPromoteNot);
        }
        // Each button's command is re-attached only when its own bit, bit 11 or bit 13 is set;
        // when the view model or the field is null, a null command is passed on.
        if ((dirtyFlags & 0x2a00L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnAboutUs, viewModelClickAboutCommandGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnAsset, viewModelClickAssetCommandGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnBindTel, viewModelClickBindTelCommandGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnCdkey, viewModelClickCDKeyCommandGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnGzh, viewModelClickWeixinCommandGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnQq, viewModelClickQQCommandGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnResever3, viewModelClickFeedBackCommandGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

                ViewBindingAdapters.setClickCommand(this.btnUpdate, viewModelClickUpdateCommandGet);
        }
        // Included bindings run last, after receiving the view model and login component above, so
        // they bind with values from this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(assetArea);
        executeBindingsOn(promoteArea);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hidePlatformPromote
        flag 1 (0x2L): viewModel.ClickUpdateCommand
        flag 2 (0x4L): assetArea
        flag 3 (0x8L): viewModel.ClickCDKeyCommand
        flag 4 (0x10L): viewModel.ClickAssetCommand
        flag 5 (0x20L): viewModel.ClickBindTelCommand
        flag 6 (0x40L): viewModel.ClickWeixinCommand
        flag 7 (0x80L): viewModel.ClickFeedBackCommand
        flag 8 (0x100L): promoteArea
        flag 9 (0x200L): viewModel.ClickAboutCommand
        flag 10 (0x400L): viewModel.ClickQQCommand
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): loginComponent
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
