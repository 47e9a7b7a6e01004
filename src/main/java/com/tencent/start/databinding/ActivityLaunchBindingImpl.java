/*
 * Connects the launch screen's views to a LaunchViewModel and a GameInfo through Android data
 * binding. Setters and observable-field callbacks only OR bits into mDirtyFlags under a lock and
 * then ask for a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose masks overlap them. Four view-model observables are tracked as local fields 0–3, the
 * game and view model as bits 4 and 5, and bit 7 forces everything. The thirty ViewStubProxy
 * children get the view model only once inflated (the queue stub also gets the game), and every
 * inflated child binding is executed at the end of each pass.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.game.info.GameInfo;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

/**
 * Concrete binding for the launch layout; the typed view references and the mGame, mViewModel and
 * mInputComponent fields it writes come from ActivityLaunchBinding, and this class supplies the
 * slot layout, the dirty tracking and the update pass.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    /**
     * No included layouts are bound separately, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 0–4 and 29 are absent here
     * and are found through the views' binding tags instead, which is why the constructor clears
     * those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each stub and the container is found by id; slot 29 belongs to the tag-located debug
        // TextView, so the numbering jumps from 28 to 30 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_login, 5);
        sViewsWithIds.put(R.id.stub_maintain, 6);
        sViewsWithIds.put(R.id.stub_common_warning, 7);
        sViewsWithIds.put(R.id.stub_no_play_time, 8);
        sViewsWithIds.put(R.id.stub_permission_game_time_run_out, 9);
        sViewsWithIds.put(R.id.stub_reconnect, 10);
        sViewsWithIds.put(R.id.stub_reconnect_success, 11);
        sViewsWithIds.put(R.id.stub_launch_loading, 12);
        sViewsWithIds.put(R.id.stub_group_queue, 13);
        sViewsWithIds.put(R.id.stub_group_queue_finish, 14);
        sViewsWithIds.put(R.id.stub_group_queue_missed, 15);
        sViewsWithIds.put(R.id.stub_group_starting, 16);
        sViewsWithIds.put(R.id.stub_group_error, 17);
        sViewsWithIds.put(R.id.stub_group_child_protect_forbidden_play, 18);
        sViewsWithIds.put(R.id.stub_group_child_protect_warning_play, 19);
        sViewsWithIds.put(R.id.stub_group_no_hardware_decode_support, 20);
        sViewsWithIds.put(R.id.stub_group_quitting, 21);
        sViewsWithIds.put(R.id.stub_group_quit_error, 22);
        sViewsWithIds.put(R.id.stub_group_mini_white_tips, 23);
        sViewsWithIds.put(R.id.stub_group_mini_black_tips, 24);
        sViewsWithIds.put(R.id.stub_group_adapter_tips, 25);
        sViewsWithIds.put(R.id.stub_group_adapter_fail, 26);
        sViewsWithIds.put(R.id.stub_group_vendor_test_fail, 27);
        sViewsWithIds.put(R.id.stub_group_archive_skip, 28);
        // Plugin-upgrade stubs take slots 30–35 and are wrapped in proxies in a different order
        // than listed here, so the slot number, not the position, decides which field each one
        // becomes.
        sViewsWithIds.put(R.id.stub_plugin_upgrade_loading, 30);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_install_success, 31);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_error_can_jump_over, 32);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_error_can_not_jump_over, 33);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_memory_not_enough_can_jump_over, 34);
        sViewsWithIds.put(R.id.stub_plugin_upgrade_download_memory_not_enough_can_not_jump_over, 35);
        // Slot 36 is the highest index, which is why mapBindings is asked for 37 slots.
        sViewsWithIds.put(R.id.container, 36);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.view.View mboundView4;

    /**
     * Entry point used with just a root view; it builds the slot array and delegates, so both
     * constructors end in the same setup.
     */
    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 37-element array indexed as in
        // sViewsWithIds plus the tag-located slots, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the results to ActivityLaunchBinding; a view of a
     * different type in a slot fails here with ClassCastException.
     */
    public ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0–3 in onFieldChange and
        // updateRegistration; stubs are wrapped in ViewStubProxy because their real views do not
        // exist until inflated.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.tencent.start.game.AdapterDecodeView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.start.common.view.StartVideoView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[34])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.TextView) bindings[29]
            );
        // Views captured through binding tags have those tags cleared once they are held in
        // fields.
        this.gameView.setTag(null);
        this.imgQueueBgImageView.setTag(null);
        this.launchVideoView.setTag(null);
        // The root FrameLayout and the plain View in slot 4 are held only by this class; slot 4 is
        // the view whose visibility follows getShowCertificate().
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Each proxy is told which binding contains it, linking the child binding it creates on
        // inflation to this one; until a stub is inflated its getBinding() is null, which every
        // stub branch in executeBindings checks.
        this.stubCommonWarning.setContainingBinding(this);
        this.stubGroupAdapterFail.setContainingBinding(this);
        this.stubGroupAdapterTips.setContainingBinding(this);
        this.stubGroupArchiveSkip.setContainingBinding(this);
        this.stubGroupChildProtectForbiddenPlay.setContainingBinding(this);
        this.stubGroupChildProtectWarningPlay.setContainingBinding(this);
        this.stubGroupError.setContainingBinding(this);
        this.stubGroupMiniBlackTips.setContainingBinding(this);
        this.stubGroupMiniWhiteTips.setContainingBinding(this);
        this.stubGroupNoHardwareDecodeSupport.setContainingBinding(this);
        this.stubGroupQueue.setContainingBinding(this);
        this.stubGroupQueueFinish.setContainingBinding(this);
        this.stubGroupQueueMissed.setContainingBinding(this);
        this.stubGroupQuitError.setContainingBinding(this);
        this.stubGroupQuitting.setContainingBinding(this);
        this.stubGroupStarting.setContainingBinding(this);
        this.stubGroupVendorTestFail.setContainingBinding(this);
        this.stubLaunchLoading.setContainingBinding(this);
        this.stubLogin.setContainingBinding(this);
        this.stubMaintain.setContainingBinding(this);
        this.stubNoPlayTime.setContainingBinding(this);
        this.stubPermissionGameTimeRunOut.setContainingBinding(this);
        this.stubPluginUpgradeDownloadErrorCanJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadErrorCanNotJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.setContainingBinding(this);
        this.stubPluginUpgradeInstallSuccess.setContainingBinding(this);
        this.stubPluginUpgradeLoading.setContainingBinding(this);
        this.stubReconnect.setContainingBinding(this);
        this.stubReconnectSuccess.setContainingBinding(this);
        this.tvDebugInfo.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with bit 7 and schedules the first pass, which
        // therefore takes every branch.
        invalidateAll();
    }

    /**
     * Marks everything dirty through bit 7 (0x80), which is part of every mask tested in
     * executeBindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x80 alone passes every mask
                // check, so any finer bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; pending work inside inflated child bindings is
     * not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and callbacks write under, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero bit means an executeBindings pass is still owed.
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; returns false for ids this layout
     * does not declare, and a value of the wrong type for a known id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((GameInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            // Counted as a known variable, so this returns true, even though the setter marks
            // nothing dirty.
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the game and sets bit 4 (0x10); only the 0x90 check in executeBindings reads that
     * bit, so a new game reaches only the queue stub's binding and no view of this layout.
     */
    @Override
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bits are ORed so a game change arriving before the pending pass runs keeps earlier
            // bits such as 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners observing this binding's own game property before the update pass is
        // scheduled.
        notifyPropertyChanged(BR.game);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are handled by one pass.
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 5 (0x20), which lies in masks 0xa1, 0xa2, 0xa4, 0xa8 and
     * 0xa0, so a new view model causes all four observables to be re-read and re-registered and is
     * pushed to every inflated stub.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind requested, and executeBindings
     * never reads mInputComponent.
     */
    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, so 0 is the getCoverUrl() field, 1 getAdapterViewVisible(), 2
     * getDetectResult() and 3 getShowCertificate(), and the unchecked casts depend on that
     * slot-to-type pairing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueConfigBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutAdapterViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAdapterDebugInfoMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutMaskViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0–3 are never registered by this binding and report no change.
        return false;
    }
    /**
     * Handles slot 0; ObservableField reports changes to its own value with BR._all, so only that
     * id sets bit 0 (0x1) and returns true to request a rebind, while other property ids are
     * ignored.
     */
    private boolean onChangeViewModelQueueConfigBgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelQueueConfigBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which drives the paired visibility of gameView and launchVideoView.
     */
    private boolean onChangeViewModelLayoutAdapterViewVisible(androidx.databinding.ObservableBoolean ViewModelLayoutAdapterViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which drives the text of tvDebugInfo.
     */
    private boolean onChangeViewModelAdapterDebugInfoMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelAdapterDebugInfoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), which drives the visibility of mboundView4.
     */
    private boolean onChangeViewModelLayoutMaskViewVisible(androidx.databinding.ObservableBoolean ViewModelLayoutMaskViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits, reads only the observables whose bits are set, applies the values to
     * views and stubs, and finishes with every inflated child binding. Example: if only the
     * getAdapterViewVisible() field changed, dirtyFlags is 0x2; 0x2 & 0xaf and 0x2 & 0xa2 are
     * non-zero, so that value is read and gameView and launchVideoView are updated, while 0x2 &
     * 0xa1, 0xa8, 0xa0, 0x90 and 0xa4 are all zero and those branches are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the lock, so a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass uses one game and one view model even
        // if a setter runs meanwhile.
        GameInfo game = mGame;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowDialog2 = null;
        java.lang.String viewModelGameTimeTextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCertificate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQueueConfigBgUrl = null;
        // These defaults are what the views receive when the view model or an observable is null:
        // false for booleans and null for strings.
        boolean viewModelShowDialog2Get = false;
        boolean viewModelShowDialog2BooleanGetViewGoneViewVISIBLE = false;
        boolean viewModelShowCertificateGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameTimeText = null;
        java.lang.String viewModelQueueConfigBgUrlGet = null;

        // 0xaf is the union of bits 0–3, 5 and 7, every case in which some view-model observable
        // must be re-read; a game-only change (0x10) skips this whole block.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa1 covers bit 0, 5 or 7: the field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel.getQueueConfigBgUrl().get()
                    viewModelQueueConfigBgUrlGet = null;
                // With a null view model the field stays null and so does the value passed on to
                // the image view.
                if (viewModel != null) {
                    // read viewModel.getQueueConfigBgUrl()
                    viewModelQueueConfigBgUrl = viewModel.getCoverUrl();
                }
                // Called even with a null field so that a listener left on an earlier view model's
                // field is dropped and slot 0 always follows the current one; a non-null field
                // gets a listener that routes changes to onFieldChange with id 0.
                updateRegistration(0, viewModelQueueConfigBgUrl);


                if (viewModelQueueConfigBgUrl != null) {
                    // read viewModel.getQueueConfigBgUrl().get()
                    viewModelQueueConfigBgUrlGet = viewModelQueueConfigBgUrl.get();
                }
            }
            // 0xa2 covers bit 1, 5 or 7.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read viewModel.getShowDialog2().get()
                    viewModelShowDialog2Get = false;
                if (viewModel != null) {
                    // read viewModel.getShowDialog2()
                    viewModelShowDialog2 = viewModel.getAdapterViewVisible();
                }
                // Keeps slot 1 listening to the current view model's getAdapterViewVisible()
                // field.
                updateRegistration(1, viewModelShowDialog2);


                // The negation computed after this read makes launchVideoView the opposite of
                // gameView: a true value gives true then false, and a null field gives false then
                // true.
                if (viewModelShowDialog2 != null) {
                    // read viewModel.getShowDialog2().get()
                    viewModelShowDialog2Get = viewModelShowDialog2.get();
                }


                // read !viewModel.getShowDialog2().get()
                viewModelShowDialog2BooleanGetViewGoneViewVISIBLE = !viewModelShowDialog2Get;
            }
            // 0xa4 covers bit 2, 5 or 7; reads the getDetectResult() string later shown in
            // tvDebugInfo.
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read viewModel.getGameTimeText().get()
                    viewModelGameTimeTextGet = null;
                if (viewModel != null) {
                    // read viewModel.getGameTimeText()
                    viewModelGameTimeText = viewModel.getDetectResult();
                }
                // Slot 2 is re-registered the same way as slot 0, detaching from a replaced view
                // model's field.
                updateRegistration(2, viewModelGameTimeText);


                if (viewModelGameTimeText != null) {
                    // read viewModel.getGameTimeText().get()
                    viewModelGameTimeTextGet = viewModelGameTimeText.get();
                }
            }
            // 0xa8 covers bit 3, 5 or 7; reads the getShowCertificate() boolean.
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read viewModel.getShowCertificate().get()
                    viewModelShowCertificateGet = false;
                if (viewModel != null) {
                    // read viewModel.getShowCertificate()
                    viewModelShowCertificate = viewModel.getShowCertificate();
                }
                // Slot 3 is re-registered so later changes to that boolean set bit 3 through
                // onFieldChange.
                updateRegistration(3, viewModelShowCertificate);


                if (viewModelShowCertificate != null) {
                    // read viewModel.getShowCertificate().get()
                    viewModelShowCertificateGet = viewModelShowCertificate.get();
                }
            }
        }
        // View writes reuse the same masks as the reads above, so a value is only applied in a
        // pass that also read it; otherwise the locals would still hold their defaults and
        // overwrite the view with them.
        if ((dirtyFlags & 0xa2L) != 0) {

            // Both views receive values derived from a single read, so they cannot disagree within
            // one pass.
            ViewBindingAdapters.setVisible(this.gameView, viewModelShowDialog2Get);
            ViewBindingAdapters.setVisibleOrGone(this.launchVideoView, viewModelShowDialog2BooleanGetViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A null view model or field passes null as the url.
            ImageViewBindingAdapter.setUrl(this.imgQueueBgImageView, viewModelQueueConfigBgUrlGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Uses the slot-4 view held only by this class.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, viewModelShowCertificateGet);
        }
        // 0xa0 covers bit 5 or 7: only a new view model or a full invalidation pushes the view
        // model into the stubs, and only stubs already inflated have a binding to receive it; bits
        // 0–3 alone do not push it again.
        if ((dirtyFlags & 0xa0L) != 0) {

            // read if (stubCommonWarning.isInflated()) {
            if (this.stubCommonWarning.isInflated()) { 
                // read stubCommonWarning.getBinding()
                // read stubCommonWarning.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubCommonWarning.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupAdapterFail.isInflated()) {
            if (this.stubGroupAdapterFail.isInflated()) { 
                // read stubGroupAdapterFail.getBinding()
                // read stubGroupAdapterFail.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupAdapterFail.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupAdapterTips.isInflated()) {
            if (this.stubGroupAdapterTips.isInflated()) { 
                // read stubGroupAdapterTips.getBinding()
                // read stubGroupAdapterTips.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupAdapterTips.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupArchiveSkip.isInflated()) {
            if (this.stubGroupArchiveSkip.isInflated()) { 
                // read stubGroupArchiveSkip.getBinding()
                // read stubGroupArchiveSkip.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupArchiveSkip.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupChildProtectForbiddenPlay.isInflated()) {
            if (this.stubGroupChildProtectForbiddenPlay.isInflated()) { 
                // read stubGroupChildProtectForbiddenPlay.getBinding()
                // read stubGroupChildProtectForbiddenPlay.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupChildProtectForbiddenPlay.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupChildProtectWarningPlay.isInflated()) {
            if (this.stubGroupChildProtectWarningPlay.isInflated()) { 
                // read stubGroupChildProtectWarningPlay.getBinding()
                // read stubGroupChildProtectWarningPlay.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupChildProtectWarningPlay.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupError.isInflated()) {
            if (this.stubGroupError.isInflated()) { 
                // read stubGroupError.getBinding()
                // read stubGroupError.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupError.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupMiniBlackTips.isInflated()) {
            if (this.stubGroupMiniBlackTips.isInflated()) { 
                // read stubGroupMiniBlackTips.getBinding()
                // read stubGroupMiniBlackTips.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupMiniBlackTips.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupMiniWhiteTips.isInflated()) {
            if (this.stubGroupMiniWhiteTips.isInflated()) { 
                // read stubGroupMiniWhiteTips.getBinding()
                // read stubGroupMiniWhiteTips.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupMiniWhiteTips.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupNoHardwareDecodeSupport.isInflated()) {
            if (this.stubGroupNoHardwareDecodeSupport.isInflated()) { 
                // read stubGroupNoHardwareDecodeSupport.getBinding()
                // read stubGroupNoHardwareDecodeSupport.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupNoHardwareDecodeSupport.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupQueue.isInflated()) {
            if (this.stubGroupQueue.isInflated()) { 
                // read stubGroupQueue.getBinding()
                // read stubGroupQueue.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupQueue.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupQueueFinish.isInflated()) {
            if (this.stubGroupQueueFinish.isInflated()) { 
                // read stubGroupQueueFinish.getBinding()
                // read stubGroupQueueFinish.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupQueueFinish.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupQueueMissed.isInflated()) {
            if (this.stubGroupQueueMissed.isInflated()) { 
                // read stubGroupQueueMissed.getBinding()
                // read stubGroupQueueMissed.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupQueueMissed.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupQuitError.isInflated()) {
            if (this.stubGroupQuitError.isInflated()) { 
                // read stubGroupQuitError.getBinding()
                // read stubGroupQuitError.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupQuitError.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupQuitting.isInflated()) {
            if (this.stubGroupQuitting.isInflated()) { 
                // read stubGroupQuitting.getBinding()
                // read stubGroupQuitting.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupQuitting.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupStarting.isInflated()) {
            if (this.stubGroupStarting.isInflated()) { 
                // read stubGroupStarting.getBinding()
                // read stubGroupStarting.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupStarting.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubGroupVendorTestFail.isInflated()) {
            if (this.stubGroupVendorTestFail.isInflated()) { 
                // read stubGroupVendorTestFail.getBinding()
                // read stubGroupVendorTestFail.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubGroupVendorTestFail.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubLaunchLoading.isInflated()) {
            if (this.stubLaunchLoading.isInflated()) { 
                // read stubLaunchLoading.getBinding()
                // read stubLaunchLoading.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubLaunchLoading.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubLogin.isInflated()) {
            if (this.stubLogin.isInflated()) { 
                // read stubLogin.getBinding()
                // read stubLogin.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubLogin.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubMaintain.isInflated()) {
            if (this.stubMaintain.isInflated()) { 
                // read stubMaintain.getBinding()
                // read stubMaintain.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubMaintain.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubNoPlayTime.isInflated()) {
            if (this.stubNoPlayTime.isInflated()) { 
                // read stubNoPlayTime.getBinding()
                // read stubNoPlayTime.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubNoPlayTime.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPermissionGameTimeRunOut.isInflated()) {
            if (this.stubPermissionGameTimeRunOut.isInflated()) { 
                // read stubPermissionGameTimeRunOut.getBinding()
                // read stubPermissionGameTimeRunOut.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPermissionGameTimeRunOut.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeDownloadErrorCanJumpOver.isInflated()) {
            if (this.stubPluginUpgradeDownloadErrorCanJumpOver.isInflated()) { 
                // read stubPluginUpgradeDownloadErrorCanJumpOver.getBinding()
                // read stubPluginUpgradeDownloadErrorCanJumpOver.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeDownloadErrorCanJumpOver.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeDownloadErrorCanNotJumpOver.isInflated()) {
            if (this.stubPluginUpgradeDownloadErrorCanNotJumpOver.isInflated()) { 
                // read stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding()
                // read stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.isInflated()) {
            if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.isInflated()) { 
                // read stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding()
                // read stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.isInflated()) {
            if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.isInflated()) { 
                // read stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding()
                // read stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeInstallSuccess.isInflated()) {
            if (this.stubPluginUpgradeInstallSuccess.isInflated()) { 
                // read stubPluginUpgradeInstallSuccess.getBinding()
                // read stubPluginUpgradeInstallSuccess.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeInstallSuccess.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubPluginUpgradeLoading.isInflated()) {
            if (this.stubPluginUpgradeLoading.isInflated()) { 
                // read stubPluginUpgradeLoading.getBinding()
                // read stubPluginUpgradeLoading.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubPluginUpgradeLoading.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubReconnect.isInflated()) {
            if (this.stubReconnect.isInflated()) { 
                // read stubReconnect.getBinding()
                // read stubReconnect.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubReconnect.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
            // read if (stubReconnectSuccess.isInflated()) {
            if (this.stubReconnectSuccess.isInflated()) { 
                // read stubReconnectSuccess.getBinding()
                // read stubReconnectSuccess.getBinding().setVariable(BR.viewModel, viewModel)
                this.stubReconnectSuccess.getBinding().setVariable(com.tencent.start.BR.viewModel, viewModel);
            }
        }
        // 0x90 covers bit 4 or 7: the game goes only to the queue stub, and only if that stub is
        // inflated.
        if ((dirtyFlags & 0x90L) != 0) {

                // read if (stubGroupQueue.isInflated()) {
                if (this.stubGroupQueue.isInflated()) { 
                    // read stubGroupQueue.getBinding()
                    // read stubGroupQueue.getBinding().setVariable(BR.game, game)
                    this.stubGroupQueue.getBinding().setVariable(com.tencent.start.BR.game, game);
                }
        }
        // Still gated by the 0xa4 read, so tvDebugInfo gets null when no view model or field is
        // present.
        if ((dirtyFlags & 0xa4L) != 0) {

            // Uses the library's TextView adapter directly rather than one of the app's adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebugInfo, viewModelGameTimeTextGet);
        }
        // Every inflated child binding is executed at the end of each pass whatever bits were
        // dirty, so variables set on them above take effect in the same pass; an uninflated stub's
        // binding is null and is skipped.
        if (this.stubCommonWarning.getBinding() != null) {
            executeBindingsOn(stubCommonWarning.getBinding());
        }
        if (this.stubGroupAdapterFail.getBinding() != null) {
            executeBindingsOn(stubGroupAdapterFail.getBinding());
        }
        if (this.stubGroupAdapterTips.getBinding() != null) {
            executeBindingsOn(stubGroupAdapterTips.getBinding());
        }
        if (this.stubGroupArchiveSkip.getBinding() != null) {
            executeBindingsOn(stubGroupArchiveSkip.getBinding());
        }
        if (this.stubGroupChildProtectForbiddenPlay.getBinding() != null) {
            executeBindingsOn(stubGroupChildProtectForbiddenPlay.getBinding());
        }
        if (this.stubGroupChildProtectWarningPlay.getBinding() != null) {
            executeBindingsOn(stubGroupChildProtectWarningPlay.getBinding());
        }
        if (this.stubGroupError.getBinding() != null) {
            executeBindingsOn(stubGroupError.getBinding());
        }
        if (this.stubGroupMiniBlackTips.getBinding() != null) {
            executeBindingsOn(stubGroupMiniBlackTips.getBinding());
        }
        if (this.stubGroupMiniWhiteTips.getBinding() != null) {
            executeBindingsOn(stubGroupMiniWhiteTips.getBinding());
        }
        if (this.stubGroupNoHardwareDecodeSupport.getBinding() != null) {
            executeBindingsOn(stubGroupNoHardwareDecodeSupport.getBinding());
        }
        // The queue stub's binding is the only child that can have received both the view model
        // and the game in this pass.
        if (this.stubGroupQueue.getBinding() != null) {
            executeBindingsOn(stubGroupQueue.getBinding());
        }
        if (this.stubGroupQueueFinish.getBinding() != null) {
            executeBindingsOn(stubGroupQueueFinish.getBinding());
        }
        if (this.stubGroupQueueMissed.getBinding() != null) {
            executeBindingsOn(stubGroupQueueMissed.getBinding());
        }
        if (this.stubGroupQuitError.getBinding() != null) {
            executeBindingsOn(stubGroupQuitError.getBinding());
        }
        if (this.stubGroupQuitting.getBinding() != null) {
            executeBindingsOn(stubGroupQuitting.getBinding());
        }
        if (this.stubGroupStarting.getBinding() != null) {
            executeBindingsOn(stubGroupStarting.getBinding());
        }
        if (this.stubGroupVendorTestFail.getBinding() != null) {
            executeBindingsOn(stubGroupVendorTestFail.getBinding());
        }
        if (this.stubLaunchLoading.getBinding() != null) {
            executeBindingsOn(stubLaunchLoading.getBinding());
        }
        if (this.stubLogin.getBinding() != null) {
            executeBindingsOn(stubLogin.getBinding());
        }
        if (this.stubMaintain.getBinding() != null) {
            executeBindingsOn(stubMaintain.getBinding());
        }
        if (this.stubNoPlayTime.getBinding() != null) {
            executeBindingsOn(stubNoPlayTime.getBinding());
        }
        if (this.stubPermissionGameTimeRunOut.getBinding() != null) {
            executeBindingsOn(stubPermissionGameTimeRunOut.getBinding());
        }
        if (this.stubPluginUpgradeDownloadErrorCanJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadErrorCanJumpOver.getBinding());
        }
        if (this.stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadErrorCanNotJumpOver.getBinding());
        }
        if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadMemoryNotEnoughCanJumpOver.getBinding());
        }
        if (this.stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeDownloadMemoryNotEnoughCanNotJumpOver.getBinding());
        }
        if (this.stubPluginUpgradeInstallSuccess.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeInstallSuccess.getBinding());
        }
        if (this.stubPluginUpgradeLoading.getBinding() != null) {
            executeBindingsOn(stubPluginUpgradeLoading.getBinding());
        }
        if (this.stubReconnect.getBinding() != null) {
            executeBindingsOn(stubReconnect.getBinding());
        }
        if (this.stubReconnectSuccess.getBinding() != null) {
            // Last of the thirty children; after this the pass is complete and any bits set
            // meanwhile wait for the next scheduled pass.
            executeBindingsOn(stubReconnectSuccess.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueConfigBgUrl
        flag 1 (0x2L): viewModel.layout.adapterViewVisible
        flag 2 (0x4L): viewModel.adapterDebugInfoMessage
        flag 3 (0x8L): viewModel.layout.maskViewVisible
        flag 4 (0x10L): game
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
