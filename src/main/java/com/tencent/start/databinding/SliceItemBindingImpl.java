/*
 * Binds a SliceItem to the card's views and uses a bit mask of dirty flags so that only the views
 * whose inputs changed are redrawn. setSlice, invalidateAll and the observable-change callbacks
 * set bits under the object lock and request a rebind. executeBindings then snapshots and clears
 * the mask, reads the item and its observables, re-registers listeners on them, and pushes text,
 * image, tag, focus listener and visibility into the views. Focus is read only while the game is
 * available, and the rest count only while it is both focused and available, so higher bits on the
 * local copy record which branch a pass took.
 */
package com.tencent.start.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.gamelist.SliceItem;

public class SliceItemBindingImpl extends SliceItemBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings needs no extra lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These four text views have no ids, so they are kept here: 2 shows the name, 3 the count
     * text, 4 appears when the rest count is non-zero and 5 when it is zero.
     */
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public SliceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views: index 0 is the card, 1 the image, 2 to 5 the plain text
        // views and 6 the maintenance text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SliceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the observable slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the view tags here leaves the card free to carry the slice as its tag after the
        // first executeBindings.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.operationCardImage.setTag(null);
        this.operationCardMaintainText.setTag(null);
        this.sliceItemCard.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because every mask tested in executeBindings (0x60,
                // 0x61, 0x64, 0x70, 0x7a, 0x7f) contains 0x40, so this one bit already covers any
                // bits it replaces.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.slice == variableId) {
            setSlice((SliceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlice(@Nullable SliceItem Slice) {
        this.mSlice = Slice;
        synchronized(this) {
            // Bit 0x20 is in every mask as well, so a new item refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.slice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 countText, 1 focused, 2
        // maintainText, 3 restCount, 4 gameAvailable. Each handler ORs in bit 1 shifted left by
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSliceCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSliceFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSliceMaintainText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeSliceRestCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSliceGameAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliceCountText(androidx.databinding.ObservableField<java.lang.String> SliceCountText, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceFocused(androidx.databinding.ObservableBoolean SliceFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceMaintainText(androidx.databinding.ObservableField<android.text.Spanned> SliceMaintainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceRestCount(androidx.databinding.ObservableInt SliceRestCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliceGameAvailable(androidx.databinding.ObservableBoolean SliceGameAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SliceItem slice = mSlice;
        // The placeholder id is needed only when the image URL is rebound under 0x60.
        int drawableDefaultSmall = (dirtyFlags & 0x60L) != 0 ? R.drawable.ic_default_small : 0;
        java.lang.String sliceCountText = null;
        View.OnFocusChangeListener sliceFocusChangeListener = null;
        java.lang.String sliceName = null;
        java.lang.String sliceGetItemUrl = null;
        Spanned sliceMaintainTextGet = null;
        boolean sliceGameAvailable = false;
        boolean sliceGameUnavailable = false;
        boolean sliceFocusedAndGameAvailable = false;
        boolean sliceRestCountLeft = false;
        boolean sliceRestCountEmpty = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> sliceCountText1 = null;
                if (slice != null) {
                    sliceCountText1 = slice.getCountText();
                }
                // This also runs when the field is null, so the slot's registration follows the
                // current item and not a previous one.
                updateRegistration(0, sliceCountText1);
                if (sliceCountText1 != null) {
                    sliceCountText = sliceCountText1.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0 && slice != null) {
                sliceFocusChangeListener = slice.getFocusChangeListener();
                sliceName = slice.getName();
                sliceGetItemUrl = slice.getItemUrl();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Spanned> sliceMaintainText = null;
                if (slice != null) {
                    sliceMaintainText = slice.getMaintainText();
                }
                updateRegistration(2, sliceMaintainText);
                if (sliceMaintainText != null) {
                    sliceMaintainTextGet = sliceMaintainText.get();
                }
            }
            // 0x7a covers every input of the rest-count and maintenance views: focused, restCount,
            // gameAvailable, slice and invalidate all.
            if ((dirtyFlags & 0x7aL) != 0) {
                ObservableBoolean sliceGameAvailable1 = null;
                if (slice != null) {
                    sliceGameAvailable1 = slice.getGameAvailable();
                }
                updateRegistration(4, sliceGameAvailable1);
                if (sliceGameAvailable1 != null) {
                    sliceGameAvailable = sliceGameAvailable1.get();
                }
                // 0x100: focus is only read while the game is available
                if (sliceGameAvailable) {
                    // These branch bits exist only on the local copy; 0x100 opens the focus read
                    // below.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // The maintenance visibility uses the narrower mask 0x70, so a change to focus
                    // or rest count alone leaves it untouched.
                    sliceGameUnavailable = !sliceGameAvailable;
                }
            }
        }
        // When the game is unavailable this block is skipped and the focused value stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableBoolean sliceFocused = null;
            if (slice != null) {
                sliceFocused = slice.getFocused();
            }
            updateRegistration(1, sliceFocused);
            if (sliceFocused != null) {
                sliceFocusedAndGameAvailable = sliceFocused.get();
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            if (!sliceGameAvailable) {
                // This turns the raw focused value into the logical AND of focused and available.
                sliceFocusedAndGameAvailable = false;
            }
            // 0x400/0x1000: rest count is only read while focused and available
            if (sliceFocusedAndGameAvailable) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
        } else {
            // No rest-count input changed, so this value is not used for any view.
            sliceFocusedAndGameAvailable = false;
        }
        // 0x400 and 0x1000 are set only when the card is focused and available, so otherwise the
        // rest count is never read.
        if ((dirtyFlags & 0x1400L) != 0) {
            ObservableInt sliceRestCount1 = null;
            if (slice != null) {
                sliceRestCount1 = slice.getRestCount();
            }
            updateRegistration(3, sliceRestCount1);
            int sliceRestCount = 0;
            if (sliceRestCount1 != null) {
                sliceRestCount = sliceRestCount1.get();
            }
            // With focus, availability and restCount 3, left is true and empty is false, so view 4
            // shows. With restCount 0, or a null observable, view 5 shows instead.
            sliceRestCountLeft = (dirtyFlags & 0x400L) != 0 && sliceRestCount != 0;
            sliceRestCountEmpty = (dirtyFlags & 0x1000L) != 0 && sliceRestCount == 0;
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // When the card is not focused or the game is unavailable, both rest-count views are
            // hidden.
            if (!sliceFocusedAndGameAvailable) {
                sliceRestCountLeft = false;
                sliceRestCountEmpty = false;
            }
        } else {
            sliceRestCountEmpty = false;
            sliceRestCountLeft = false;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, sliceName);
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.operationCardImage, sliceGetItemUrl, drawableDefaultSmall);
            // Stores the bound item as the card's tag, so code holding only the card view can read
            // it back with getTag.
            this.sliceItemCard.setTag(slice);
            ViewBindingAdapters.setFocusListener(this.sliceItemCard, sliceFocusChangeListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The count text is a plain String, passed to the app's spanned-text adapter.
            TextViewBindingAdapters.setSpannedText(this.mboundView3, sliceCountText);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, sliceRestCountLeft);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, sliceRestCountEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.operationCardMaintainText, sliceMaintainTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The maintenance text shows only when the game is unavailable; a null slice reads as
            // unavailable, so it is shown in that case.
            ViewBindingAdapters.setVisibleOrGone(this.operationCardMaintainText, sliceGameUnavailable);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x40. Afterwards the field carries only
     * bits 0 to 6; bits 7 to 12 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slice.countText
        flag 1 (0x2L): slice.focused
        flag 2 (0x4L): slice.maintainText
        flag 3 (0x8L): slice.restCount
        flag 4 (0x10L): slice.gameAvailable
        flag 5 (0x20L): slice
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): slice.gameAvailable is false
        flag 8 (0x100L): slice.gameAvailable is true
        flag 9 (0x200L), flag 11 (0x800L): not focused or not available
        flag 10 (0x400L), flag 12 (0x1000L): focused and available
    flag mapping end*/
}
