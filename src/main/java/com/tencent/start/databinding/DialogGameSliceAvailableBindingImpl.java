/*
 * Keeps the views of the slice-available dialog layout in step with one ObservableStatus held in
 * mSliceEntry. Setting the entry, or a change on any of four observables read from it
 * (getPrimaryText, getSecondaryText, getShowDetail and getEnabled), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose masks they hit. onFieldChange maps listener slots 0–3, which
 * executeBindings registers through updateRegistration, back to bits 0–3, so slot numbers, flag
 * bits and masks must stay aligned.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.ObservableStatus;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

public class DialogGameSliceAvailableBindingImpl extends DialogGameSliceAvailableBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the three views found by id at fixed slots 5–7 of the bindings array; slots 0–4
        // hold the root and the four views this binding writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.direct_start_game, 5);
        sViewsWithIds.put(R.id.jump_to_slice, 6);
        sViewsWithIds.put(R.id.cancel_enter, 7);
    }
    /**
     * Slot 0 is the root; slots 1–4 are the first card image, its text, the second card image and
     * its text, and these four are the only views executeBindings changes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.tencent.start.richui.item.RoundCornerImage mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.tencent.start.richui.item.RoundCornerImage mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogGameSliceAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0–7, which covers the highest slot, 7, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGameSliceAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, ids 0–3, used by updateRegistration and
        // onFieldChange; slot 7 (cancel_enter) is the Button, and slots 5 (direct_start_game) and
        // 6 (jump_to_slice) are the FrameLayouts handed to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.start.richui.item.RoundCornerImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.start.richui.item.RoundCornerImage) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with bit 5, which every mask in executeBindings
                // includes, so the next pass reads all four values and sets all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 5 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sliceEntry is accepted; any other id returns false and changes nothing. A
        // non-null value that is not an ObservableStatus fails the cast with ClassCastException.
        if (BR.sliceEntry == variableId) {
            setSliceEntry((ObservableStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliceEntry(@Nullable ObservableStatus SliceEntry) {
        this.mSliceEntry = SliceEntry;
        synchronized(this) {
            // Bit 4 is in every mask of executeBindings, so a new entry, or null, refreshes all
            // four views and moves each listener slot onto the new entry's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sliceEntry);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 primary text, 1 secondary
        // text, 2 showDetail, 3 enabled. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSliceEntryDirectStartCardUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSliceEntryToSliceCardUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSliceEntrySliceSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSliceEntryDirectSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliceEntryDirectStartCardUrl(androidx.databinding.ObservableField<java.lang.String> SliceEntryDirectStartCardUrl, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField and ObservableBoolean
        // send when set, marks bit 0. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceEntryToSliceCardUrl(androidx.databinding.ObservableField<java.lang.String> SliceEntryToSliceCardUrl, int fieldId) {
        // Same rule as slot 0, setting bit 1, which feeds the second card image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceEntrySliceSelected(androidx.databinding.ObservableBoolean SliceEntrySliceSelected, int fieldId) {
        // Same rule, setting bit 2, which feeds the visibility of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceEntryDirectSelected(androidx.databinding.ObservableBoolean SliceEntryDirectSelected, int fieldId) {
        // Same rule, setting bit 3, which feeds the visibility of mboundView2.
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
        // Snapshot and clear under the lock, so bits that a listener sets while the views below
        // are being written are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; a null entry leaves both URLs null and both visibility flags false.
        ObservableStatus sliceEntry = mSliceEntry;
        java.lang.String sliceEntryDirectStartCardUrlGet = null;
        java.lang.String sliceEntryToSliceCardUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> sliceEntryToSliceCardUrl = null;
        boolean sliceEntryDirectSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> sliceEntryDirectStartCardUrl = null;
        androidx.databinding.ObservableBoolean sliceEntrySliceSelected = null;
        androidx.databinding.ObservableBoolean sliceEntryDirectSelected = null;
        int drawableCompatGetDrawableIdIcDefaultSmall = 0;
        boolean sliceEntrySliceSelectedGet = false;

        // 0x3f covers bits 0–5, and each inner mask is one value's own bit plus bits 4 and 5.
        // Example: only the primary-text field changes, so dirtyFlags is 0x1; 0x33 and 0x31 match,
        // while 0x32, 0x34 and 0x38 do not, so only mboundView1 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is the union of both image masks, so the placeholder id is set whenever either
            // image will be written.
            if ((dirtyFlags & 0x33L) != 0) {
                    // placeholder shown while a card image loads
                    drawableCompatGetDrawableIdIcDefaultSmall = R.drawable.ic_default_small;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (sliceEntry != null) {
                        // read sliceEntry.directStartCardUrl
                        sliceEntryDirectStartCardUrl = sliceEntry.getPrimaryText();
                    }
                    // Moves listener slot 0 onto the current primary-text observable and drops any
                    // earlier one; with a null observable the slot ends up unregistered.
                    updateRegistration(0, sliceEntryDirectStartCardUrl);


                    // A null observable leaves the URL null, and that null is still passed to the
                    // image adapter.
                    if (sliceEntryDirectStartCardUrl != null) {
                        // read sliceEntry.directStartCardUrl.get()
                        sliceEntryDirectStartCardUrlGet = sliceEntryDirectStartCardUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (sliceEntry != null) {
                        // read sliceEntry.sliceSelected
                        sliceEntrySliceSelected = sliceEntry.getShowDetail();
                    }
                    // Slot 2 follows getShowDetail(), whose value decides mboundView4.
                    updateRegistration(2, sliceEntrySliceSelected);


                    if (sliceEntrySliceSelected != null) {
                        // read sliceEntry.sliceSelected.get()
                        sliceEntrySliceSelectedGet = sliceEntrySliceSelected.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (sliceEntry != null) {
                        // read sliceEntry.directSelected
                        sliceEntryDirectSelected = sliceEntry.getEnabled();
                    }
                    // Slot 3 follows getEnabled(), whose value decides mboundView2.
                    updateRegistration(3, sliceEntryDirectSelected);


                    if (sliceEntryDirectSelected != null) {
                        // read sliceEntry.directSelected.get()
                        sliceEntryDirectSelectedGet = sliceEntryDirectSelected.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (sliceEntry != null) {
                        // read sliceEntry.toSliceCardUrl
                        sliceEntryToSliceCardUrl = sliceEntry.getSecondaryText();
                    }
                    // Slot 1 follows getSecondaryText(), the URL for mboundView3.
                    updateRegistration(1, sliceEntryToSliceCardUrl);


                    if (sliceEntryToSliceCardUrl != null) {
                        // read sliceEntry.toSliceCardUrl.get()
                        sliceEntryToSliceCardUrlGet = sliceEntryToSliceCardUrl.get();
                    }
            }
        }
        // Views are written only after all reads, and only when their mask hits, so a view whose
        // value did not change keeps its current state.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, sliceEntryDirectStartCardUrlGet, drawableCompatGetDrawableIdIcDefaultSmall);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A missing entry or observable gives false here.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, sliceEntryDirectSelectedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView3, sliceEntryToSliceCardUrlGet, drawableCompatGetDrawableIdIcDefaultSmall);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, sliceEntrySliceSelectedGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliceEntry.directStartCardUrl
        flag 1 (0x2L): sliceEntry.toSliceCardUrl
        flag 2 (0x4L): sliceEntry.sliceSelected
        flag 3 (0x8L): sliceEntry.directSelected
        flag 4 (0x10L): sliceEntry
        flag 5 (0x20L): null
    flag mapping end*/
}
