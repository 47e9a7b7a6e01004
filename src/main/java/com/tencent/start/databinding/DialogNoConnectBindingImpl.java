/*
 * Binds the dialog layout to one InputPanelViewModel: three observables from it drive a text view
 * plus the visibility and click command of two buttons. Setting the model, a change in any watched
 * observable, or invalidateAll sets dirty bits and requests a rebind. executeBindings then takes
 * and clears the bits, re-reads only the affected observables, moves their slot registrations and
 * updates the matching views.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

public class DialogNoConnectBindingImpl extends DialogNoConnectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Finds four tagged views, indices 0 to 3, and passes them to the main constructor.
     */
    public DialogNoConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogNoConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2; array entries 3 and 2 become noNetworkExit and
        // noNetworkRetry.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkExit.setTag(null);
        this.noNetworkRetry.setTag(null);
        setRootTag(root);
        // Runs the first full pass so the views reflect the model without waiting for a change.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10; every mask tested in executeBindings contains it, so all three
     * observables are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Only BR.guideComponent is accepted; other ids return false, and a value of another type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideComponent == variableId) {
            setGuideComponent((app.login2.InputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so the next pass reads every observable of the new model and
     * moves each slot's listener there.
     */
    @Override
    public void setGuideComponent(@Nullable app.login2.InputPanelViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration indexes in executeBindings; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideComponentCurrentNetStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeGuideComponentNetErrorDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuideComponentRetryClickCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0, 1 and 2 set bits 0x1, 0x2 and 0x4 and ask for a rebind only on BR._all, the
     * whole-value change an observable reports.
     */
    private boolean onChangeGuideComponentCurrentNetStatus(androidx.databinding.ObservableInt GuideComponentCurrentNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentNetErrorDescription(androidx.databinding.ObservableField<java.lang.String> GuideComponentNetErrorDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentRetryClickCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> GuideComponentRetryClickCommand, int fieldId) {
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
        // Bits are copied and cleared under the lock so a change during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model or no status observable the status stays 0, which is not 4, so retry gets
        // true and exit gets false.
        int guideComponentCurrentNetStatusGet = 0;
        boolean guideComponentCurrentNetStatusInt4 = false;
        androidx.databinding.ObservableInt guideComponentCurrentNetStatus = null;
        boolean guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkExitJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = false;
        java.lang.String guideComponentNetErrorDescriptionGet = null;
        app.ui.binding.ViewCommand guideComponentRetryClickCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> guideComponentNetErrorDescription = null;
        boolean guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkRetryJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = false;
        // The local copy keeps one model for the whole pass.
        app.login2.InputPanelViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> guideComponentRetryClickCommand = null;

        // 0x1f covers all five bits in use.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = 0x10 | 0x8 | 0x1, so the status is re-read on invalidateAll, on a new
                // model, or on a slot 0 change. For example, status 4 yields exit true and retry
                // false, and status 2 yields the reverse.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (guideComponent != null) {
                            // read guideComponent.currentNetStatus
                            guideComponentCurrentNetStatus = guideComponent.getNetworkStatus();
                        }
                        // Passing null leaves slot 0 unwatched when the model is missing.
                        updateRegistration(0, guideComponentCurrentNetStatus);


                        if (guideComponentCurrentNetStatus != null) {
                            // read guideComponent.currentNetStatus.get()
                            guideComponentCurrentNetStatusGet = guideComponentCurrentNetStatus.get();
                        }


                        // read guideComponent.currentNetStatus.get() == 4
                        guideComponentCurrentNetStatusInt4 = (guideComponentCurrentNetStatusGet) == (4);


                        // exit button shows only for status 4, retry button for every other status
                        guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkExitJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = ((guideComponentCurrentNetStatusInt4) ? (true) : (false));
                        guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkRetryJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = ((guideComponentCurrentNetStatusInt4) ? (false) : (true));
                }
                // 0x1a = 0x10 | 0x8 | 0x2: slot 1 supplies the text for mboundView1.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (guideComponent != null) {
                            // read guideComponent.netErrorDescription
                            guideComponentNetErrorDescription = guideComponent.getReason();
                        }
                        updateRegistration(1, guideComponentNetErrorDescription);


                        if (guideComponentNetErrorDescription != null) {
                            // read guideComponent.netErrorDescription.get()
                            guideComponentNetErrorDescriptionGet = guideComponentNetErrorDescription.get();
                        }
                }
                // 0x1c = 0x10 | 0x8 | 0x4: slot 2 holds a ViewCommand read from getStateInfo().
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (guideComponent != null) {
                            // read guideComponent.retryClickCommand
                            guideComponentRetryClickCommand = guideComponent.getStateInfo();
                        }
                        updateRegistration(2, guideComponentRetryClickCommand);


                        if (guideComponentRetryClickCommand != null) {
                            // read guideComponent.retryClickCommand.get()
                            guideComponentRetryClickCommandGet = guideComponentRetryClickCommand.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // View writes use the same masks as the reads, so each view changes only when its
            // source was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, guideComponentNetErrorDescriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two flags are always opposite, so exactly one button receives true.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.noNetworkExit, guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkExitJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.noNetworkRetry, guideComponentCurrentNetStatusInt4MboundView1AndroidNoNetworkRetryJavaLangObjectBooleanTrueJavaLangObjectBooleanFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both buttons are wired to the same slot 2 command.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.noNetworkExit, guideComponentRetryClickCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.noNetworkRetry, guideComponentRetryClickCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideComponent.currentNetStatus
        flag 1 (0x2L): guideComponent.netErrorDescription
        flag 2 (0x4L): guideComponent.retryClickCommand
        flag 3 (0x8L): guideComponent
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
