/*
 * Binds a main title layout to a SplashViewModel and a GuideComponent. Setters and observable
 * callbacks only set bits in mDirtyFlags; executeBindings later reads those bits, pulls fresh
 * values from the two objects and pushes them into the views. Eight observables are tracked by
 * local field ids 0–7, and each owns one low bit (0x1 to 0x80). Bit 0x100 marks a new view model,
 * 0x200 a new guide component and 0x400 a full refresh. Each view write is guarded by a mask of
 * the bits it depends on, so one change rewrites only its own views, and every read or write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.common.view.TVNetStatusView;
import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import client.core.app.common.binding.NetStatusBindingAdapter;
import client.core.app.common.binding.ViewBindingAdapter;
import client.core.app.component.GuideComponent;
import com.tencent.start.component.InputComponent;

public class LayoutMainTitleBindingImpl extends LayoutMainTitleBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression sit at slots 9–13 of the bindings array so
     * they can still be handed to the base class; slots 0–8 hold the bound views, whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_round_gift, 9);
        sViewsWithIds.put(R.id.icon_round_focus_gift, 10);
        sViewsWithIds.put(R.id.icon_gift, 11);
        sViewsWithIds.put(R.id.icon_gift_focus, 12);
        sViewsWithIds.put(R.id.enter_notify, 13);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.privateAgreementTipsVisible.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Shows the test app tips: its text comes from testAppTipsInfo and its visibility from
     * testAppTipsVisible, each under its own mask.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Receives guideComponent.currentNetStatus through NetStatusBindingAdapter.setNetStatus.
     */
    @NonNull
    public final TVNetStatusView mboundView7;
    // list of changed values (0 for none)
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array (indices 0–13), which the
     * second constructor unpacks into typed fields.
     */
    public LayoutMainTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LayoutMainTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one listener slot for each observable id 0–7 used by updateRegistration
        // and onFieldChange, so adding an observable needs a larger count.
        super(bindingComponent, root, 8
                , (View) bindings[13]
                , (CheckBox) bindings[8]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find bound views. setRootTag
        // then attaches this binding to the root, and invalidateAll comes last so the first pass
        // writes every view.
        this.gameControllerStatus.setTag(null);
        this.giftFirstEnter.setTag(null);
        this.giftLaterEnter.setTag(null);
        this.imgNotifyMessage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TVNetStatusView) bindings[7];
        this.mboundView7.setTag(null);
        this.textNotifyMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400, a bit contained in every
        // guard mask in executeBindings, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 on its own already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including when a variable was replaced but no observable has
     * fired.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id other than viewModel or guideComponent,
     * which tells the caller the variable does not belong to this layout; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((GuideComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every view-model mask (0x501, 0x502, 0x508, 0x510, 0x520, 0x540, 0x580) but
     * not in 0x604. The next pass therefore re-reads every view-model observable and moves the
     * listeners to the new object's fields. requestRebind schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears only in 0x604. For flags 0x200, 0x5fb & 0x200 is 0, so all view-model
     * reads are skipped and only the net status view is refreshed.
     */
    @Override
    public void setGuideComponent(@Nullable GuideComponent GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so these case
     * numbers must stay in step with those calls; an unknown slot returns false and schedules no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstTimeEnter((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTestAppTipsInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGuideComponentCurrentNetStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPrivateAgreementTipsVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNotifyMessage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInputComponentGameControllerStatus((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTestAppTipsVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNotifyMessageVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all) marks bit 0x1; any other fieldId returns false.
     * The seven handlers below follow the same pattern with bits 0x2 tips info, 0x4 net status,
     * 0x8 agreement tips, 0x10 message text, 0x20 controller status, 0x40 tips visibility and 0x80
     * message visibility.
     */
    private boolean onChangeViewModelFirstTimeEnter(ObservableBoolean ViewModelFirstTimeEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestAppTipsInfo(ObservableField<String> ViewModelTestAppTipsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCurrentNetStatus(ObservableInt GuideComponentCurrentNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateAgreementTipsVisible(ObservableBoolean ViewModelPrivateAgreementTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessage(ObservableField<String> ViewModelNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputComponentGameControllerStatus(ObservableBoolean ViewModelInputComponentGameControllerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestAppTipsVisible(ObservableBoolean ViewModelTestAppTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessageVisible(ObservableBoolean ViewModelNotifyMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a notification arriving during this pass sets a bit
        // in the fresh mDirtyFlags and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        GuideComponent guideComponent = mGuideComponent;
        // Defaults stand in when the view model, the guide component or an observable is null:
        // false, null text and net status 0. A null viewModel therefore turns off the
        // visibility-driven views and clears the texts.
        boolean viewModelFirstTimeEnter = false;
        boolean notViewModelFirstTimeEnter = false;
        String viewModelTestAppTipsInfo = null;
        int guideComponentCurrentNetStatus = 0;
        boolean viewModelPrivateAgreementTipsVisible = false;
        String viewModelNotifyMessage = null;
        boolean viewModelInputComponentGameControllerStatus = false;
        boolean viewModelTestAppTipsVisible = false;
        boolean viewModelNotifyMessageVisible = false;

        // 0x5fb is the union of every view-model bit with 0x100 and 0x400, and it excludes 0x4 and
        // 0x200, so a change touching only the guide component skips this whole block.
        if ((dirtyFlags & 0x5fbL) != 0) {


            // Example: firstTimeEnter fires, so flags = 0x1. That passes 0x5fb and 0x501 but no
            // other mask, so only this observable is read and only giftFirstEnter and
            // giftLaterEnter are updated.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableBoolean viewModelFirstTimeEnterField = null;
                if (viewModel != null) {
                    // read viewModel.firstTimeEnter
                    viewModelFirstTimeEnterField = viewModel.getFirstTimeEnter();
                }
                // Points slot 0's listener at the current observable. This drops the old listener
                // when the view model was replaced and leaves the slot empty when the field is
                // null, so it runs even when the read yields null.
                updateRegistration(0, viewModelFirstTimeEnterField);
                if (viewModelFirstTimeEnterField != null) {
                    viewModelFirstTimeEnter = viewModelFirstTimeEnterField.get();
                }
                // read !viewModel.firstTimeEnter
                notViewModelFirstTimeEnter = !viewModelFirstTimeEnter;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<String> viewModelTestAppTipsInfoField = null;
                if (viewModel != null) {
                    // read viewModel.testAppTipsInfo
                    viewModelTestAppTipsInfoField = viewModel.getTestAppTipsInfo();
                }
                updateRegistration(1, viewModelTestAppTipsInfoField);
                if (viewModelTestAppTipsInfoField != null) {
                    viewModelTestAppTipsInfo = viewModelTestAppTipsInfoField.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableBoolean viewModelPrivateAgreementTipsVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.privateAgreementTipsVisible
                    viewModelPrivateAgreementTipsVisibleField = viewModel.getPrivateAgreementTipsVisible();
                }
                updateRegistration(3, viewModelPrivateAgreementTipsVisibleField);
                if (viewModelPrivateAgreementTipsVisibleField != null) {
                    viewModelPrivateAgreementTipsVisible = viewModelPrivateAgreementTipsVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<String> viewModelNotifyMessageField = null;
                if (viewModel != null) {
                    // read viewModel.notifyMessage
                    viewModelNotifyMessageField = viewModel.getNotifyMessage();
                }
                updateRegistration(4, viewModelNotifyMessageField);
                if (viewModelNotifyMessageField != null) {
                    viewModelNotifyMessage = viewModelNotifyMessageField.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableBoolean viewModelTestAppTipsVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.testAppTipsVisible
                    viewModelTestAppTipsVisibleField = viewModel.getTestAppTipsVisible();
                }
                updateRegistration(6, viewModelTestAppTipsVisibleField);
                if (viewModelTestAppTipsVisibleField != null) {
                    viewModelTestAppTipsVisible = viewModelTestAppTipsVisibleField.get();
                }
            }
            // Two-level read: a null viewModel and a null input component both leave the
            // controller flag false and slot 5 unregistered.
            if ((dirtyFlags & 0x520L) != 0) {
                InputComponent viewModelInputComponent = null;
                if (viewModel != null) {
                    // read viewModel.inputComponent
                    viewModelInputComponent = viewModel.getInputComponent();
                }
                ObservableBoolean viewModelInputComponentGameControllerStatusField = null;
                if (viewModelInputComponent != null) {
                    // read viewModel.inputComponent.gameControllerStatus
                    viewModelInputComponentGameControllerStatusField = viewModelInputComponent.getGameControllerStatus();
                }
                updateRegistration(5, viewModelInputComponentGameControllerStatusField);
                if (viewModelInputComponentGameControllerStatusField != null) {
                    viewModelInputComponentGameControllerStatus = viewModelInputComponentGameControllerStatusField.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelNotifyMessageVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.notifyMessageVisible
                    viewModelNotifyMessageVisibleField = viewModel.getNotifyMessageVisible();
                }
                updateRegistration(7, viewModelNotifyMessageVisibleField);
                if (viewModelNotifyMessageVisibleField != null) {
                    viewModelNotifyMessageVisible = viewModelNotifyMessageVisibleField.get();
                }
            }
        }
        // Sits outside the view-model block because the guide component has its own bits. 0x604 is
        // a full refresh, a new guide component or a net status change.
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableInt guideComponentCurrentNetStatusField = null;
            if (guideComponent != null) {
                // read guideComponent.currentNetStatus
                guideComponentCurrentNetStatusField = guideComponent.getCurrentNetStatus();
            }
            updateRegistration(2, guideComponentCurrentNetStatusField);
            if (guideComponentCurrentNetStatusField != null) {
                guideComponentCurrentNetStatus = guideComponentCurrentNetStatusField.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x520L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.gameControllerStatus, viewModelInputComponentGameControllerStatus);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ViewBindingAdapter.setShown(this.giftFirstEnter, viewModelFirstTimeEnter);
            ViewBindingAdapter.setShown(this.giftLaterEnter, notViewModelFirstTimeEnter);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ViewBindingAdapter.setVisible(this.imgNotifyMessage, viewModelNotifyMessageVisible);
            ViewBindingAdapter.setVisible(this.textNotifyMessage, viewModelNotifyMessageVisible);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelPrivateAgreementTipsVisible);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView4, viewModelTestAppTipsVisible);
        }
        // Text and visibility of mboundView4 have separate masks, so a tips text change (0x2)
        // leaves its visibility untouched.
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView4.setText(viewModelTestAppTipsInfo);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Without a guide component, the status passed here is 0.
            NetStatusBindingAdapter.setNetStatus(this.mboundView7, guideComponentCurrentNetStatus);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.textNotifyMessage, viewModelNotifyMessage);
        }
    }
}
