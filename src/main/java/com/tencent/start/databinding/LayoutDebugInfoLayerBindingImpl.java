/*
 * Mirrors six observables of a PlayViewModel onto a debug overlay. One ObservableBoolean drives
 * setVisibleOrGone on the root FrameLayout, and five ObservableField<String> values fill five
 * TextViews. setViewModel and the per-field callbacks only record dirty bits under a lock and
 * request a rebind. executeBindings then takes and clears those bits, rereads the matching
 * observables, re-registers listeners on them and writes only the views whose bits were set. Bits
 * 0 to 5 mark the six observables, bit 6 (0x40) the viewModel itself and bit 7 (0x80) a full
 * invalidation.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.PlayViewModel;

public class LayoutDebugInfoLayerBindingImpl extends LayoutDebugInfoLayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public LayoutDebugInfoLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, and the next constructor reads indices 0 to 5 from
        // it. Index 4 goes to the base class as debugStatistics rather than to an mboundView
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutDebugInfoLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the local observable field count, one per updateRegistration slot 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            );
        this.debugStatistics.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x80 and schedules the first
        // pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so assigning it alone refreshes
                // all six views.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing. A value that is not a
        // PlayViewModel throws ClassCastException, while null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every per-view mask (0xc1 through 0xe0). Replacing the viewModel, even
            // with null, therefore rereads all six observables and moves their listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 statusLayoutVisible, 1 debugSceneData, 2
        // gameStatistics, 3 debugPortMsg, 4 debugInformation and 5 gameDebugStatistics. The casts
        // rely on each slot only ever holding that type, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDebugSceneData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebugPortMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDebugInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGameDebugStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusLayoutVisible(androidx.databinding.ObservableBoolean ViewModelStatusLayoutVisible, int fieldId) {
        // Only BR._all notifications mark the bit and return true, and a true result is what makes
        // the base class schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugSceneData(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugSceneData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugPortMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugPortMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDebugStatistics(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDebugStatistics, int fieldId) {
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
        // Reading and clearing happen in one locked step. A field change during the view writes
        // below sets new bits for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. With a null viewModel every slot is unregistered, the
        // root FrameLayout gets false and every TextView gets null text.
        androidx.databinding.ObservableBoolean viewModelStatusLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugSceneData = null;
        java.lang.String viewModelDebugPortMsgGet = null;
        java.lang.String viewModelDebugSceneDataGet = null;
        PlayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDebugStatistics = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameStatistics = null;
        boolean viewModelStatusLayoutVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugInformation = null;
        java.lang.String viewModelGameStatisticsGet = null;
        java.lang.String viewModelDebugInformationGet = null;
        java.lang.String viewModelGameDebugStatisticsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugPortMsg = null;

        // 0xff covers bits 0 to 7, which are the only bits set once the constructor has run.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins one observable's bit with 0x40 and 0x80. For example, a debugPortMsg
            // change gives dirtyFlags 0x8. Only 0xc8 matches it, because 0x8 AND 0xc1, 0xc2, 0xc4,
            // 0xd0 or 0xe0 is 0, so only that field is reread and only mboundView1 is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLayoutVisible
                        viewModelStatusLayoutVisible = viewModel.getStatusLayoutVisible();
                    }
                    // Passing the current, possibly null, observable drops the listener on any
                    // observable from an earlier viewModel.
                    updateRegistration(0, viewModelStatusLayoutVisible);


                    if (viewModelStatusLayoutVisible != null) {
                        // read viewModel.statusLayoutVisible.get()
                        viewModelStatusLayoutVisibleGet = viewModelStatusLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugSceneData
                        viewModelDebugSceneData = viewModel.getDebugSceneData();
                    }
                    updateRegistration(1, viewModelDebugSceneData);


                    if (viewModelDebugSceneData != null) {
                        // read viewModel.debugSceneData.get()
                        viewModelDebugSceneDataGet = viewModelDebugSceneData.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameStatistics
                        viewModelGameStatistics = viewModel.getGameStatistics();
                    }
                    updateRegistration(2, viewModelGameStatistics);


                    if (viewModelGameStatistics != null) {
                        // read viewModel.gameStatistics.get()
                        viewModelGameStatisticsGet = viewModelGameStatistics.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugPortMsg
                        viewModelDebugPortMsg = viewModel.getDebugPortMsg();
                    }
                    updateRegistration(3, viewModelDebugPortMsg);


                    if (viewModelDebugPortMsg != null) {
                        // read viewModel.debugPortMsg.get()
                        viewModelDebugPortMsgGet = viewModelDebugPortMsg.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugInformation
                        viewModelDebugInformation = viewModel.getDebugInformation();
                    }
                    updateRegistration(4, viewModelDebugInformation);


                    if (viewModelDebugInformation != null) {
                        // read viewModel.debugInformation.get()
                        viewModelDebugInformationGet = viewModelDebugInformation.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDebugStatistics
                        viewModelGameDebugStatistics = viewModel.getGameDebugStatistics();
                    }
                    updateRegistration(5, viewModelGameDebugStatistics);


                    if (viewModelGameDebugStatistics != null) {
                        // read viewModel.gameDebugStatistics.get()
                        viewModelGameDebugStatisticsGet = viewModelGameDebugStatistics.get();
                    }
            }
        }
        // debugStatistics shows gameDebugStatistics, mboundView1 debugPortMsg, mboundView2
        // debugInformation, mboundView3 gameStatistics and mboundView5 debugSceneData. Each value
        // is applied under the same mask that computed it, so a skipped block's default null is
        // never written.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugStatistics, viewModelGameDebugStatisticsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // statusLayoutVisible goes to the root FrameLayout, so this single value governs the
            // whole overlay.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView0, viewModelStatusLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDebugPortMsgGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDebugInformationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameStatisticsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDebugSceneDataGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusLayoutVisible
        flag 1 (0x2L): viewModel.debugSceneData
        flag 2 (0x4L): viewModel.gameStatistics
        flag 3 (0x8L): viewModel.debugPortMsg
        flag 4 (0x10L): viewModel.debugInformation
        flag 5 (0x20L): viewModel.gameDebugStatistics
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
