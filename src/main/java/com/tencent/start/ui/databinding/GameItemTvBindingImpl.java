/*
 * Pushes one GameItem onto a TV game card. Its icon URL goes to the rounded image, with a default
 * drawable while it loads. Its id becomes the card's tag and its focus listener goes onto the
 * card. Its tag text and tag background go to one label, its name to another, and five flags
 * control badge visibility. setGame records the item and raises a dirty bit; executeBindings later
 * calls each getter once and writes all the views in one pass. A lock on the instance guards
 * mDirtyFlags, which is read and cleared in one step, so a change that arrives mid-bind queues
 * another pass instead of being lost.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.gamelist.GameItem;

public class GameItemTvBindingImpl extends GameItemTvBinding  {

    /**
     * No included layouts and no views looked up by id, so each of the nine slots is filled from
     * the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * Nine slots cover indices 0 through 8; mapBindings walks the root once, puts each tagged view
     * in its slot and hands the array to the second constructor.
     */
    public GameItemTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observable fields are tracked: the item is read through plain getters, so a change
     * inside an item does not refresh the card; only another setGame call does. Slot 1 must hold
     * the RoundCornerImage and slot 0 the LinearLayout, or these casts fail.
     */
    public GameItemTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags frees each view's tag slot; the card's tag is reused below for the
        // game id.
        this.allGamesImage.setTag(null);
        this.gameItemCard.setTag(null);
        // Slots 2 to 8 become the extra views; which value each one shows is decided only in
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root back to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests a rebind, so the first pass
        // writes every view with default values even before setGame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 alone is a full refresh, because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((GameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameItem Game) {
        // View writes are deferred to executeBindings, so several setGame calls before it runs
        // collapse into one pass that uses the last item.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so anything dirtied while views are
        // being written sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameGameNameAt = null;
        int gameGameTagBgResAt = 0;
        boolean gameGameCanDoublePlayerAt = false;
        java.lang.String gameGameTagAt = null;
        int androidxDatabindingViewDataBindingSafeUnboxGameGameBackGroundImageResId = 0;
        boolean gameGameIsQBridgeAt = false;
        boolean gameGameNeedIm4KAt = false;
        boolean gameGameIsSupportRemoteControlAt = false;
        android.view.View.OnFocusChangeListener gameGameFocusChangeListener = null;
        java.lang.String gameGameGameIconAt = null;
        java.lang.String gameGameCardTagAt = null;
        boolean gameGameCornerIconVisibleAt = false;
        // Read once into a local so every view in this pass comes from the same item, even if
        // setGame runs meanwhile.
        GameItem game = mGame;

        // Bit 0x1 (new item) or 0x2 (full refresh) both need the reads; after setGame alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default, so the labels get null text,
                // each visibility adapter gets false and the tag background is 0. The inline read
                // notes name binding expressions; the value actually comes from the getter on the
                // following line, e.g. the card tag from getId.
                if (game != null) {
                    // read game.gameName
                    gameGameNameAt = game.getName();
                    // read game.canDoublePlayer
                    gameGameCanDoublePlayerAt = game.getDoublePlayer();
                    // read game.cardTag
                    gameGameCardTagAt = game.getId();
                    // read game.gameTag
                    gameGameTagAt = game.getTagText();
                    // read game.needIm4K
                    gameGameNeedIm4KAt = game.isSupport4K();
                    // read game.isSupportRemoteControl
                    gameGameIsSupportRemoteControlAt = game.getRemoteControl();
                    // read game.focusChangeListener
                    gameGameFocusChangeListener = game.getFocusChangeListener();
                    // read game.isQBridge
                    gameGameIsQBridgeAt = game.getQqLoginOnly();
                    // read game.game_icon
                    gameGameGameIconAt = game.getIconUrl();
                    // read game.cornerIconVisible
                    gameGameCornerIconVisibleAt = game.getDpadControl();
                    // read game.gameTagBgRes
                    gameGameTagBgResAt = game.getTagBg();
                }

            // placeholder while the icon loads
            androidxDatabindingViewDataBindingSafeUnboxGameGameBackGroundImageResId = R.drawable.img_default_pic;
        }

        // Same mask as the read block, so reads and writes always happen together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder id is assigned only under the same mask, so it is never 0 when it
            // reaches the image adapter.
            app.ui.binding.ImageViewBindingAdapter.setUrlWithPlaceholder(this.allGamesImage, gameGameGameIconAt, androidxDatabindingViewDataBindingSafeUnboxGameGameBackGroundImageResId);
            // The card tag becomes the item's id, or null for a null item.
            this.gameItemCard.setTag(gameGameCardTagAt);
            app.ui.binding.ViewBindingAdapters.setFocusListener(this.gameItemCard, gameGameFocusChangeListener);
            // Each visibility adapter gets a boxed flag: isSupport4K for view 2, getDpadControl
            // for 4, getDoublePlayer for 5, getRemoteControl for 6 and getQqLoginOnly for 7.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, Boolean.valueOf(gameGameNeedIm4KAt));
            // The background is set before the text on the same label; a background of 0 comes
            // only from a null item.
            app.ui.binding.ViewBindingAdapters.setBackgroundRes(this.mboundView3, gameGameTagBgResAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameGameTagAt);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, Boolean.valueOf(gameGameCornerIconVisibleAt));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView5, Boolean.valueOf(gameGameCanDoublePlayerAt));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView6, Boolean.valueOf(gameGameIsSupportRemoteControlAt));
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView7, Boolean.valueOf(gameGameIsQBridgeAt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gameGameNameAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
