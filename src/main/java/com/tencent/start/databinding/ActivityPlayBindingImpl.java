/*
 * Binds the play screen's views to a PlayViewModel and an input component, so that tips,
 * countdowns, reconnect indicators, the latency readout, the quit guide, the loading overlay and
 * the virtual layout follow observable state. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the object lock, re-reads only the affected observables, moves the listener registrations
 * to them, and pushes the values through the binding adapters. The three included layout bindings
 * (debug info, control guide and loading) share this binding's lifecycle owner, invalidation and
 * pending-binding checks. They are executed only after the parent has handed them their variables.
 */
package com.tencent.start.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.hid.InputDevEventHub;

import app.control.RemoteInputViewModel;
import app.input2.InputEventConsumer;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.PlayViewModel;

/**
 * Concrete binding for the play layout. The variables mViewModel and mInputComponent and the views
 * passed to the super constructor are inherited. This class adds the remaining views, the
 * observable slot handling and the dirty-flag driven update pass.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    /**
     * Include table used by mapBindings. The root at view index 0 hosts the loading layout, bound
     * at slot 22. The game view at index 1 hosts the debug info and control guide layers at slots
     * 20 and 21. 23 is the size of the bindings array, which covers slots 0 to 22.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_play_loading"},
            new int[] {22},
            new int[] { com.tencent.start.R.layout.layout_play_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_debug_info_layer", "layout_control_guide_layer"},
            new int[] {20, 21},
            new int[] { com.tencent.start.R.layout.layout_debug_info_layer,
                com.tencent.start.R.layout.layout_control_guide_layer});
        // Null tells mapBindings that no views are looked up by id alone, so every bound view
        // comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutDebugInfoLayerBinding debugInfoLayer;
    /**
     * Included bindings read from slots 20 and 21. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings dereference them without a null check, so the inflated
     * layout must supply both.
     */
    @Nullable
    public final LayoutControlGuideLayerBinding controlGuideLayer;
    /**
     * Views bound only by this class. The constructor fills them from slots 11 to 13 and 15 to 17,
     * 19, and 6 to 8. The slots taken by the parent's views (0 to 5, 9, 10, 14, 18 and 22) lie
     * between them.
     */
    @NonNull
    public final LinearLayout notifyTipsLayout;
    @NonNull
    public final TextView notifyTipsText;
    @NonNull
    public final TextView timeRunOutTips;
    @NonNull
    public final TextView idleQuitTitle;
    @NonNull
    public final TextView idleQuitCountDownText;
    @NonNull
    public final View quitGuideView;
    @NonNull
    public final TextView quitGuideText;
    @NonNull
    public final ImageView reconnectLeftIcon;
    @NonNull
    public final ImageView reconnectRightIcon;
    @NonNull
    public final TextView reconnectHint;

    public ActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once and fills all 23 slots, including the included bindings,
        // following the include table. It then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of observable listener slots the base class allocates. It
        // matches the local field ids 0 to 14 handled in onFieldChange and passed to
        // updateRegistration. The remaining arguments are the views the parent exposes, each cast
        // from its fixed slot.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.start.game.TvGameView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.tencent.start.common.view.StartAnimView) bindings[5]
            , (com.tencent.start.databinding.LayoutPlayLoadingBinding) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tags that marked views for mapping are cleared, so the views no longer carry binding
        // markers once their references are held in fields.
        this.contentView.setTag(null);
        this.gameView.setTag(null);
        this.icQuitGuide.setTag(null);
        this.imgIdleBkg.setTag(null);
        this.imgReconnectBkg.setTag(null);
        this.imgReconnected.setTag(null);
        this.imgReconnecting.setTag(null);
        this.debugInfoLayer = (com.tencent.start.databinding.LayoutDebugInfoLayerBinding) bindings[20];
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so parent and children update in one pass.
        setContainedBinding(this.debugInfoLayer);
        this.controlGuideLayer = (com.tencent.start.databinding.LayoutControlGuideLayerBinding) bindings[21];
        setContainedBinding(this.controlGuideLayer);
        this.notifyTipsLayout = (android.widget.LinearLayout) bindings[11];
        this.notifyTipsLayout.setTag(null);
        this.notifyTipsText = (android.widget.TextView) bindings[12];
        this.notifyTipsText.setTag(null);
        this.timeRunOutTips = (android.widget.TextView) bindings[13];
        this.timeRunOutTips.setTag(null);
        this.idleQuitTitle = (android.widget.TextView) bindings[15];
        this.idleQuitTitle.setTag(null);
        this.idleQuitCountDownText = (android.widget.TextView) bindings[16];
        this.idleQuitCountDownText.setTag(null);
        this.quitGuideView = (android.view.View) bindings[17];
        this.quitGuideView.setTag(null);
        this.quitGuideText = (android.widget.TextView) bindings[19];
        this.quitGuideText.setTag(null);
        this.reconnectLeftIcon = (android.widget.ImageView) bindings[6];
        this.reconnectLeftIcon.setTag(null);
        this.reconnectRightIcon = (android.widget.ImageView) bindings[7];
        this.reconnectRightIcon.setTag(null);
        this.reconnectHint = (android.widget.TextView) bindings[8];
        this.reconnectHint.setTag(null);
        this.textReconnected.setTag(null);
        this.tvRtt.setTag(null);
        this.virtualLayout.setTag(null);
        // Attaches this binding to the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings pass writes every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 alone forces a full rebind because every mask tested in executeBindings
                // contains 0x20000. For example, 0x28001, 0x2c000 and 0x30400 all match it.
                // Assigning replaces the all-ones initial value, and any bits already pending are
                // absorbed into the full pass.
                mDirtyFlags = 0x20000L;
        }
        // The included bindings are invalidated as well, so their own views are rewritten when
        // their executeBindings runs at the end of this binding's pass.
        debugInfoLayer.invalidateAll();
        controlGuideLayer.invalidateAll();
        loadingLayout.invalidateAll();
        // Only schedules the pass. No view is written until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is owed if any bit is set, whether by a setter, a field callback or
            // invalidateAll. The children are asked only when this binding itself is clean, and
            // the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (debugInfoLayer.hasPendingBindings()) {
            return true;
        }
        if (controlGuideLayer.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. An unknown id leaves all state untouched
        // and returns false, so the caller can tell that the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        // Bit 15 is part of every view-model mask (for example 0x28001 and 0x2c000). Replacing the
        // model therefore makes the next pass re-read each of its observables and move the
        // registrations to the new model's fields. A null model leaves every local at its default,
        // so the adapters get null texts and false visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets outer observers of this binding see the variable change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        // Bit 16 appears only in the input masks 0x30400 and 0x30000. A new input component
        // therefore re-reads the consumer, its control guide and the virtual layout flag, and not
        // the view-model observables.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding, so all four bindings observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        debugInfoLayer.setLifecycleOwner(lifecycleOwner);
        controlGuideLayer.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case maps
        // that slot to the bit listed in the flag mapping; for example, slot 3 (the reconnect
        // status) sets 0x8. A true result tells the base class that the change needs a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDpadQuitTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((com.tencent.start.databinding.LayoutPlayLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTimeRunOutCountDownSecondLineTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReconnectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTimeRunOutCountDownSecondLineTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNotifyTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDelayDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNotifyTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLatencyData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLatencyColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeInputComponentConsumerVirtualLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIdleQuitCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIdleQuitCountDownVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelQuitGuideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelGameLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDpadQuitTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelDpadQuitTipsText, int fieldId) {
        // As in every handler below, only a whole-object notification (BR._all, which the
        // observable field types send on set) marks the bit and returns true. Any other property
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.tencent.start.databinding.LayoutPlayLoadingBinding LoadingLayout, int fieldId) {
        // Slot 1 watches the included loading binding itself rather than a view-model field, and
        // records bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRunOutCountDownSecondLineTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeRunOutCountDownSecondLineTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReconnectStatus(androidx.databinding.ObservableInt ViewModelReconnectStatus, int fieldId) {
        // A change of the ObservableInt sets 0x8. The next pass then recomputes the three derived
        // reconnect booleans and rewrites all eight reconnect views together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRunOutCountDownSecondLineTipsVisible(androidx.databinding.ObservableBoolean ViewModelTimeRunOutCountDownSecondLineTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyTipsVisible(androidx.databinding.ObservableBoolean ViewModelNotifyTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayDisplay(androidx.databinding.ObservableBoolean ViewModelDelayDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelNotifyTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatencyData(androidx.databinding.ObservableField<java.lang.String> ViewModelLatencyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatencyColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLatencyColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponentConsumerVirtualLayoutVisible(androidx.databinding.ObservableBoolean InputComponentConsumerVirtualLayoutVisible, int fieldId) {
        // The virtual layout flag comes from the input consumer rather than from the view model.
        // Its bit 0x400 is therefore tested by the input mask 0x30400 and not by the view-model
        // mask 0x2fbfd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleQuitCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdleQuitCountDownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleQuitCountDownVisible(androidx.databinding.ObservableBoolean ViewModelIdleQuitCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuitGuideVisible(androidx.databinding.ObservableBoolean ViewModelQuitGuideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameLoadingVisible(androidx.databinding.ObservableBoolean ViewModelGameLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one model and one
        // input component even if a setter runs meanwhile.
        PlayViewModel viewModel = mViewModel;
        InputDevEventHub inputComponent = mInputComponent;
        // Every local starts as null, false or 0. These defaults reach the views whenever a
        // variable, an observable or its value is missing.
        java.lang.String viewModelDpadQuitTipsTextGet = null;
        ObservableField<java.lang.String> viewModelDpadQuitTipsText = null;
        java.lang.String viewModelTimeRunOutCountDownSecondLineTipsTextGet = null;
        ObservableField<java.lang.String> viewModelTimeRunOutCountDownSecondLineTipsText = null;
        int viewModelReconnectStatusGet = 0;
        ObservableInt viewModelReconnectStatus = null;
        boolean viewModelReconnectStatusGt0 = false;
        boolean viewModelReconnectStatus1 = false;
        boolean viewModelReconnectStatus2 = false;
        boolean viewModelTimeRunOutCountDownSecondLineTipsVisibleGet = false;
        ObservableBoolean viewModelTimeRunOutCountDownSecondLineTipsVisible = null;
        boolean viewModelNotifyTipsVisibleBooleanGet = false;
        ObservableBoolean viewModelNotifyTipsVisible = null;
        boolean viewModelDelayDisplayGet = false;
        ObservableBoolean viewModelDelayDisplay = null;
        java.lang.String viewModelNotifyTipsTextGet = null;
        ObservableField<java.lang.String> viewModelNotifyTipsText = null;
        java.lang.String viewModelLatencyDataGet = null;
        ObservableField<java.lang.String> viewModelLatencyData = null;
        java.lang.Integer viewModelLatencyColorGet = null;
        ObservableField<java.lang.Integer> viewModelLatencyColor = null;
        java.lang.String viewModelIdleQuitCountDownTextGet = null;
        ObservableField<java.lang.String> viewModelIdleQuitCountDownText = null;
        boolean viewModelIdleQuitCountDownVisibleGet = false;
        ObservableBoolean viewModelIdleQuitCountDownVisible = null;
        boolean viewModelQuitGuideVisibleGet = false;
        ObservableBoolean viewModelQuitGuideVisible = null;
        boolean viewModelGameLoadingVisibleGet = false;
        ObservableBoolean viewModelGameLoadingVisible = null;
        boolean inputComponentConsumerVirtualLayoutVisibleGet = false;
        ObservableBoolean inputComponentConsumerVirtualLayoutVisible = null;
        RemoteInputViewModel inputConsumerControlGuide = null;
        InputEventConsumer inputConsumer = null;

        // 0x2fbfd covers bits 0, 2 to 9, 11 to 15 and 17: every view-model observable, plus a
        // model swap or a full invalidation. Bits 1, 10 and 16 are left out because they do not
        // involve the view model.
        if ((dirtyFlags & 0x2fbfdL) != 0) {
            // Each sub-block mask is 0x28000 (model swap or full invalidation) plus one
            // observable's bit, here 0x1. A change to dpadQuitTipsText alone (0x1) therefore
            // re-reads only that field.
            if ((dirtyFlags & 0x28001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dpadQuitTipsText
                    viewModelDpadQuitTipsText = viewModel.getDpadQuitTipsText();
                }
                // Moves slot 0's listener to the current observable, or drops it when the
                // observable is null. This is what routes later set calls on the field into
                // onFieldChange case 0.
                updateRegistration(0, viewModelDpadQuitTipsText);
                if (viewModelDpadQuitTipsText != null) {
                    // read viewModel.dpadQuitTipsText.get()
                    viewModelDpadQuitTipsTextGet = viewModelDpadQuitTipsText.get();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeRunOutCountDownSecondLineTipsText
                    viewModelTimeRunOutCountDownSecondLineTipsText = viewModel.getTimeRunOutCountDownSecondLineTipsText();
                }
                updateRegistration(2, viewModelTimeRunOutCountDownSecondLineTipsText);
                if (viewModelTimeRunOutCountDownSecondLineTipsText != null) {
                    // read viewModel.timeRunOutCountDownSecondLineTipsText.get()
                    viewModelTimeRunOutCountDownSecondLineTipsTextGet = viewModelTimeRunOutCountDownSecondLineTipsText.get();
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reconnectStatus
                    viewModelReconnectStatus = viewModel.getReconnectStatus();
                }
                updateRegistration(3, viewModelReconnectStatus);
                // The status stays 0 when the model or the field is null. It is then compared
                // three ways: status 1 gives >0 true and ==1 true; status 2 gives >0 true and ==2
                // true; 0 or a negative value makes all three false.
                if (viewModelReconnectStatus != null) {
                    // read viewModel.reconnectStatus.get()
                    viewModelReconnectStatusGet = viewModelReconnectStatus.get();
                }
                // read viewModel.reconnectStatus.get() > 0
                viewModelReconnectStatusGt0 = viewModelReconnectStatusGet > 0;
                // read viewModel.reconnectStatus.get() == 1
                viewModelReconnectStatus1 = viewModelReconnectStatusGet == 1;
                // read viewModel.reconnectStatus.get() == 2
                viewModelReconnectStatus2 = viewModelReconnectStatusGet == 2;
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeRunOutCountDownSecondLineTipsVisible
                    viewModelTimeRunOutCountDownSecondLineTipsVisible = viewModel.getTimeRunOutCountDownSecondLineTipsVisible();
                }
                updateRegistration(4, viewModelTimeRunOutCountDownSecondLineTipsVisible);
                if (viewModelTimeRunOutCountDownSecondLineTipsVisible != null) {
                    // read viewModel.timeRunOutCountDownSecondLineTipsVisible.get()
                    viewModelTimeRunOutCountDownSecondLineTipsVisibleGet = viewModelTimeRunOutCountDownSecondLineTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notifyTipsVisible
                    viewModelNotifyTipsVisible = viewModel.getNotifyTipsVisible();
                }
                updateRegistration(5, viewModelNotifyTipsVisible);
                if (viewModelNotifyTipsVisible != null) {
                    // read viewModel.notifyTipsVisible.get()
                    viewModelNotifyTipsVisibleBooleanGet = viewModelNotifyTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.delayDisplay
                    viewModelDelayDisplay = viewModel.getDelayDisplay();
                }
                updateRegistration(6, viewModelDelayDisplay);
                if (viewModelDelayDisplay != null) {
                    // read viewModel.delayDisplay.get()
                    viewModelDelayDisplayGet = viewModelDelayDisplay.get();
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notifyTipsText
                    viewModelNotifyTipsText = viewModel.getNotifyTipsText();
                }
                updateRegistration(7, viewModelNotifyTipsText);
                if (viewModelNotifyTipsText != null) {
                    // read viewModel.notifyTipsText.get()
                    viewModelNotifyTipsTextGet = viewModelNotifyTipsText.get();
                }
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.latencyData
                    viewModelLatencyData = viewModel.getLatencyData();
                }
                updateRegistration(8, viewModelLatencyData);
                if (viewModelLatencyData != null) {
                    // read viewModel.latencyData.get()
                    viewModelLatencyDataGet = viewModelLatencyData.get();
                }
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.latencyColor
                    viewModelLatencyColor = viewModel.getLatencyColor();
                }
                // latencyColor holds an Integer that may be null. It is passed on unboxed-free to
                // setTextColorRes further down.
                updateRegistration(9, viewModelLatencyColor);
                if (viewModelLatencyColor != null) {
                    // read viewModel.latencyColor.get()
                    viewModelLatencyColorGet = viewModelLatencyColor.get();
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idleQuitCountDownText
                    viewModelIdleQuitCountDownText = viewModel.getIdleQuitCountDownText();
                }
                updateRegistration(11, viewModelIdleQuitCountDownText);
                if (viewModelIdleQuitCountDownText != null) {
                    // read viewModel.idleQuitCountDownText.get()
                    viewModelIdleQuitCountDownTextGet = viewModelIdleQuitCountDownText.get();
                }
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idleQuitCountDownVisible
                    viewModelIdleQuitCountDownVisible = viewModel.getIdleQuitCountDownVisible();
                }
                updateRegistration(12, viewModelIdleQuitCountDownVisible);
                if (viewModelIdleQuitCountDownVisible != null) {
                    // read viewModel.idleQuitCountDownVisible.get()
                    viewModelIdleQuitCountDownVisibleGet = viewModelIdleQuitCountDownVisible.get();
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quitGuideVisible
                    viewModelQuitGuideVisible = viewModel.getQuitGuideVisible();
                }
                updateRegistration(13, viewModelQuitGuideVisible);
                if (viewModelQuitGuideVisible != null) {
                    // read viewModel.quitGuideVisible.get()
                    viewModelQuitGuideVisibleGet = viewModelQuitGuideVisible.get();
                }
            }
            if ((dirtyFlags & 0x2c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameLoadingVisible
                    viewModelGameLoadingVisible = viewModel.getGameLoadingVisible();
                }
                updateRegistration(14, viewModelGameLoadingVisible);
                if (viewModelGameLoadingVisible != null) {
                    // read viewModel.gameLoadingVisible.get()
                    viewModelGameLoadingVisibleGet = viewModelGameLoadingVisible.get();
                }
            }
        }
        // The input group runs on 0x30400, that is bit 10 (the virtual layout flag changed), bit
        // 16 (a new input component) or bit 17 (full invalidation). The consumer is fetched
        // through getKeyMapper in all three cases.
        if ((dirtyFlags & 0x30400L) != 0) {
            if (inputComponent != null) {
                // read inputComponent.consumer
                inputConsumer = inputComponent.getKeyMapper();
            }
            // The control guide is fetched only for bits 16 and 17, because a change of the
            // virtual layout flag alone leaves the consumer and its guide in place. It is pushed
            // to controlGuideLayer under the same mask further down.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (inputConsumer != null) {
                    // read inputComponent.consumer.controlGuide
                    inputConsumerControlGuide = inputConsumer.getControlGuide();
                }
            }
            // The consumer's getConsumeFlag observable drives the virtual layout visibility. It is
            // registered on slot 10 even when it is null, which removes any listener left on the
            // previous consumer.
            if (inputConsumer != null) {
                // read inputComponent.consumer.virtualLayoutVisible
                inputComponentConsumerVirtualLayoutVisible = inputConsumer.getConsumeFlag();
            }
            updateRegistration(10, inputComponentConsumerVirtualLayoutVisible);
            if (inputComponentConsumerVirtualLayoutVisible != null) {
                // read inputComponent.consumer.virtualLayoutVisible.get()
                inputComponentConsumerVirtualLayoutVisibleGet = inputComponentConsumerVirtualLayoutVisible.get();
            }
        }
        // Each view write is guarded by the same mask that read its value, so a view is touched
        // only when its source changed. Here one quit-guide flag shows or hides the icon, the
        // guide view and its text together.
        if ((dirtyFlags & 0x2a000L) != 0) {
            ViewBindingAdapters.setVisible(this.icQuitGuide, Boolean.valueOf(viewModelQuitGuideVisibleGet));
            ViewBindingAdapters.setVisible(this.quitGuideView, Boolean.valueOf(viewModelQuitGuideVisibleGet));
            ViewBindingAdapters.setVisible(this.quitGuideText, Boolean.valueOf(viewModelQuitGuideVisibleGet));
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            // The idle-quit background, title and countdown text share one visibility flag.
            ViewBindingAdapters.setVisible(this.imgIdleBkg, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
            ViewBindingAdapters.setVisible(this.idleQuitTitle, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
            ViewBindingAdapters.setVisible(this.idleQuitCountDownText, Boolean.valueOf(viewModelIdleQuitCountDownVisibleGet));
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            // With status 1 the background, the reconnecting image and its animation state, both
            // icons and the hint are on, while the reconnected image and text are off. Status 2
            // shows the background, reconnected image and text. Status 0 turns everything off.
            ViewBindingAdapters.setVisible(this.imgReconnectBkg, Boolean.valueOf(viewModelReconnectStatusGt0));
            ViewBindingAdapters.setVisible(this.imgReconnected, Boolean.valueOf(viewModelReconnectStatus2));
            ImageViewBindingAdapter.setAnimState(this.imgReconnecting, viewModelReconnectStatus1);
            ViewBindingAdapters.setVisible(this.imgReconnecting, Boolean.valueOf(viewModelReconnectStatus1));
            ViewBindingAdapters.setVisible(this.reconnectLeftIcon, Boolean.valueOf(viewModelReconnectStatus1));
            ViewBindingAdapters.setVisible(this.reconnectRightIcon, Boolean.valueOf(viewModelReconnectStatus1));
            ViewBindingAdapters.setVisible(this.reconnectHint, Boolean.valueOf(viewModelReconnectStatus1));
            ViewBindingAdapters.setVisible(this.textReconnected, Boolean.valueOf(viewModelReconnectStatus2));
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            // The included loading layout is shown or hidden through its root view, while its
            // inner bindings stay with that included binding.
            ViewBindingAdapters.setVisible(this.loadingLayout.getRoot(), Boolean.valueOf(viewModelGameLoadingVisibleGet));
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // The debug info layer receives the whole view model, but only when the model is
            // replaced or everything is invalidated. Changes to individual fields are then handled
            // inside that binding.
            this.debugInfoLayer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // A null input component or consumer passes a null guide to the layer.
            this.controlGuideLayer.setControlGuide(inputConsumerControlGuide);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            // The notify tips container's visibility and the text inside it use separate bits,
            // 0x20 and 0x80. One can change without rewriting the other.
            ViewBindingAdapters.setVisible(this.notifyTipsLayout, Boolean.valueOf(viewModelNotifyTipsVisibleBooleanGet));
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.notifyTipsText, viewModelNotifyTipsTextGet);
        }
        // The text and the visibility of timeRunOutTips are written under different masks (0x28004
        // and 0x28010), so a text update does not reapply visibility.
        if ((dirtyFlags & 0x28004L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.timeRunOutTips, viewModelTimeRunOutCountDownSecondLineTipsTextGet);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            ViewBindingAdapters.setVisible(this.timeRunOutTips, Boolean.valueOf(viewModelTimeRunOutCountDownSecondLineTipsVisibleGet));
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.idleQuitCountDownText, viewModelIdleQuitCountDownTextGet);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.quitGuideText, viewModelDpadQuitTipsTextGet);
        }
        // tvRtt takes three independent values: the latency text (0x100), a color resource from
        // latencyColor (0x200) and visibility from delayDisplay (0x40).
        if ((dirtyFlags & 0x28100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtt, viewModelLatencyDataGet);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            TextViewBindingAdapters.setTextColorRes(this.tvRtt, viewModelLatencyColorGet);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            ViewBindingAdapters.setVisible(this.tvRtt, Boolean.valueOf(viewModelDelayDisplayGet));
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // When there is no consumer or flag, the virtual layout gets false and is hidden.
            ViewBindingAdapters.setVisible(this.virtualLayout, Boolean.valueOf(inputComponentConsumerVirtualLayoutVisibleGet));
        }
        // The included bindings run after this pass has handed them new variables, so they apply
        // those values in the same pass. They skip the work when they have no pending bits.
        executeBindingsOn(debugInfoLayer);
        executeBindingsOn(controlGuideLayer);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dpadQuitTipsText
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): viewModel.timeRunOutCountDownSecondLineTipsText
        flag 3 (0x8L): viewModel.reconnectStatus
        flag 4 (0x10L): viewModel.timeRunOutCountDownSecondLineTipsVisible
        flag 5 (0x20L): viewModel.notifyTipsVisible
        flag 6 (0x40L): viewModel.delayDisplay
        flag 7 (0x80L): viewModel.notifyTipsText
        flag 8 (0x100L): viewModel.latencyData
        flag 9 (0x200L): viewModel.latencyColor
        flag 10 (0x400L): inputComponent.consumer.virtualLayout.visible
        flag 11 (0x800L): viewModel.idleQuitCountDownText
        flag 12 (0x1000L): viewModel.idleQuitCountDownVisible
        flag 13 (0x2000L): viewModel.quitGuideVisible
        flag 14 (0x4000L): viewModel.gameLoadingVisible
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): inputComponent
        flag 17 (0x20000L): null
    flag mapping end*/
}
