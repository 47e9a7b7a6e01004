/*
 * Keeps the control-instruction dialog's views in step with a RemoteInputViewModel held as
 * controlGuide. Three ObservableBoolean fields read from it are watched through listener slots 0
 * to 2. A change to any of them, or a new controlGuide, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * overlaps them. The two included bindings receive the same controlGuide and follow this binding
 * in invalidation, pending checks, execution and lifecycle owner.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.ui.binding.ViewBindingAdapters;

public class DialogControlInstructionBindingImpl extends DialogControlInstructionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight binding slots; the root view at slot 0 holds two included layouts
        // whose bindings are placed in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_device_select", "layout_device_instruction"},
            new int[] {5, 6},
            new int[] {com.tencent.start.R.layout.layout_device_select,
                com.tencent.start.R.layout.layout_device_instruction});
        // Only bottom_guide_bar is found by id, into slot 7; the views in slots 1 to 4 are located
        // through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.start.R.id.bottom_guide_bar, 7);
    }
    // views
    @Nullable
    public final LayoutDeviceSelectBinding mboundView0;
    @Nullable
    public final LayoutDeviceInstructionBinding mboundView02;
    @NonNull
    public final android.widget.FrameLayout mboundView01;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogControlInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array indexed by slot,
        // which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogControlInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange; slots 7 and 1 go to the base class.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            );
        // The tags only served to locate these views during mapping, so each located view has its
        // tag cleared.
        this.clickBuyGamepad.setTag(null);
        this.mboundView0 = (LayoutDeviceSelectBinding) bindings[5];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutDeviceInstructionBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then replaces the all-ones
        // field initializer value with the single invalidate bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and every mask tested in executeBindings includes it, so the next
                // pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately to
        // redraw fully.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than the two handled leaves all state untouched and returns false.
        if (BR.controlGuide == variableId) {
            // The cast throws ClassCastException if the value is not a RemoteInputViewModel.
            setControlGuide((app.control.RemoteInputViewModel) variable);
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
    public void setControlGuide(@Nullable app.control.RemoteInputViewModel ControlGuide) {
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            // Bit 3 is in every per-field mask, so a new controlGuide makes executeBindings
            // re-read all three observables and move their listeners to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getShowGuide(), 1 for
        // getHideMenuEntry(), 2 for getShowLongPressBuy(); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeControlGuideSelectionStage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlGuideHideMenuEntry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeControlGuideShowLongPressBuy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlGuideSelectionStage(androidx.databinding.ObservableBoolean ControlGuideSelectionStage, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports when set, marks the field dirty; any
        // other id returns false and no rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlGuideHideMenuEntry(androidx.databinding.ObservableBoolean ControlGuideHideMenuEntry, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlGuideShowLongPressBuy(androidx.databinding.ObservableBoolean ControlGuideShowLongPressBuy, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean controlGuideSelectionStage = null;
        boolean controlGuideSelectionStageGet = false;
        boolean controlGuideShowLongPressBuyGet = false;
        app.control.RemoteInputViewModel controlGuide = mControlGuide;
        androidx.databinding.ObservableBoolean controlGuideHideMenuEntry = null;
        androidx.databinding.ObservableBoolean controlGuideShowLongPressBuy = null;
        boolean controlGuideHideMenuEntryGet = false;
        boolean controlGuideHideMenuEntryNot = false;
        boolean controlGuideSelectionStageNot8 = false;

        // 0x2f covers bits 0 to 3 and bit 5; each inner mask is 0x28 plus one field bit. Example:
        // if only showLongPressBuy changed, flags are 0x4, so only the 0x2c blocks run and
        // clickBuyGamepad and mboundView2 are updated while the other views keep their values.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (controlGuide != null) {
                    // read controlGuide.selectionStage
                    controlGuideSelectionStage = controlGuide.getShowGuide();
                }
                // Moves listener slot 0 to the current observable and detaches it from any earlier
                // one; with a null controlGuide the slot is cleared and the Boolean stays false.
                updateRegistration(0, controlGuideSelectionStage);
                if (controlGuideSelectionStage != null) {
                    controlGuideSelectionStageGet = controlGuideSelectionStage.get();
                }
                // read !controlGuide.selectionStage
                controlGuideSelectionStageNot8 = !controlGuideSelectionStageGet;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (controlGuide != null) {
                    // read controlGuide.hideMenuEntry
                    controlGuideHideMenuEntry = controlGuide.getHideMenuEntry();
                }
                // Slot 1 tracks getHideMenuEntry() the same way; a null value leaves the Boolean
                // false, so its negation passed to the views is true.
                updateRegistration(1, controlGuideHideMenuEntry);
                if (controlGuideHideMenuEntry != null) {
                    controlGuideHideMenuEntryGet = controlGuideHideMenuEntry.get();
                }
                // read !controlGuide.hideMenuEntry
                controlGuideHideMenuEntryNot = !controlGuideHideMenuEntryGet;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (controlGuide != null) {
                    // read controlGuide.showLongPressBuy
                    controlGuideShowLongPressBuy = controlGuide.getShowLongPressBuy();
                }
                // Slot 2 tracks getShowLongPressBuy(); a null value leaves the Boolean false.
                updateRegistration(2, controlGuideShowLongPressBuy);
                if (controlGuideShowLongPressBuy != null) {
                    controlGuideShowLongPressBuyGet = controlGuideShowLongPressBuy.get();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The buy button and mboundView2 always receive the same value.
            ViewBindingAdapters.setVisible(this.clickBuyGamepad, controlGuideShowLongPressBuyGet);
            ViewBindingAdapters.setVisible(this.mboundView2, controlGuideShowLongPressBuyGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The included bindings get controlGuide only when it was replaced or on invalidate
            // (0x28); a field change alone leaves their variable as it was.
            this.mboundView0.setControlGuide(controlGuide);
            this.mboundView02.setControlGuide(controlGuide);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The two included roots get opposite values, so exactly one of them is passed true.
            ViewBindingAdapters.setVisible(this.mboundView0.getRoot(), controlGuideSelectionStageGet);
            ViewBindingAdapters.setVisible(this.mboundView02.getRoot(), controlGuideSelectionStageNot8);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both views get the negation of getHideMenuEntry().
            ViewBindingAdapters.setVisible(this.mboundView3, controlGuideHideMenuEntryNot);
            ViewBindingAdapters.setVisible(this.mboundView4, controlGuideHideMenuEntryNot);
        }
        // The included bindings run on every pass, after controlGuide has been pushed into them
        // above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
    }

    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so no view in this
        // binding updates from it.
        this.mInputComponent = InputComponent;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlGuide.selectionStage
        flag 1 (0x2L): controlGuide.hideMenuEntry
        flag 2 (0x4L): controlGuide.showLongPressBuy
        flag 3 (0x8L): controlGuide
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }
}
