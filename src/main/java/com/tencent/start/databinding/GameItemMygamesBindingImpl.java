/*
 * Implements GameItemMygamesBinding by copying one GameItem's values into a list row. These are
 * the cover URL with a placeholder, the name and zone text, and four visibility flags, plus two
 * ViewBindingAdapters calls on the row root that receive the item's status, type, id and source.
 * The item is read only through plain getters and no observable is registered. The row therefore
 * refreshes only when setGame or invalidateAll marks mDirtyFlags and executeBindings runs. A null
 * game leaves every read at null or false, while the placeholder is still
 * R.drawable.img_default_pic.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import h.i.a.f.c.GameStatus;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.gamelist.GameItem;

public class GameItemMygamesBindingImpl extends GameItemMygamesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id at indices 8–10; indices 0–7 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.image_item_start, 8);
        sViewsWithIds.put(R.id.tx_game_status, 9);
        sViewsWithIds.put(R.id.image_item_maintain, 10);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final com.shehuan.niv.NiceImageView mboundView1;

    @NonNull
    public final android.widget.ImageView mboundView2;

    @NonNull
    public final android.widget.ImageView mboundView3;

    @NonNull
    public final android.widget.ImageView mboundView4;

    @NonNull
    public final android.widget.TextView mboundView5;

    @NonNull
    public final android.widget.LinearLayout mboundView6;

    public GameItemMygamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0–7 found by tag and 8–10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public GameItemMygamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 0 because no expression reads an observable; index 7 becomes
        // txGameZone and indices 8–10 are the views found by id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.shehuan.niv.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txGameZone.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row is filled even before setGame is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of the only mask used, 0x3, so this single bit refreshes the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.game == variableId) {
            // A value that is not a GameItem fails the cast with ClassCastException; unknown ids
            // return false.
            setGame((GameItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGame(@Nullable GameItem Game) {
        this.mGame = Game;
        synchronized (this) {
            // There is no finer grouping, so the pass that follows rereads every getter of the new
            // game.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so every id returns false and requests no rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setGame that arrives during the pass
        // triggers a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameItem game = mGame;
        int gameCoverPlaceholder = 0;
        GameStatus gameStatus = null;
        String gameSource = null;
        String gameName = null;
        boolean gameIsGoingViewVisible = false;
        String gameId = null;
        String gameZone = null;
        boolean gameIsRecommended = false;
        boolean gameIsDeletingViewVisible = false;
        boolean gameIsTagVisible = false;
        GameStatus gameType = null;
        String gameCover = null;

        // All reads sit under the single 0x3 mask; with game null they keep the defaults declared
        // above, so both texts are set to null and each visibility adapter gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            gameCoverPlaceholder = R.drawable.img_default_pic;
            if (game != null) {
                gameSource = game.getSource();
                gameName = game.getName();
                gameIsGoingViewVisible = game.isGoingViewVisible();
                gameId = game.getId();
                gameZone = game.getZone();
                gameStatus = game.getStatus();
                gameIsRecommended = game.isRecommended();
                gameIsDeletingViewVisible = game.isDeletingViewVisible();
                gameIsTagVisible = game.isTagVisible();
                gameType = game.getType();
                gameCover = game.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls target the row root; the second passes game.getType() in place of the
            // status and leaves out the source.
            ViewBindingAdapters.a(this.mboundView0, gameStatus, gameId, gameSource);
            ViewBindingAdapters.a(this.mboundView0, gameType, gameId);
            // The placeholder id goes along with the cover URL even when game is null and the URL
            // is null.
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, gameCover, gameCoverPlaceholder);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, gameIsGoingViewVisible);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, gameIsRecommended);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, gameIsTagVisible);
            TextViewBindingAdapter.setText(this.mboundView5, gameName);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView6, gameIsDeletingViewVisible);
            TextViewBindingAdapter.setText(this.txGameZone, gameZone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
