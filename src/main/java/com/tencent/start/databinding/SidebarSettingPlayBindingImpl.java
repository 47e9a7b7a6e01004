/*
 * Binds the play-settings sidebar layout to three sources: a remote-input model, a play view model
 * and a login component. Their values drive visibility toggles, text labels and an icon URL, and
 * the view model also configures an included header binding. Setters and field-change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the flags under
 * the lock, re-reads only the sources whose bits are set, moves listeners to whatever observables
 * it found, and pushes the values to views. Bit 20 stands for everything, so invalidateAll, run
 * from the constructor, makes the first pass enter every source branch. The header's pending work
 * is checked and flushed with this binding's.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.component.InputComponent;

import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.login2.LoginComponent;
import app.login2.GameViewModel;
import app.control.RemoteInputViewModel;
import app.popup.CouponVisibility;
import app.input.UserProfile;
import app.viewmodel.PlayViewModel;

/**
 * Views are addressed by slot index in the array built by mapBindings. Fields named mboundViewN
 * hold slot N, and the superclass receives the id'd and typed slots.
 */
public class SidebarSettingPlayBindingImpl extends SidebarSettingPlayBinding {

    /**
     * Static and shared by every instance; describes which layout is included where, keyed by the
     * parent view's slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here must match the 25 passed to mapBindings in the constructor, since both size
        // the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The header layout is included inside the view at slot 1 and its binding lands in slot
        // 20, which the constructor casts to LayoutSideHeaderV2Binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_side_header_v2"},
            new int[] {20},
            new int[] {R.layout.layout_side_header_v2});
        // Views that have ids but no binding expressions get fixed slots 21 to 24. The constructor
        // hands those slots to the superclass, so these numbers and those casts must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_delay_display, 21);
        sViewsWithIds.put(R.id.setting_dialog_show_keyboard, 22);
        sViewsWithIds.put(R.id.setting_dialog_feedback, 23);
        sViewsWithIds.put(R.id.setting_dialog_quit, 24);
    }
    /**
     * Each of these views is captured once in the constructor and afterwards written only by
     * executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.view.View mboundView16;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public SidebarSettingPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once to fill the 25-slot array, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SidebarSettingPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local field ids, 0 to 15. It must match the cases in
        // onFieldChange and every id given to updateRegistration. Each cast assumes the layout
        // puts a view of that type at that slot.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.start.databinding.LayoutSideHeaderV2Binding) bindings[20]
            );
        // Each captured view has its tag cleared, so the markers used to locate it don't remain on
        // the view; only the root gets a tag, set below.
        this.controlManage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.picQuality.setTag(null);
        this.settingDebugSwitch.setTag(null);
        this.settingMouseSwitch.setTag(null);
        this.settingNewGuide.setTag(null);
        this.settingOperationEntry.setTag(null);
        this.settingWifiGuide.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled. It also
        // replaces the all-ones initial value of mDirtyFlags with bit 20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because bit 20 is part of every mask in
        // executeBindings, so any finer bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The header keeps its own flags, so it must be invalidated separately for a full refresh.
        sideHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, since executeBindings
        // flushes it too.
        if (sideHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter, and null is accepted for each. An id not listed
     * returns false so the caller can tell the variable isn't declared in this layout. A value of
     * the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideControl == variableId) {
            setGuideControl((RemoteInputViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 16, notifies observers of this binding and schedules a
     * rebind. The next pass then re-reads every observable reached from the new object and moves
     * listeners off the old one's. requestRebind coalesces, so several setters called before the
     * next frame lead to one pass carrying all their bits.
     */
    public void setGuideControl(@Nullable RemoteInputViewModel GuideControl) {
        this.mGuideControl = GuideControl;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.guideControl);
        super.requestRebind();
    }
    /**
     * Bit 17 reaches nearly every view-model branch, the control-entry visibility and the header
     * setup, so swapping the view model refreshes all of them.
     */
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 18 only feeds the 0x140400 branch that drives mboundView19. The header takes its login
     * component from the view model instead.
     */
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }
    public void setInputComponent(@Nullable InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header's LiveData bindings follow the same lifecycle. LiveData
        // registrations such as the user-info one are only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        sideHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the id given to
     * updateRegistration, so case n must stay paired with the registration that uses n. A true
     * return means a bit was set and a rebind should follow; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast holds only because each id is registered with just one observable type
                // in executeBindings.
                return onChangeViewModelSideGuideIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDebugStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<UserProfile>) object, fieldId);
            case 3 :
                return onChangeViewModelFeatureQualityEntry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGuideControlNeedMouseModeTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHiddenSwitchAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDelayDisplayMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSideGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSideHeaderView((com.tencent.start.databinding.LayoutSideHeaderV2Binding) object, fieldId);
            case 9 :
                return onChangeViewModelFeatureControlEntry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeLoginComponentTencentInner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeGuideControlDpadControlGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelWifiGuideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeGuideControlSimuStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsNewGuideConfig((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSideGuideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern. Only a whole-value notification (BR._all, which
     * ObservableField and ObservableBoolean send on set) marks the source's bit, and any other
     * field id is ignored with false. Handler n sets bit n, for n from 0 to 15.
     */
    private boolean onChangeViewModelSideGuideIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelSideGuideIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives through this same path, so bit 2 leads to the header's
     * setUserInfo on the next pass.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<UserProfile> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureQualityEntry(androidx.databinding.ObservableBoolean ViewModelFeatureQualityEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideControlNeedMouseModeTip(androidx.databinding.ObservableBoolean GuideControlNeedMouseModeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHiddenSwitchAvailable(androidx.databinding.ObservableBoolean ViewModelHiddenSwitchAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayDisplayMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayDisplayMenuText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideGuideText(androidx.databinding.ObservableField<java.lang.String> ViewModelSideGuideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideHeaderView(com.tencent.start.databinding.LayoutSideHeaderV2Binding SideHeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is part of the 0x130a00 mask, so a change here recomputes the control-entry
     * visibility, dpad value included, not just the entry.
     */
    private boolean onChangeViewModelFeatureControlEntry(androidx.databinding.ObservableBoolean ViewModelFeatureControlEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-runs the 0x140400 branch and updates mboundView19's visibility.
     */
    private boolean onChangeLoginComponentTencentInner(androidx.databinding.ObservableBoolean LoginComponentTencentInner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-reads the dpad value, which decides both the derived bit and the control-entry
     * visibility.
     */
    private boolean onChangeGuideControlDpadControlGame(androidx.databinding.ObservableBoolean GuideControlDpadControlGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiGuideVisible(androidx.databinding.ObservableBoolean ViewModelWifiGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideControlSimuStateText(androidx.databinding.ObservableField<java.lang.String> GuideControlSimuStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewGuideConfig(androidx.databinding.ObservableBoolean ViewModelIsNewGuideConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideGuideVisible(androidx.databinding.ObservableBoolean ViewModelSideGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so changes that arrive during this pass set
     * fresh bits and schedule another pass instead of being lost. Each result local starts at null
     * or false, and that default is what a view gets when its source, or any object on the path to
     * it, is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals once, so a setter running concurrently can't swap an object halfway
        // through the pass.
        RemoteInputViewModel guideControl = mGuideControl;
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        boolean guideControlNeedMouseModeTipGet = false;
        boolean guideControlDpadControlGameGetInversed = false;
        java.lang.String guideControlSimuStateTextGet = null;
        java.lang.String viewModelSideGuideIconGet = null;
        LoginComponent viewModelLoginComponent = null;
        GameViewModel viewModelSideComponent = null;
        java.lang.String viewModelDebugStateTextGet = null;
        UserProfile viewModelUserInfoGetValue = null;
        boolean viewModelHiddenSwitchAvailableGet = false;
        java.lang.String viewModelDelayDisplayMenuTextGet = null;
        java.lang.String viewModelSideGuideTextGet = null;
        boolean viewModelWifiGuideVisibleGet = false;
        CouponVisibility couponVisibility = null;
        boolean viewModelFeatureQualityEntryGet = false;
        boolean viewModelIsNewGuideConfigGet = false;
        boolean viewModelSideGuideVisibleGet = false;
        boolean loginComponentTencentInnerGet = false;
        boolean viewModelFeatureControlEntryGet = false;

        // Gathers every bit that needs something from guideControl, including bits 9 and 17, which
        // matter only for the dpad value that gates the control entry.
        if ((dirtyFlags & 0x132a10L) != 0) {

            if ((dirtyFlags & 0x110010L) != 0) {
                    ObservableBoolean guideControlNeedMouseModeTip = null;
                    if (guideControl != null) {
                        // read guideControl.needMouseModeTip
                        guideControlNeedMouseModeTip = guideControl.getSimulateMouseEnabled();
                    }
                    // Registering under id 4 moves the listener to the current observable. With
                    // null, the old listener is dropped and the mouse-tip views end up hidden.
                    updateRegistration(4, guideControlNeedMouseModeTip);

                    if (guideControlNeedMouseModeTip != null) {
                        // read guideControl.needMouseModeTip.get()
                        guideControlNeedMouseModeTipGet = guideControlNeedMouseModeTip.get();
                    }
            }
            // Also entered on bit 9 or 17 because the inverted dpad value gates the control entry.
            // For example, setViewModel alone sets 0x20000, and 0x20000 & 0x130a00 is nonzero, so
            // the dpad value is re-read even though guideControl didn't change.
            if ((dirtyFlags & 0x130a00L) != 0) {
                    ObservableBoolean guideControlDpadControlGame = null;
                    boolean guideControlDpadControlGameGet = false;
                    if (guideControl != null) {
                        // read guideControl.dpadControlGame
                        guideControlDpadControlGame = guideControl.getSysControlAllowed();
                    }
                    updateRegistration(11, guideControlDpadControlGame);

                    if (guideControlDpadControlGame != null) {
                        // read guideControl.dpadControlGame.get()
                        guideControlDpadControlGameGet = guideControlDpadControlGame.get();
                    }

                    // read !guideControl.dpadControlGame.get()
                    guideControlDpadControlGameGetInversed = !guideControlDpadControlGameGet;
                // Records the branch as a derived bit in the local copy only. Bit 22 is set when
                // the dpad value is false, so the entry is read below; otherwise bit 21. For
                // example, a true dpad value gives inversed false and bit 21, so the entry block
                // is skipped.
                if((dirtyFlags & 0x130a00L) != 0) {
                    if(guideControlDpadControlGameGetInversed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x112000L) != 0) {
                    ObservableField<java.lang.String> guideControlSimuStateText = null;
                    if (guideControl != null) {
                        // read guideControl.simuStateText
                        guideControlSimuStateText = guideControl.getStatusText();
                    }
                    // Id 13 tracks the status-text observable; a change sets bit 13 and only
                    // mboundView15's text is redone.
                    updateRegistration(13, guideControlSimuStateText);

                    if (guideControlSimuStateText != null) {
                        // read guideControl.simuStateText.get()
                        guideControlSimuStateTextGet = guideControlSimuStateText.get();
                    }
            }
        }
        // Gathers bits 0 to 3, 5 to 7, 12, 14 and 15, plus 17 and 20. Bit 9 is handled later,
        // behind derived bit 22.
        if ((dirtyFlags & 0x12d0efL) != 0) {

            if ((dirtyFlags & 0x120001L) != 0) {
                    ObservableField<java.lang.String> viewModelSideGuideIcon = null;
                    if (viewModel != null) {
                        // read viewModel.sideGuideIcon
                        viewModelSideGuideIcon = viewModel.getSideGuideIcon();
                    }
                    updateRegistration(0, viewModelSideGuideIcon);

                    if (viewModelSideGuideIcon != null) {
                        // read viewModel.sideGuideIcon.get()
                        viewModelSideGuideIconGet = viewModelSideGuideIcon.get();
                    }
            }
            // Nothing is registered here: the login and side components are read only when bit 17
            // or 20 is set, so they refresh only with a new view model or a full invalidation.
            if ((dirtyFlags & 0x120000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginComponent
                        viewModelLoginComponent = viewModel.getLoginComponent();
                        // read viewModel.sideComponent
                        viewModelSideComponent = viewModel.getSideComponent();
                    }
            }
            if ((dirtyFlags & 0x120002L) != 0) {
                    ObservableField<java.lang.String> viewModelDebugStateText = null;
                    if (viewModel != null) {
                        // read viewModel.debugStateText
                        viewModelDebugStateText = viewModel.getDebugStateText();
                    }
                    updateRegistration(1, viewModelDebugStateText);

                    if (viewModelDebugStateText != null) {
                        // read viewModel.debugStateText.get()
                        viewModelDebugStateTextGet = viewModelDebugStateText.get();
                    }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                    LiveData<UserProfile> viewModelUserInfo = null;
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // LiveData uses its own registration tied to the lifecycle owner. getValue is
                    // null until the LiveData holds a value, and the header then receives null.
                    updateLiveDataRegistration(2, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x120020L) != 0) {
                    ObservableBoolean viewModelHiddenSwitchAvailable = null;
                    if (viewModel != null) {
                        // read viewModel.hiddenSwitchAvailable
                        viewModelHiddenSwitchAvailable = viewModel.getHiddenSwitchAvailable();
                    }
                    updateRegistration(5, viewModelHiddenSwitchAvailable);

                    if (viewModelHiddenSwitchAvailable != null) {
                        // read viewModel.hiddenSwitchAvailable.get()
                        viewModelHiddenSwitchAvailableGet = viewModelHiddenSwitchAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x120040L) != 0) {
                    ObservableField<java.lang.String> viewModelDelayDisplayMenuText = null;
                    if (viewModel != null) {
                        // read viewModel.delayDisplayMenuText
                        viewModelDelayDisplayMenuText = viewModel.getDelayDisplayMenuText();
                    }
                    updateRegistration(6, viewModelDelayDisplayMenuText);

                    if (viewModelDelayDisplayMenuText != null) {
                        // read viewModel.delayDisplayMenuText.get()
                        viewModelDelayDisplayMenuTextGet = viewModelDelayDisplayMenuText.get();
                    }
            }
            if ((dirtyFlags & 0x120080L) != 0) {
                    ObservableField<java.lang.String> viewModelSideGuideText = null;
                    if (viewModel != null) {
                        // read viewModel.sideGuideText
                        viewModelSideGuideText = viewModel.getSideGuideText();
                    }
                    updateRegistration(7, viewModelSideGuideText);

                    if (viewModelSideGuideText != null) {
                        // read viewModel.sideGuideText.get()
                        viewModelSideGuideTextGet = viewModelSideGuideText.get();
                    }
            }
            if ((dirtyFlags & 0x121000L) != 0) {
                    ObservableBoolean viewModelWifiGuideVisible = null;
                    if (viewModel != null) {
                        // read viewModel.wifiGuideVisible
                        viewModelWifiGuideVisible = viewModel.getWifiGuideVisible();
                    }
                    updateRegistration(12, viewModelWifiGuideVisible);

                    if (viewModelWifiGuideVisible != null) {
                        // read viewModel.wifiGuideVisible.get()
                        viewModelWifiGuideVisibleGet = viewModelWifiGuideVisible.get();
                    }
            }
            // This branch also loads couponVisibility, which the header's setFeature uses below
            // under bit 17 or 20. 0x120000 is a subset of 0x120008, so whenever that header block
            // runs this one has run too.
            if ((dirtyFlags & 0x120008L) != 0) {
                    ObservableBoolean viewModelFeatureQualityEntry = null;
                    if (viewModel != null) {
                        // read viewModel.couponVisibility
                        couponVisibility = viewModel.getCouponVisibility();
                    }

                    if (couponVisibility != null) {
                        // read viewModel.couponVisibility.showCouponBadge
                        viewModelFeatureQualityEntry = couponVisibility.getShowCouponBadge();
                    }
                    // The observable is reached through couponVisibility, so a different
                    // couponVisibility object is only picked up on bit 17 or 20, not on bit 3.
                    updateRegistration(3, viewModelFeatureQualityEntry);

                    if (viewModelFeatureQualityEntry != null) {
                        // read viewModel.couponVisibility.showCouponBadge.get()
                        viewModelFeatureQualityEntryGet = viewModelFeatureQualityEntry.get();
                    }
            }
            if ((dirtyFlags & 0x124000L) != 0) {
                    ObservableBoolean viewModelIsNewGuideConfig = null;
                    if (viewModel != null) {
                        // read viewModel.isNewGuideConfig
                        viewModelIsNewGuideConfig = viewModel.getIsNewGuideConfig();
                    }
                    updateRegistration(14, viewModelIsNewGuideConfig);

                    if (viewModelIsNewGuideConfig != null) {
                        // read viewModel.isNewGuideConfig.get()
                        viewModelIsNewGuideConfigGet = viewModelIsNewGuideConfig.get();
                    }
            }
            // The local named viewModelSideGuideVisible holds latencyShown, registered under id
            // 15; it drives mboundView10 and settingOperationEntry.
            if ((dirtyFlags & 0x128000L) != 0) {
                    ObservableBoolean viewModelSideGuideVisible = null;
                    if (viewModel != null) {
                        // read viewModel.latencyShown
                        viewModelSideGuideVisible = viewModel.getLatencyShown();
                    }
                    updateRegistration(15, viewModelSideGuideVisible);

                    if (viewModelSideGuideVisible != null) {
                        // read viewModel.latencyShown.get()
                        viewModelSideGuideVisibleGet = viewModelSideGuideVisible.get();
                    }
            }
        }
        // Uses the loginComponent variable set through setLoginComponent, not the view model's
        // login component.
        if ((dirtyFlags & 0x140400L) != 0) {
                ObservableBoolean loginComponentTencentInner = null;
                if (loginComponent != null) {
                    // read loginComponent.tencentInner
                    loginComponentTencentInner = loginComponent.getTencentUserFlag();
                }
                updateRegistration(10, loginComponentTencentInner);

                if (loginComponentTencentInner != null) {
                    // read loginComponent.tencentInner.get()
                    loginComponentTencentInnerGet = loginComponentTencentInner.get();
                }
        }
        // Reached only through bit 22, that is, when the dpad value is false. couponVisibility is
        // fetched again because the 0x120008 branch may not have run; when only bit 11 changed,
        // for instance, couponVisibility is still null at this point.
        if ((dirtyFlags & 0x400000L) != 0) {
                ObservableBoolean viewModelFeatureControlEntry = null;
                if (viewModel != null) {
                    // read viewModel.couponVisibility
                    couponVisibility = viewModel.getCouponVisibility();
                }

                if (couponVisibility != null) {
                    // read viewModel.couponVisibility.featureControlEntry
                    viewModelFeatureControlEntry = couponVisibility.getShowCouponEntry();
                }
                // Id 9 is re-registered only on this path; on a true dpad value the previous
                // registration is left as it was.
                updateRegistration(9, viewModelFeatureControlEntry);

                if (viewModelFeatureControlEntry != null) {
                    // read viewModel.couponVisibility.featureControlEntry.get()
                    viewModelFeatureControlEntryGet = viewModelFeatureControlEntry.get();
                }
        }
        // the control entry is only shown when the game is not dpad-controlled
        boolean controlManageVisible = false;
        // Both conditions must hold. A false dpad value with a true entry shows the views. A true
        // dpad value hides them, since the entry stays at its default false.
        if ((dirtyFlags & 0x130a00L) != 0 && guideControlDpadControlGameGetInversed) {
            controlManageVisible = viewModelFeatureControlEntryGet;
        }
        // controlManage and mboundView4 always share one visibility value.
        if ((dirtyFlags & 0x130a00L) != 0) {

            ViewBindingAdapters.setVisible(this.controlManage, Boolean.valueOf(controlManageVisible));
            ViewBindingAdapters.setVisible(this.mboundView4, Boolean.valueOf(controlManageVisible));
        }
        // Bit 15, 17 or 20 updates both views from latencyShown.
        if ((dirtyFlags & 0x128000L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView10, Boolean.valueOf(viewModelSideGuideVisibleGet));
            ViewBindingAdapters.setVisible(this.settingOperationEntry, Boolean.valueOf(viewModelSideGuideVisibleGet));
        }
        // mboundView12 and settingWifiGuide always share the wifi-guide visibility.
        if ((dirtyFlags & 0x121000L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView12, Boolean.valueOf(viewModelWifiGuideVisibleGet));
            ViewBindingAdapters.setVisible(this.settingWifiGuide, Boolean.valueOf(viewModelWifiGuideVisibleGet));
        }
        // A null text, from a missing view model or observable, is passed to the adapter as is.
        if ((dirtyFlags & 0x120040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelDelayDisplayMenuTextGet);
        }
        if ((dirtyFlags & 0x112000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, guideControlSimuStateTextGet);
        }
        // mboundView16 and settingMouseSwitch follow the value read through
        // getSimulateMouseEnabled.
        if ((dirtyFlags & 0x110010L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView16, Boolean.valueOf(guideControlNeedMouseModeTipGet));
            ViewBindingAdapters.setVisible(this.settingMouseSwitch, Boolean.valueOf(guideControlNeedMouseModeTipGet));
        }
        if ((dirtyFlags & 0x120002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelDebugStateTextGet);
        }
        // Shown only when the login component's flag is true; a null loginComponent or flag hides
        // it.
        if ((dirtyFlags & 0x140400L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView19, Boolean.valueOf(loginComponentTencentInnerGet));
        }
        // mboundView6 and settingNewGuide always share the new-guide visibility.
        if ((dirtyFlags & 0x124000L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView6, Boolean.valueOf(viewModelIsNewGuideConfigGet));
            ViewBindingAdapters.setVisible(this.settingNewGuide, Boolean.valueOf(viewModelIsNewGuideConfigGet));
        }
        // Without an icon observable the URL passed is null.
        if ((dirtyFlags & 0x120001L) != 0) {

            ImageViewBindingAdapter.setUrl(this.mboundView8, viewModelSideGuideIconGet);
        }
        if ((dirtyFlags & 0x120080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelSideGuideTextGet);
        }
        // picQuality follows the showCouponBadge observable of couponVisibility.
        if ((dirtyFlags & 0x120008L) != 0) {

            ViewBindingAdapters.setVisible(this.picQuality, Boolean.valueOf(viewModelFeatureQualityEntryGet));
        }
        if ((dirtyFlags & 0x120020L) != 0) {

            ViewBindingAdapters.setVisible(this.settingDebugSwitch, Boolean.valueOf(viewModelHiddenSwitchAvailableGet));
        }
        // Header variables are set before executeBindingsOn so the header's own pass sees this
        // pass's values. setFeature receives couponVisibility, loaded in the 0x120008 branch.
        if ((dirtyFlags & 0x120000L) != 0) {

            this.sideHeaderView.setLoginComponent(viewModelLoginComponent);
            this.sideHeaderView.setFeature(couponVisibility);
            this.sideHeaderView.setSideComponent(viewModelSideComponent);
        }
        // Runs on bit 2, 17 or 20 only, so a new profile reaches the header without resetting its
        // other variables.
        if ((dirtyFlags & 0x120004L) != 0) {

            this.sideHeaderView.setUserInfo(viewModelUserInfoGetValue);
        }
        // Flushes the header's pending bindings as part of this pass, including those just caused
        // by the setters above.
        executeBindingsOn(sideHeaderView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sideGuideIcon
        flag 1 (0x2L): viewModel.debugStateText
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel.couponVisibility.showCouponBadge
        flag 4 (0x10L): guideControl.needMouseModeTip
        flag 5 (0x20L): viewModel.hiddenSwitchAvailable
        flag 6 (0x40L): viewModel.delayDisplayMenuText
        flag 7 (0x80L): viewModel.sideGuideText
        flag 8 (0x100L): sideHeaderView
        flag 9 (0x200L): viewModel.couponVisibility.featureControlEntry
        flag 10 (0x400L): loginComponent.tencentInner
        flag 11 (0x800L): guideControl.dpadControlGame
        flag 12 (0x1000L): viewModel.wifiGuideVisible
        flag 13 (0x2000L): guideControl.simuStateText
        flag 14 (0x4000L): viewModel.isNewGuideConfig
        flag 15 (0x8000L): viewModel.latencyShown
        flag 16 (0x10000L): guideControl
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): loginComponent
        flag 20 (0x100000L): null
        flag 21 (0x200000L): guideControl.dpadControlGame.get()
        flag 22 (0x400000L): !guideControl.dpadControlGame.get()
    flag mapping end*/
}
