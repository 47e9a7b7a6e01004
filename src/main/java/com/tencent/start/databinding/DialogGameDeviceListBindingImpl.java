/*
 * Binds the device-list dialog layout. It has a FrameLayout root and a LinearLayout holding two
 * included layouts (device list and device instruction), two ImageViews, two TextViews and a plain
 * View. Only the RemoteInputViewModel drives the views: it is pushed into both included bindings.
 * Its getKeyboardMode() ObservableBoolean is watched through slot 0, and its negated value goes to
 * ViewBindingAdapters.setVisibleOrGone for the five plain views. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings applies only what the set bits select, then runs both
 * child bindings.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.control.RemoteInputViewModel;
import app.ui.binding.ViewBindingAdapters;

public class DialogGameDeviceListBindingImpl extends DialogGameDeviceListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 6 tagged views, 7 and 8 the two includes found inside slot 1, 9 the
        // bottom_guide_bar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_device_list", "layout_device_instruction"},
            new int[] {7, 8},
            new int[] {R.layout.layout_device_list,
                R.layout.layout_device_instruction});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only view at slot 9 takes no data; it is exposed as bottomGuideBar through the
        // base class.
        sViewsWithIds.put(R.id.bottom_guide_bar, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.tencent.start.databinding.LayoutDeviceListBinding mboundView11;
    @Nullable
    public final com.tencent.start.databinding.LayoutDeviceInstructionBinding mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public DialogGameDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogGameDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the keyboard-mode flag.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.tencent.start.databinding.LayoutDeviceListBinding) bindings[7];
        // Each include becomes a child binding, so invalidation, the lifecycle owner and
        // pending-work checks reach it.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.tencent.start.databinding.LayoutDeviceInstructionBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so visibility and the children are set before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings, 0xb and 0xa, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole dialog pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controlGuide == variableId) {
            setControlGuide((RemoteInputViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            // setInputComponent only stores the value, so setting it through this path triggers no
            // rebind.
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlGuide(@Nullable RemoteInputViewModel ControlGuide) {
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new guide refreshes the children and the visibility
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }
    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        // No dirty bit and no rebind here; executeBindings never reads mInputComponent.
        this.mInputComponent = InputComponent;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean from controlGuide.getKeyboardMode(), which is
                // what makes this cast hold.
                return onChangeControlGuideIsKeyBoardGame((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlGuideIsKeyBoardGame(androidx.databinding.ObservableBoolean ControlGuideIsKeyBoardGame, int fieldId) {
        // Only BR._all marks the flag dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean controlGuideIsKeyBoardGameGet = false;
        RemoteInputViewModel controlGuide = mControlGuide;
        androidx.databinding.ObservableBoolean controlGuideIsKeyBoardGame = null;

        // 0xb means the keyboard flag changed (0x1), the guide was replaced (0x2) or everything
        // was invalidated (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (controlGuide != null) {
                    // read controlGuide.isKeyBoardGame
                    controlGuideIsKeyBoardGame = controlGuide.getKeyboardMode();
                }
                // Moves the slot 0 listener to the current ObservableBoolean; a null guide
                // unregisters it.
                updateRegistration(0, controlGuideIsKeyBoardGame);


                // A missing guide or flag leaves the value false, which the negation below turns
                // into true.
                if (controlGuideIsKeyBoardGame != null) {
                    // read controlGuide.isKeyBoardGame.get()
                    controlGuideIsKeyBoardGameGet = controlGuideIsKeyBoardGame.get();
                }


                // read !controlGuide.isKeyBoardGame.get()
                controlGuideIsKeyBoardGameGet = !controlGuideIsKeyBoardGameGet;
        }
        // 0xa means the guide was replaced or everything was invalidated; a keyboard-flag change
        // alone (0x1) skips the children.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setControlGuide(controlGuide);
            this.mboundView12.setControlGuide(controlGuide);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All five views get the same negated flag: keyboard mode true passes false, and a
            // missing guide passes true.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, controlGuideIsKeyBoardGameGet);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, controlGuideIsKeyBoardGameGet);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, controlGuideIsKeyBoardGameGet);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, controlGuideIsKeyBoardGameGet);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView6, controlGuideIsKeyBoardGameGet);
        }
        // Runs after the guide is pushed, so both children bind it in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlGuide.isKeyBoardGame
        flag 1 (0x2L): controlGuide
        flag 3 (0x8L): null
    flag mapping end*/
}
