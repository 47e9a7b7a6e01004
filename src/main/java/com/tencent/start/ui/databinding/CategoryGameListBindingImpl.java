/*
 * Keeps the RecyclerView gameList in step with a GameItemList. setGameItemList sets bit 0x2 and
 * requests a rebind. executeBindings then reads the model's item binding and its
 * ObservableArrayList of games, registers a listener on that list in local slot 0, and hands both
 * to BindingRecyclerViewAdapters.setAdapter. When the observed list reports a change as BR._all,
 * onFieldChange sets bit 0x1 so the adapter is set again. Bit 0x4 marks a full rebind from
 * invalidateAll.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

import app.gamelist.GameItem;
import app.gamelist.GameItemList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoryGameListBindingImpl extends CategoryGameListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the list content changed, 0x2 means the list model was replaced and 0x4 means
     * a full rebind. The constructor replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public CategoryGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CategoryGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed game list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.gameList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gameItemList == variableId) {
            setGameItemList((app.gamelist.GameItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItemList(@Nullable GameItemList GameItemList) {
        this.mGameItemList = GameItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameItemList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemListGameItems((androidx.databinding.ObservableArrayList<GameItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameItemListGameItems(androidx.databinding.ObservableArrayList<GameItem> GameItemListGameItems, int fieldId) {
        // Only a BR._all report marks the list dirty. Any other fieldId returns false, and no
        // rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.gamelist.GameItemList gameItemList = mGameItemList;
        androidx.databinding.ObservableArrayList<GameItem> gameItemListGameItems = null;
        ItemBinding gameItemListItemBinding = null;

        // Any of the three bits re-reads the model. For example, a list change sets 0x1, and 0x1 &
        // 0x7 is nonzero, so the same list is registered again and passed to setAdapter.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (gameItemList != null) {
                        // read gameItemList.itemBinding
                        gameItemListItemBinding = gameItemList.getItemBinding();
                        // read gameItemList.gameItems
                        gameItemListGameItems = gameItemList.getGameItems();
                    }
                    // This runs even when gameItemList is null. The listener on the previous list
                    // is moved to the new list, or removed when there is no list.
                    updateRegistration(0, gameItemListGameItems);
        }


        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.gameList, gameItemListItemBinding, gameItemListGameItems, null, null, null, null);
        }
    }
}
