/*
 * Binds a launch-screen layout of 37 mapped views to a LaunchViewModel. It shows or hides a game
 * view, a plain overlay view and a launch video view from two observable booleans, and puts an
 * observable debug string into a text view. It also hands the view model to whichever of its 31
 * view-stub bindings have been inflated. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose masks match. The game and input component are stored but never read
 * by the binding pass.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.common.view.StartVideoView;
import com.tencent.start.component.InputComponent;
import app.game.info.GameInfo;
import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Dirty bits used here: 0x1 is the debug message, 0x2 the game-view-visible flag, 0x4 the
 * launch-ready flag, 0x10 the view model and 0x40 a full invalidation. Bits 0x80 and 0x100 never
 * live in mDirtyFlags: executeBindings sets them on its local copy to record which branch the
 * launch-ready flag took.
 */
public class KtcpActivityLaunchBindingImpl extends KtcpActivityLaunchBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the bindings array handed to the second constructor.
        // Slots 0–3 and 35 are not listed; those are the views whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_block_pipe_line_init, 4);
        sViewsWithIds.put(R.id.stub_login, 5);
        sViewsWithIds.put(R.id.stub_maintain, 6);
        sViewsWithIds.put(R.id.stub_area_unsupport, 7);
        sViewsWithIds.put(R.id.stub_common_warning, 8);
        sViewsWithIds.put(R.id.stub_no_play_time, 9);
        sViewsWithIds.put(R.id.stub_reconnect, 10);
        sViewsWithIds.put(R.id.stub_reconnect_success, 11);
        sViewsWithIds.put(R.id.stub_recommend_ethernet, 12);
        sViewsWithIds.put(R.id.stub_force_ethernet, 13);
        sViewsWithIds.put(R.id.stub_recommend_game_mode, 14);
        sViewsWithIds.put(R.id.stub_changed_to_ethernet, 15);
        sViewsWithIds.put(R.id.stub_speed_testing, 16);
        sViewsWithIds.put(R.id.stub_network_error, 17);
        sViewsWithIds.put(R.id.stub_show_group_network_error, 18);
        sViewsWithIds.put(R.id.stub_network_alert, 19);
        sViewsWithIds.put(R.id.stub_bandwidth_error, 20);
        sViewsWithIds.put(R.id.stub_group_queue, 21);
        sViewsWithIds.put(R.id.stub_group_queue_finish, 22);
        sViewsWithIds.put(R.id.stub_group_queue_missed, 23);
        sViewsWithIds.put(R.id.stub_group_starting, 24);
        sViewsWithIds.put(R.id.stub_group_error, 25);
        sViewsWithIds.put(R.id.stub_group_child_protect_forbidden_play, 26);
        sViewsWithIds.put(R.id.stub_group_child_protect_warning_play, 27);
        sViewsWithIds.put(R.id.stub_group_no_hardware_decode_support, 28);
        sViewsWithIds.put(R.id.stub_group_quitting, 29);
        sViewsWithIds.put(R.id.stub_group_quit_error, 30);
        sViewsWithIds.put(R.id.stub_group_mini_white_tips, 31);
        sViewsWithIds.put(R.id.stub_group_mini_black_tips, 32);
        sViewsWithIds.put(R.id.stub_group_adapter_tips, 33);
        sViewsWithIds.put(R.id.stub_group_adapter_fail, 34);
        sViewsWithIds.put(R.id.container, 36);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Plain view whose visibility is set to the inverse of the game view's visibility flag.
     */
    @NonNull
    public final View mboundView3;

    public KtcpActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, so the highest index used is 36, the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public KtcpActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching registration
        // slots 0–2 in executeBindings and the three cases in onFieldChange. Arguments follow the
        // parent constructor's parameter order, not slot order. For example, stub_area_unsupport
        // maps to slot 7, so bindings[7] becomes the first proxy, stubAreaUnsupport.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[36]
            , (AdapterDecodeView) bindings[1]
            , (StartVideoView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[34])
            , new ViewStubProxy((ViewStub) bindings[33])
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[32])
            , new ViewStubProxy((ViewStub) bindings[31])
            , new ViewStubProxy((ViewStub) bindings[28])
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[30])
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[16])
            , (TextView) bindings[35]
            );
        // Tags are cleared once the views are mapped, because the array already holds them and the
        // tags are no longer needed to find them.
        this.gameView.setTag(null);
        this.launchVideoView.setTag(null);
        // The root FrameLayout sits at slot 0 and is kept here rather than in the parent class.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        // Gives each of the 31 proxies this binding as its container before any stub can inflate.
        // The later isInflated and getBinding checks rely on that proxy state.
        this.stubAreaUnsupport.setContainingBinding(this);
        this.stubBandwidthError.setContainingBinding(this);
        this.stubBlockPipeLineInit.setContainingBinding(this);
        this.stubChangedToEthernet.setContainingBinding(this);
        this.stubCommonWarning.setContainingBinding(this);
        this.stubForceEthernet.setContainingBinding(this);
        this.stubGroupAdapterFail.setContainingBinding(this);
        this.stubGroupAdapterTips.setContainingBinding(this);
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
        this.stubLogin.setContainingBinding(this);
        this.stubMaintain.setContainingBinding(this);
        this.stubNetworkAlert.setContainingBinding(this);
        this.stubNetworkError.setContainingBinding(this);
        this.stubNoPlayTime.setContainingBinding(this);
        this.stubRecommendEthernet.setContainingBinding(this);
        this.stubRecommendGameMode.setContainingBinding(this);
        this.stubReconnect.setContainingBinding(this);
        this.stubReconnectSuccess.setContainingBinding(this);
        this.stubShowGroupNetworkError.setContainingBinding(this);
        this.stubSpeedTesting.setContainingBinding(this);
        this.tvDebugInfo.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass. Both
        // run only after every view and proxy field is set, since executeBindings dereferences
        // them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. That is harmless because
                // every mask tested in executeBindings includes 0x40, so the next pass runs every
                // block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits. Pending work in inflated stub bindings is not
            // consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than game, viewModel or inputComponent, without
        // changing state.
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((GameInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameInfo Game) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mGame.
        this.mGame = Game;
    }
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask in executeBindings, so a new view model re-reads all
            // three observables and re-pushes itself to the inflated stubs.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules a
        // rebind so the new bits are processed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        // Like setGame, this only stores the value, and no pass reads it.
        this.mInputComponent = InputComponent;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the debug message, 1 for
        // the game-view flag and 2 for launch-ready. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterDebugInfoMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutGameViewVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLaunchReady((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDebugInfoMessage(ObservableField<String> ViewModelAdapterDebugInfoMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutGameViewVisible(ObservableBoolean ViewModelLayoutGameViewVisible, int fieldId) {
        // Same pattern for registration slot 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLaunchReady(ObservableBoolean ViewModelIsLaunchReady, int fieldId) {
        // Same pattern for registration slot 2, marking bit 0x4.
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAdapterDebugInfoMessageGet = null;
        ObservableBoolean viewModelLayoutGameViewVisible = null;
        ObservableField<String> viewModelAdapterDebugInfoMessage = null;
        ObservableBoolean viewModelIsLaunchReady = null;
        boolean viewModelLayoutGameViewVisibleGet = false;
        boolean viewModelIsLaunchReadyGet = false;
        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        LaunchViewModel viewModel = mViewModel;
        boolean layoutVideoViewVisible = false;
        boolean layoutGameViewVisible = false;

        // 0x57 is the union of the three observable bits, the view-model bit and the
        // full-invalidate bit, so this skips all reads when none of them changed.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterDebugInfoMessage
                        viewModelAdapterDebugInfoMessage = viewModel.getAdapterDebugInfoMessage();
                    }
                    // Points registration slot 0 at the current observable, or clears it when the
                    // view model is null, so later changes reach onFieldChange case 0. With a null
                    // view model the text stays null.
                    updateRegistration(0, viewModelAdapterDebugInfoMessage);


                    if (viewModelAdapterDebugInfoMessage != null) {
                        // read viewModel.adapterDebugInfoMessage.get()
                        viewModelAdapterDebugInfoMessageGet = viewModelAdapterDebugInfoMessage.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutGameViewVisible
                        viewModelLayoutGameViewVisible = viewModel.getLayoutGameViewVisible();
                    }
                    // Same re-registration for slot 1. When there is no view model, the flag
                    // defaults to false.
                    updateRegistration(1, viewModelLayoutGameViewVisible);


                    // After this block the local layoutGameViewVisible holds the negation of the
                    // observable flag, for example true when the game view flag is false.
                    if (viewModelLayoutGameViewVisible != null) {
                        // read viewModel.layoutGameViewVisible.get()
                        viewModelLayoutGameViewVisibleGet = viewModelLayoutGameViewVisible.get();
                    }


                    // read !viewModel.layoutGameViewVisible.get()
                    layoutGameViewVisible = !(viewModelLayoutGameViewVisibleGet);
            }
            if ((dirtyFlags & 0x56L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLaunchReady
                        viewModelIsLaunchReady = viewModel.isLaunchReady();
                    }
                    // Re-registers slot 2. A missing view model or observable leaves launch-ready
                    // false.
                    updateRegistration(2, viewModelIsLaunchReady);


                    if (viewModelIsLaunchReady != null) {
                        // read viewModel.isLaunchReady.get()
                        viewModelIsLaunchReadyGet = viewModelIsLaunchReady.get();
                    }
                if((dirtyFlags & 0x56L) != 0) {
                    if(viewModelIsLaunchReadyGet) {
                            // Only 0x100 is read later. It requests a read of the game-view flag,
                            // which the overlay and video results both need when launch-ready is
                            // true.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Needed when only bit 0x4 changed: for dirty 0x4 the 0x52 block is skipped, so without
        // this re-read layoutGameViewVisible would stay at its default false. The video view would
        // then be hidden even though the game view is off.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutGameViewVisible
                    viewModelLayoutGameViewVisible = viewModel.getLayoutGameViewVisible();
                }
                updateRegistration(1, viewModelLayoutGameViewVisible);


                if (viewModelLayoutGameViewVisible != null) {
                    // read viewModel.layoutGameViewVisible.get()
                    viewModelLayoutGameViewVisibleGet = viewModelLayoutGameViewVisible.get();
                }


                // read !viewModel.layoutGameViewVisible.get()
                layoutGameViewVisible = !(viewModelLayoutGameViewVisibleGet);
        }
        // Worked case: launch-ready true with the game flag false gives true, so the video shows.
        // Launch-ready false gives false whatever the game flag is. Launch-ready true with the
        // game flag true gives false.
        if ((dirtyFlags & 0x56L) != 0) {

                // read viewModel.isLaunchReady.get() ? !viewModel.layoutGameViewVisible.get() : false
                layoutVideoViewVisible = ((viewModelIsLaunchReadyGet) ? (layoutGameViewVisible) : (false));
        }

        // The game view gets the raw flag and the overlay mboundView3 gets its negation, so with a
        // view model present exactly one of them is marked visible. A null view model gives false
        // and true respectively.
        if ((dirtyFlags & 0x52L) != 0) {

            ViewBindingAdapter.isVisibleOrGone(this.gameView, viewModelLayoutGameViewVisibleGet);
            ViewBindingAdapter.setIsVisible(this.mboundView3, layoutGameViewVisible);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            // Uses the combined value from above, so the video view is never marked visible while
            // launch-ready is false.
            ViewBindingAdapter.setIsVisible(this.launchVideoView, layoutVideoViewVisible);
        }
        // Runs only on a view-model change or full invalidation. A stub inflated after such a pass
        // gets the view model here only on the next pass that carries bit 0x10 or 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            if (this.stubAreaUnsupport.isInflated()) {
                // The stub's binding receives the same view model instance, including null when
                // none is set.
                this.stubAreaUnsupport.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubBandwidthError.isInflated()) {
                this.stubBandwidthError.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubBlockPipeLineInit.isInflated()) {
                this.stubBlockPipeLineInit.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubChangedToEthernet.isInflated()) {
                this.stubChangedToEthernet.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubCommonWarning.isInflated()) {
                this.stubCommonWarning.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubForceEthernet.isInflated()) {
                this.stubForceEthernet.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupAdapterFail.isInflated()) {
                this.stubGroupAdapterFail.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupAdapterTips.isInflated()) {
                this.stubGroupAdapterTips.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupChildProtectForbiddenPlay.isInflated()) {
                this.stubGroupChildProtectForbiddenPlay.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupChildProtectWarningPlay.isInflated()) {
                this.stubGroupChildProtectWarningPlay.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupError.isInflated()) {
                this.stubGroupError.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupMiniBlackTips.isInflated()) {
                this.stubGroupMiniBlackTips.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupMiniWhiteTips.isInflated()) {
                this.stubGroupMiniWhiteTips.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupNoHardwareDecodeSupport.isInflated()) {
                this.stubGroupNoHardwareDecodeSupport.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupQueue.isInflated()) {
                this.stubGroupQueue.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupQueueFinish.isInflated()) {
                this.stubGroupQueueFinish.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupQueueMissed.isInflated()) {
                this.stubGroupQueueMissed.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupQuitError.isInflated()) {
                this.stubGroupQuitError.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupQuitting.isInflated()) {
                this.stubGroupQuitting.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubGroupStarting.isInflated()) {
                this.stubGroupStarting.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubLogin.isInflated()) {
                this.stubLogin.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubMaintain.isInflated()) {
                this.stubMaintain.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubNetworkAlert.isInflated()) {
                this.stubNetworkAlert.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubNetworkError.isInflated()) {
                this.stubNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubNoPlayTime.isInflated()) {
                this.stubNoPlayTime.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubRecommendEthernet.isInflated()) {
                this.stubRecommendEthernet.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubRecommendGameMode.isInflated()) {
                this.stubRecommendGameMode.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubReconnect.isInflated()) {
                this.stubReconnect.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubReconnectSuccess.isInflated()) {
                this.stubReconnectSuccess.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubShowGroupNetworkError.isInflated()) {
                this.stubShowGroupNetworkError.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.stubSpeedTesting.isInflated()) {
                this.stubSpeedTesting.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Sets the debug text view to the observable's current string, or to null when there
            // is no view model or observable.
            TextViewBindingAdapter.setText(this.tvDebugInfo, viewModelAdapterDebugInfoMessageGet);
        }
        // Runs on every pass regardless of dirty bits, so each child binding that exists executes
        // its own pending bindings right after this one. Stubs that were never inflated are
        // skipped because their getBinding returns null.
        if (this.stubAreaUnsupport.getBinding() != null) {
            executeBindingsOn(this.stubAreaUnsupport.getBinding());
        }
        if (this.stubBandwidthError.getBinding() != null) {
            executeBindingsOn(this.stubBandwidthError.getBinding());
        }
        if (this.stubBlockPipeLineInit.getBinding() != null) {
            executeBindingsOn(this.stubBlockPipeLineInit.getBinding());
        }
        if (this.stubChangedToEthernet.getBinding() != null) {
            executeBindingsOn(this.stubChangedToEthernet.getBinding());
        }
        if (this.stubCommonWarning.getBinding() != null) {
            executeBindingsOn(this.stubCommonWarning.getBinding());
        }
        if (this.stubForceEthernet.getBinding() != null) {
            executeBindingsOn(this.stubForceEthernet.getBinding());
        }
        if (this.stubGroupAdapterFail.getBinding() != null) {
            executeBindingsOn(this.stubGroupAdapterFail.getBinding());
        }
        if (this.stubGroupAdapterTips.getBinding() != null) {
            executeBindingsOn(this.stubGroupAdapterTips.getBinding());
        }
        if (this.stubGroupChildProtectForbiddenPlay.getBinding() != null) {
            executeBindingsOn(this.stubGroupChildProtectForbiddenPlay.getBinding());
        }
        if (this.stubGroupChildProtectWarningPlay.getBinding() != null) {
            executeBindingsOn(this.stubGroupChildProtectWarningPlay.getBinding());
        }
        if (this.stubGroupError.getBinding() != null) {
            executeBindingsOn(this.stubGroupError.getBinding());
        }
        if (this.stubGroupMiniBlackTips.getBinding() != null) {
            executeBindingsOn(this.stubGroupMiniBlackTips.getBinding());
        }
        if (this.stubGroupMiniWhiteTips.getBinding() != null) {
            executeBindingsOn(this.stubGroupMiniWhiteTips.getBinding());
        }
        if (this.stubGroupNoHardwareDecodeSupport.getBinding() != null) {
            executeBindingsOn(this.stubGroupNoHardwareDecodeSupport.getBinding());
        }
        if (this.stubGroupQueue.getBinding() != null) {
            executeBindingsOn(this.stubGroupQueue.getBinding());
        }
        if (this.stubGroupQueueFinish.getBinding() != null) {
            executeBindingsOn(this.stubGroupQueueFinish.getBinding());
        }
        if (this.stubGroupQueueMissed.getBinding() != null) {
            executeBindingsOn(this.stubGroupQueueMissed.getBinding());
        }
        if (this.stubGroupQuitError.getBinding() != null) {
            executeBindingsOn(this.stubGroupQuitError.getBinding());
        }
        if (this.stubGroupQuitting.getBinding() != null) {
            executeBindingsOn(this.stubGroupQuitting.getBinding());
        }
        if (this.stubGroupStarting.getBinding() != null) {
            executeBindingsOn(this.stubGroupStarting.getBinding());
        }
        if (this.stubLogin.getBinding() != null) {
            executeBindingsOn(this.stubLogin.getBinding());
        }
        if (this.stubMaintain.getBinding() != null) {
            executeBindingsOn(this.stubMaintain.getBinding());
        }
        if (this.stubNetworkAlert.getBinding() != null) {
            executeBindingsOn(this.stubNetworkAlert.getBinding());
        }
        if (this.stubNetworkError.getBinding() != null) {
            executeBindingsOn(this.stubNetworkError.getBinding());
        }
        if (this.stubNoPlayTime.getBinding() != null) {
            executeBindingsOn(this.stubNoPlayTime.getBinding());
        }
        if (this.stubRecommendEthernet.getBinding() != null) {
            executeBindingsOn(this.stubRecommendEthernet.getBinding());
        }
        if (this.stubRecommendGameMode.getBinding() != null) {
            executeBindingsOn(this.stubRecommendGameMode.getBinding());
        }
        if (this.stubReconnect.getBinding() != null) {
            executeBindingsOn(this.stubReconnect.getBinding());
        }
        if (this.stubReconnectSuccess.getBinding() != null) {
            executeBindingsOn(this.stubReconnectSuccess.getBinding());
        }
        if (this.stubShowGroupNetworkError.getBinding() != null) {
            executeBindingsOn(this.stubShowGroupNetworkError.getBinding());
        }
        if (this.stubSpeedTesting.getBinding() != null) {
            executeBindingsOn(this.stubSpeedTesting.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
