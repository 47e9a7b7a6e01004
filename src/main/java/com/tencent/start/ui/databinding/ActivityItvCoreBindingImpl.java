/*
 * Concrete binding for activity_itv_core that copies observable values from the view model and the
 * guide component into its views. Setting either variable, or a change in one of six registered
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under a lock, re-reads only the observables whose bits are set, registers each one
 * again in its slot, and updates the views that depend on them. Bit 0x100, set by invalidateAll
 * and included in every mask, forces a full pass.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import tvapp.core.feature.guide.GuideComponent;
import tvapp.core.feature.ui.binding.BindingAdapters;
import tvapp.core.feature.ui.binding.NetStatusBindingAdapters;

public class ActivityItvCoreBindingImpl extends ActivityItvCoreBinding {

    /**
     * No included layouts, so mapBindings looks up only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 8 to 13 of the bindings
     * array; slots 0 to 7 are views found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_FL, 8);
        sViewsWithIds.put(R.id.icon_round_gift, 9);
        sViewsWithIds.put(R.id.icon_round_focus_gift, 10);
        sViewsWithIds.put(R.id.icon_gift, 11);
        sViewsWithIds.put(R.id.icon_gift_focus, 12);
        sViewsWithIds.put(R.id.enter_notify, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TVNetStatusView at slot 5; it has no field in the base class and receives the net status
     * value.
     */
    @NonNull
    public final com.tencent.start.common.view.TVNetStatusView mboundView5;

    public ActivityItvCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each indexed view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityItvCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.gameControllerStatus.setTag(null);
        this.giftFirstEnter.setTag(null);
        this.giftLaterEnter.setTag(null);
        this.imgNotifyMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tencent.start.common.view.TVNetStatusView) bindings[5];
        this.mboundView5.setTag(null);
        this.navFragment.setTag(null);
        this.textNotifyMessage.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is not in the flag mapping, but it is part of every mask in
                // executeBindings, so by itself it makes the next pass re-read and rebind
                // everything. This assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or guideComponent, and leaves both
        // variables unchanged in that case.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.TVCoreActivityViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((GuideComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.start.viewmodel.TVCoreActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in the four view-model masks 0x141, 0x142, 0x148 and 0x150. A new view
            // model therefore re-reads its four observables and leaves the guide component's views
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setGuideComponent(@Nullable GuideComponent GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // 0x80 appears only in 0x184 and 0x1a0, so a new guide component rebinds just the net
            // status view and the controller checkbox.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // gameTipVisible, 1 dimAlpha, 2 currentNetStatus, 3 tipMessage, 4 tipVisible, 5
        // gameControllerStatus. Returning true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstTimeEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationContainerWidthPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeGuideComponentCurrentNetStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNotifyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotifyMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeGuideComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstTimeEnter(androidx.databinding.ObservableBoolean ViewModelFirstTimeEnter, int fieldId) {
        // Only BR._all sets the bit; that is the id a plain observable such as ObservableBoolean
        // reports when it is set. Any other field id is ignored, and the same rule holds in all
        // six handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationContainerWidthPercent(androidx.databinding.ObservableFloat ViewModelNavigationContainerWidthPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCurrentNetStatus(androidx.databinding.ObservableInt GuideComponentCurrentNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessageVisible(androidx.databinding.ObservableBoolean ViewModelNotifyMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentGameControllerStatus(androidx.databinding.ObservableBoolean GuideComponentGameControllerStatus, int fieldId) {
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
        // Copies and zeroes the flags inside the lock, so a change that arrives while views are
        // being updated sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a variable or observable is null: false, 0, 0f and null
        // text.
        boolean viewModelNotifyMessageVisibleGet = false;
        boolean viewModelFirstTimeEnterGetInverse = false;
        androidx.databinding.ObservableBoolean viewModelGameTipVisible = null;
        float viewModelNavigationContainerWidthPercentGet = 0f;
        java.lang.String viewModelNotifyMessageGet = null;
        boolean viewModelFirstTimeEnterGet = false;
        com.tencent.start.viewmodel.TVCoreActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt guideComponentCurrentNetStatus = null;
        androidx.databinding.ObservableFloat viewModelNavigationContainerWidthPercent = null;
        int guideComponentCurrentNetStatusGet = 0;
        boolean guideComponentGameControllerStatusGet = false;
        GuideComponent guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean viewModelNotifyMessageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotifyMessage = null;
        androidx.databinding.ObservableBoolean guideComponentGameControllerStatus = null;

        // 0x1ff covers all nine bits. Each inner mask is one observable's bit plus its owner's bit
        // plus 0x100; for example, 0x141 = 0x100 | 0x40 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTipVisible
                        viewModelGameTipVisible = viewModel.getGameTipVisible();
                    }
                    // Ties slot 0 to the observable just read, so its later set calls come back as
                    // case 0 in onFieldChange.
                    updateRegistration(0, viewModelGameTipVisible);


                    // With no view model or no observable, the value stays false, so its inverse
                    // below is true.
                    if (viewModelGameTipVisible != null) {
                        // read viewModel.gameTipVisible.get()
                        viewModelFirstTimeEnterGet = viewModelGameTipVisible.get();
                    }


                    // read !viewModel.gameTipVisible.get()
                    viewModelFirstTimeEnterGetInverse = !viewModelFirstTimeEnterGet;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimAlpha
                        viewModelNavigationContainerWidthPercent = viewModel.getDimAlpha();
                    }
                    // Slot 1 follows dimAlpha; its float later sets navFragment's width percent.
                    updateRegistration(1, viewModelNavigationContainerWidthPercent);


                    if (viewModelNavigationContainerWidthPercent != null) {
                        // read viewModel.dimAlpha.get()
                        viewModelNavigationContainerWidthPercentGet = viewModelNavigationContainerWidthPercent.get();
                    }
            }
            // Slot 2 follows currentNetStatus; the int goes to the net status view unchanged.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (guideComponent != null) {
                        // read guideComponent.currentNetStatus
                        guideComponentCurrentNetStatus = guideComponent.getCurrentNetStatus();
                    }
                    updateRegistration(2, guideComponentCurrentNetStatus);


                    if (guideComponentCurrentNetStatus != null) {
                        // read guideComponent.currentNetStatus.get()
                        guideComponentCurrentNetStatusGet = guideComponentCurrentNetStatus.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tipMessage
                        viewModelNotifyMessage = viewModel.getTipMessage();
                    }
                    updateRegistration(3, viewModelNotifyMessage);


                    if (viewModelNotifyMessage != null) {
                        // read viewModel.tipMessage.get()
                        viewModelNotifyMessageGet = viewModelNotifyMessage.get();
                    }
            }
            // Runs only when tipVisible, the view model or a full pass is dirty (0x150).
            if ((dirtyFlags & 0x150L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tipVisible
                        viewModelNotifyMessageVisible = viewModel.getTipVisible();
                    }
                    updateRegistration(4, viewModelNotifyMessageVisible);


                    if (viewModelNotifyMessageVisible != null) {
                        // read viewModel.tipVisible.get()
                        viewModelNotifyMessageVisibleGet = viewModelNotifyMessageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (guideComponent != null) {
                        // read guideComponent.gameControllerStatus
                        guideComponentGameControllerStatus = guideComponent.getGameControllerStatus();
                    }
                    updateRegistration(5, guideComponentGameControllerStatus);


                    if (guideComponentGameControllerStatus != null) {
                        // read guideComponent.gameControllerStatus.get()
                        guideComponentGameControllerStatusGet = guideComponentGameControllerStatus.get();
                    }
            }
        }
        // View updates come after all reads and use the same masks. For example, if only
        // gameControllerStatus changed, the flags are 0x20, so only the 0x1a0 read above and this
        // block run, and the checkbox gets the new state.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gameControllerStatus, guideComponentGameControllerStatusGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // giftFirstEnter receives gameTipVisible and giftLaterEnter receives its inverse; when
            // the value is true, the first gets true and the second false.
            BindingAdapters.bindShown(this.giftFirstEnter, viewModelFirstTimeEnterGet);
            BindingAdapters.bindShown(this.giftLaterEnter, viewModelFirstTimeEnterGetInverse);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            BindingAdapters.bindVisible(this.imgNotifyMessage, viewModelNotifyMessageVisibleGet);
            // Both notify views share the single visibility value read from tipVisible.
            BindingAdapters.bindVisible(this.textNotifyMessage, viewModelNotifyMessageVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            NetStatusBindingAdapters.bindNetStatus(this.mboundView5, guideComponentCurrentNetStatusGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The float from dimAlpha drives navFragment's width percent; with no view model it is
            // 0f.
            BindingAdapters.bindWidthPercent(this.navFragment, viewModelNavigationContainerWidthPercentGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // A null tipMessage or a null view model passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotifyMessage, viewModelNotifyMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstTimeEnter
        flag 1 (0x2L): viewModel.navigationContainerWidthPercent
        flag 2 (0x4L): guideComponent.currentNetStatus
        flag 3 (0x8L): viewModel.notifyMessage
        flag 4 (0x10L): viewModel.notifyMessageVisible
        flag 5 (0x20L): guideComponent.gameControllerStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): guideComponent
    flag mapping end*/
}
