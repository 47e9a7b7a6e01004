/*
 * Keeps four views of a guide bar in step with four ObservableBoolean values read from a
 * StateFlags variable, by passing each value to ViewBindingAdapters.setVisibleOrGone.
 * setGuideComponent and the observable callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, rereads only the affected
 * observables and updates only the affected views. Bits 0 to 3 stand for the four observables, bit
 * 4 for the StateFlags variable and bit 5 for a full invalidation, so either of the last two
 * refreshes every view.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.login2.StateFlags;
import app.ui.binding.ViewBindingAdapters;

public class LayoutCornerGuideChildProcessBindingImpl extends LayoutCornerGuideChildProcessBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no views found by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public LayoutCornerGuideChildProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, and the next constructor reads indices 0 to 4 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCornerGuideChildProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per updateRegistration slot 0 to 3
        // in executeBindings. bindings[0] is the root LinearLayout that the base class keeps as
        // bottomGuideBar.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view has been taken from bindings, so the tags used
        // to locate views do not stay on them.
        this.bottomGuideBar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with bit 5 alone and schedules the
        // first pass that sets all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every branch in executeBindings tests bit 5,
                // so any bits already pending are covered.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.guideComponent is accepted, and any other id returns false with nothing changed.
        // A value that is not a StateFlags throws ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((StateFlags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideComponent(@Nullable StateFlags GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // Bit 4 is in every mask in executeBindings (0x31, 0x32, 0x34, 0x38). A new
            // StateFlags, even null, therefore rereads all four observables and moves their
            // registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is getLaunchVisible, 1
        // getOkVisible, 2 getOkEnabled and 3 getLaunchEnabled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentCancelGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGuideComponentOkGuideIconRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGuideComponentOkGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGuideComponentCancelGuideAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentCancelGuideIconRequired, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. A true result is what makes the
        // base class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideIconRequired(androidx.databinding.ObservableBoolean GuideComponentOkGuideIconRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentOkGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentOkGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentCancelGuideAvailable(androidx.databinding.ObservableBoolean GuideComponentCancelGuideAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. A change that arrives while the views
        // are being written sets fresh bits for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. With a null guideComponent every observable stays
        // null, its slot is unregistered and all four views receive false.
        androidx.databinding.ObservableBoolean guideComponentCancelGuideIconRequired = null;
        StateFlags guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean guideComponentOkGuideIconRequired = null;
        boolean guideComponentOkGuideIconRequiredGet = false;
        androidx.databinding.ObservableBoolean guideComponentOkGuideAvailable = null;
        boolean guideComponentOkGuideAvailableGet = false;
        androidx.databinding.ObservableBoolean guideComponentCancelGuideAvailable = null;
        boolean guideComponentCancelGuideAvailableGet = false;
        boolean guideComponentCancelGuideIconRequiredGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 joins bit 0 with bits 4 and 5. For example, if only the getOkEnabled
            // observable fires, dirtyFlags is 0x4, which only 0x34 matches, so only mboundView2 is
            // touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.cancelGuideIconRequired
                        guideComponentCancelGuideIconRequired = guideComponent.getLaunchVisible();
                    }
                    // Registering even a null observable drops the listener left on one from an
                    // earlier StateFlags.
                    updateRegistration(0, guideComponentCancelGuideIconRequired);


                    if (guideComponentCancelGuideIconRequired != null) {
                        // read guideComponent.cancelGuideIconRequired.get()
                        guideComponentCancelGuideIconRequiredGet = guideComponentCancelGuideIconRequired.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.okGuideIconRequired
                        guideComponentOkGuideIconRequired = guideComponent.getOkVisible();
                    }
                    updateRegistration(1, guideComponentOkGuideIconRequired);


                    if (guideComponentOkGuideIconRequired != null) {
                        // read guideComponent.okGuideIconRequired.get()
                        guideComponentOkGuideIconRequiredGet = guideComponentOkGuideIconRequired.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.okGuideAvailable
                        guideComponentOkGuideAvailable = guideComponent.getOkEnabled();
                    }
                    updateRegistration(2, guideComponentOkGuideAvailable);


                    if (guideComponentOkGuideAvailable != null) {
                        // read guideComponent.okGuideAvailable.get()
                        guideComponentOkGuideAvailableGet = guideComponentOkGuideAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.cancelGuideAvailable
                        guideComponentCancelGuideAvailable = guideComponent.getLaunchEnabled();
                    }
                    updateRegistration(3, guideComponentCancelGuideAvailable);


                    if (guideComponentCancelGuideAvailable != null) {
                        // read guideComponent.cancelGuideAvailable.get()
                        guideComponentCancelGuideAvailableGet = guideComponentCancelGuideAvailable.get();
                    }
            }
        }
        // mboundView1 follows getOkVisible, mboundView2 getOkEnabled, mboundView3 getLaunchVisible
        // and mboundView4 getLaunchEnabled. Each view is written under the same mask that computed
        // its value, so a default false from a skipped block is never applied.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, guideComponentOkGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, guideComponentOkGuideAvailableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, guideComponentCancelGuideIconRequiredGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, guideComponentCancelGuideAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.cancelGuideIconRequired
        flag 1 (0x2L): guideComponent.okGuideIconRequired
        flag 2 (0x4L): guideComponent.okGuideAvailable
        flag 3 (0x8L): guideComponent.cancelGuideAvailable
        flag 4 (0x10L): guideComponent
        flag 5 (0x20L): null
    flag mapping end*/
}
