/*
 * Implements the device-manager binding by forwarding its two variables into the bindings of
 * whichever ViewStubs have been inflated. Each setter records a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock, pushes viewModel or controlGuide
 * only into the stubs whose masks say they changed, and then runs each inflated stub's own pending
 * bindings. No observable fields are watched, so work is triggered only by the setters or by
 * invalidateAll.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;

public class ActivityDeviceManagerBindingImpl extends ActivityDeviceManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each stub's view id to a slot in the bindings array that mapBindings fills. Slot 0
        // holds the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stub_no_link_introduce, 1);
        sViewsWithIds.put(R.id.stub_gamepad_admin, 2);
        sViewsWithIds.put(R.id.stub_gamepad_test, 3);
    }

    public ActivityDeviceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three stubs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is registered. Each stub is wrapped from
        // the slot its id was mapped to, for example stub_gamepad_admin from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.container.setTag(null);
        // Links each proxy to this binding, so the nested binding created when a stub inflates is
        // tied to this one.
        this.stubGamepadAdmin.setContainingBinding(this);
        this.stubGamepadTest.setContainingBinding(this);
        this.stubNoLinkIntroduce.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. Every mask in executeBindings includes it, so each inflated
                // stub receives every variable meant for it on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Routes generic BR ids to the typed setters. An id this layout does not declare returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controlGuide == variableId) {
            setControlGuide((RemoteInputViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControlGuide(@Nullable RemoteInputViewModel ControlGuide) {
        this.mControlGuide = ControlGuide;
        synchronized(this) {
            // Bit 0 marks controlGuide. The lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controlGuide);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LaunchViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter that runs during
            // this pass sets a fresh bit that causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteInputViewModel controlGuide = mControlGuide;
        LaunchViewModel2 viewModel = mViewModel;

        // 0x6 means viewModel or invalidate-all, and 0x5 means controlGuide or invalidate-all.
        // After setViewModel alone, dirty is 0x2, so viewModel is pushed, while 0x2 & 0x5 is 0 and
        // controlGuide is not resent. Stubs that are not yet inflated are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (this.stubGamepadAdmin.isInflated()) {
                this.stubGamepadAdmin.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (this.stubGamepadAdmin.isInflated()) {
                this.stubGamepadAdmin.getBinding().setVariable(BR.controlGuide, controlGuide);
            }
        }
        // stubGamepadTest receives only viewModel. No controlGuide block exists for it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (this.stubGamepadTest.isInflated()) {
                this.stubGamepadTest.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (this.stubNoLinkIntroduce.isInflated()) {
                this.stubNoLinkIntroduce.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (this.stubNoLinkIntroduce.isInflated()) {
                this.stubNoLinkIntroduce.getBinding().setVariable(BR.controlGuide, controlGuide);
            }
        }
        // Runs on every pass regardless of the flags, flushing the pending bindings of each
        // inflated stub.
        if (this.stubGamepadAdmin.getBinding() != null) {
            executeBindingsOn(this.stubGamepadAdmin.getBinding());
        }
        if (this.stubGamepadTest.getBinding() != null) {
            executeBindingsOn(this.stubGamepadTest.getBinding());
        }
        if (this.stubNoLinkIntroduce.getBinding() != null) {
            executeBindingsOn(this.stubNoLinkIntroduce.getBinding());
        }
    }
    // bit 0: controlGuide, bit 1: viewModel, bit 2: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
