/*
 * Binds one GameItem to a game card: an icon, feature badges, a tag label, a name text, a
 * game-zone row, and the card's tag and focus listener. setGame is the only trigger for
 * refreshing; it sets a dirty bit and requests a rebind. executeBindings then reads every needed
 * getter once and applies all the views in one pass. No observable fields are registered, so
 * changes inside an already bound GameItem do not reach the views until setGame is called again.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.gamelist.GameItem;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

public class GameItemMygamesBindingImpl extends GameItemMygamesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no expressions and take slots 11 to 13, so they can be handed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_item_start, 11);
        sViewsWithIds.put(R.id.tx_game_status, 12);
        sViewsWithIds.put(R.id.image_item_maintain, 13);
    }
    // views
    @NonNull
    public final com.tencent.start.richui.item.RoundCornerImage mboundView1;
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
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public GameItemMygamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the card root, 1 to 9 are views with expressions, 10 is the game-zone
        // text, and 11 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public GameItemMygamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (com.tencent.start.richui.item.RoundCornerImage) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the card's plain tag, which executeBindings later sets to the game id.
        this.mygameItemCard.setTag(null);
        this.txGameZone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rebinds every view.
                mDirtyFlags = 0x2L;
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
        this.mGame = Game;
        synchronized(this) {
            // Stored before the bit is set, so the rebind reads the new game.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameCpVipZone = null;
        int gameTagBackground = 0;
        java.lang.String gameTag = null;
        boolean gameDpadShow = false;
        boolean gameSupport4k = false;
        boolean gameDoublePlayer = false;
        boolean gameRemoteController2 = false;
        java.lang.String gameImageUrl = null;
        boolean gameShowGameZone = false;
        boolean gameQqLoginOnly = false;
        GameItem game = mGame;
        android.view.View.OnFocusChangeListener gameFocusButtonListener = null;
        java.lang.String gameGameZone = null;
        java.lang.String gameGameId = null;

        // 0x3 is a replaced game or full invalidation. With a null game every value keeps its
        // default: strings are null, booleans are false and the background resource is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read game.cpVipZone
                    gameCpVipZone = game.getName();
                    // read game.tagBackground
                    gameTagBackground = game.getTagBg();
                    // read game.tag
                    gameTag = game.getTagText();
                    // read game.dpadShow
                    gameDpadShow = game.getDpadControl();
                    // read game.support4k
                    gameSupport4k = game.isSupport4K();
                    // read game.doublePlayer
                    gameDoublePlayer = game.getDoublePlayer();
                    // read game.remoteController2
                    gameRemoteController2 = game.getRemoteControl();
                    // read game.imageUrl
                    gameImageUrl = game.getIconUrl();
                    // read game.showGameZone
                    gameShowGameZone = game.getGameZoneVisible();
                    // read game.qqLoginOnly
                    gameQqLoginOnly = game.getQqLoginOnly();
                    // read game.focusButtonListener
                    gameFocusButtonListener = game.getFocusChangeListener();
                    // read game.gameZone
                    gameGameZone = game.getGameZoneName();
                    // read game.gameId
                    gameGameId = game.getId();
                }
        }
        // Same mask as the read block, so all views are updated together from one consistent set
        // of reads.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL loads into the rounded image, with img_default_pic as placeholder.
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, gameImageUrl, R.drawable.img_default_pic);
            ViewBindingAdapters.setVisible(this.mboundView2, gameSupport4k);
            // The tag label gets both its background resource and its text from the game.
            ViewBindingAdapters.setBackgroundRes(this.mboundView3, gameTagBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameTag);
            ViewBindingAdapters.setVisible(this.mboundView4, gameDpadShow);
            ViewBindingAdapters.setVisible(this.mboundView5, gameDoublePlayer);
            ViewBindingAdapters.setVisible(this.mboundView6, gameRemoteController2);
            ViewBindingAdapters.setVisible(this.mboundView7, gameQqLoginOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gameCpVipZone);
            ViewBindingAdapters.setVisible(this.mboundView9, gameShowGameZone);
            // The card's tag becomes the game id, or null without a game.
            this.mygameItemCard.setTag(gameGameId);
            ViewBindingAdapters.setFocusListener(this.mygameItemCard, gameFocusButtonListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txGameZone, gameGameZone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
