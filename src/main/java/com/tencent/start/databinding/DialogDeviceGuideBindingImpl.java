/*
 * Binds the device-guide dialog to an InputPanelViewModel held as newGuide. Three observables read
 * from it feed the title text and the two arrow images, watched through listener slots 0 to 2.
 * setNewGuide or a field change sets a dirty bit and requests a rebind, and executeBindings then
 * updates only the views whose masks overlap the cleared bits. The title comes from
 * getStatusText(), the left arrow from getReady() and the right arrow from getQrVisible().
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;

import app.ui.binding.ViewBindingAdapters;

public class DialogDeviceGuideBindingImpl extends DialogDeviceGuideBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 4 to 6 are found by id, and the tagged views fill slots 0 to
        // 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.start.R.id.dialog_background, 4);
        sViewsWithIds.put(com.tencent.start.R.id.game_device_guide_img_list, 5);
        sViewsWithIds.put(com.tencent.start.R.id.image_preview_indicator, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public DialogDeviceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array by slot, which the next constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogDeviceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, matching the ids 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.leanback.tab.NoAnimViewPager) bindings[5]
            , (com.tencent.start.common.view.CircleIndicatorView) bindings[6]
            );
        // The tags only served to locate these views during mapping, so they are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, included in every mask tested in executeBindings, so the next
                // pass redraws all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (BR.newGuide == variableId) {
            setNewGuide((app.login2.InputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewGuide(@Nullable app.login2.InputPanelViewModel NewGuide) {
        this.mNewGuide = NewGuide;
        synchronized(this) {
            // Bit 3 is in every per-field mask, so a new newGuide makes all three observables be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newGuide);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getReady(), slot 1 getQrVisible(), slot 2 getStatusText(); any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewGuideLeftArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNewGuideRightArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewGuideDeviceGuideTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewGuideLeftArrowVisible(androidx.databinding.ObservableBoolean NewGuideLeftArrowVisible, int fieldId) {
        // Only BR._all marks the field dirty; any other id returns false and no rebind follows.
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
    private boolean onChangeNewGuideRightArrowVisible(androidx.databinding.ObservableBoolean NewGuideRightArrowVisible, int fieldId) {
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
    private boolean onChangeNewGuideDeviceGuideTitle(androidx.databinding.ObservableField<java.lang.String> NewGuideDeviceGuideTitle, int fieldId) {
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
        // Copying and zeroing under the lock means changes during the pass set fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newGuideDeviceGuideTitleGet = null;
        boolean newGuideRightArrowVisibleGet = false;
        boolean newGuideLeftArrowVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> newGuideDeviceGuideTitle = null;
        app.login2.InputPanelViewModel newGuide = mNewGuide;
        androidx.databinding.ObservableBoolean newGuideRightArrowVisible = null;
        androidx.databinding.ObservableBoolean newGuideLeftArrowVisible = null;

        // 0x1f is the union of all bits; each inner mask is 0x18 plus one field bit. Example:
        // flags 0x2 from a getQrVisible() change match only 0x1a, so only mboundView3 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (newGuide != null) {
                    // read newGuide.deviceGuideTitle
                    newGuideDeviceGuideTitle = newGuide.getStatusText();
                }
                // Moves listener slot 2 to the current title field; a null newGuide clears the
                // slot and the text stays null.
                updateRegistration(2, newGuideDeviceGuideTitle);
                if (newGuideDeviceGuideTitle != null) {
                    // read newGuide.deviceGuideTitle.get()
                    newGuideDeviceGuideTitleGet = newGuideDeviceGuideTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (newGuide != null) {
                    // read newGuide.rightArrowVisible
                    newGuideRightArrowVisible = newGuide.getQrVisible();
                }
                // Slot 1 follows getQrVisible(); a null value leaves the Boolean false.
                updateRegistration(1, newGuideRightArrowVisible);
                if (newGuideRightArrowVisible != null) {
                    // read newGuide.rightArrowVisible.get()
                    newGuideRightArrowVisibleGet = newGuideRightArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (newGuide != null) {
                    // read newGuide.leftArrowVisible
                    newGuideLeftArrowVisible = newGuide.getReady();
                }
                // Slot 0 follows getReady(); a null value leaves the Boolean false.
                updateRegistration(0, newGuideLeftArrowVisible);
                if (newGuideLeftArrowVisible != null) {
                    // read newGuide.leftArrowVisible.get()
                    newGuideLeftArrowVisibleGet = newGuideLeftArrowVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The title text may be null when newGuide or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newGuideDeviceGuideTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The left arrow image receives the getReady() value.
            ViewBindingAdapters.setVisible(this.mboundView2, newGuideLeftArrowVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The right arrow image receives the getQrVisible() value.
            ViewBindingAdapters.setVisible(this.mboundView3, newGuideRightArrowVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newGuide.leftArrowVisible
        flag 1 (0x2L): newGuide.rightArrowVisible
        flag 2 (0x4L): newGuide.deviceGuideTitle
        flag 3 (0x8L): newGuide
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
