/*
 * Fills a banner card from one GameItem. setGame stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later reads every field of the item once and pushes the values into
 * the mapped views. mDirtyFlags is the only state the setters and executeBindings share, and every
 * access to it happens under this object's lock. No observable is registered, so a change made
 * inside a GameItem reaches the views only when setGame or invalidateAll runs again.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.ui.BR;

import app.gamelist.GameItem;

public class BannerItemBindingImpl extends BannerItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone, so every view is found by its index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * The ImageViews at indexes 3 to 7 are each shown or hidden by one GameItem flag in
     * executeBindings. In order the flags are double player, remote control, not touch, touch and
     * QQ-login-only.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;

    /**
     * Bit 0x1 means mGame changed and bit 0x2 means a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x2 before any binding runs.
     */
    public long mDirtyFlags = -1;

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects its 11 views into an array by index, then passes
        // the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is listened to. Indexes 0, 1, 9,
        // 10 and 8 go to the base-class fields, and the remaining indexes stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is cleared after lookup. operateBannerCard and
        // operationCardServer later reuse their tag to hold the game id.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.operateBannerCard.setTag(null);
        this.operationCardImage.setTag(null);
        this.operationCardServer.setTag(null);
        this.operationCardServerName.setTag(null);
        this.operationCardTitle.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view find this
        // object.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even when no game has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because both bits lead to the same work under mask 0x3
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll call until the next executeBindings clears
        // the flags.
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
        // Only BR.game is accepted and any other id returns false. A value that is not a GameItem
        // makes the cast throw ClassCastException.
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
            // There is no equality check, so setting the same item again still marks it dirty and
            // triggers a rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gameIsTouchGame = false;
        java.lang.String gameName = null;
        boolean GameIsDoublePlayer = false;
        java.lang.String gameId = null;
        boolean GameIsRemoteControl = false;
        boolean gameIsGameZoneVisible = false;
        java.lang.String gameTagText = null;
        java.lang.String gameGameZoneName = null;
        boolean gameIsQqLoginOnly = false;
        boolean GameGameIsTouchGameNotNull = false;
        int gameTagBg = 0;
        java.lang.String gameIconUrl = null;
        GameItem game = mGame;
        int drawableGameNullIcDefaultSmall = 0;

        // Either bit re-reads all fields: 0x1 comes from setGame and 0x2 from invalidateAll. With
        // a null game every value keeps its default: null texts and id, false flags, tag
        // background 0 and a null icon URL.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (game != null) {
                        // read game.name
                        gameName = game.getName();
                        // read game.isTouchGame
                        gameIsTouchGame = game.getTouchGame();
                        // read game.isDoublePlayer
                        GameIsDoublePlayer = game.getDoublePlayer();
                        // read game.id
                        gameId = game.getId();
                        // read game.gameZoneName
                        gameGameZoneName = game.getGameZoneName();
                        // read game.tagText
                        gameTagText = game.getTagText();
                        // read game.isRemoteControl
                        GameIsRemoteControl = game.getRemoteControl();
                        // read game.isGameZoneVisible
                        gameIsGameZoneVisible = game.getGameZoneVisible();
                        // read game.isQqLoginOnly
                        gameIsQqLoginOnly = game.getQqLoginOnly();
                        // read game.iconUrl
                        gameIconUrl = game.getIconUrl();
                        // read game.tagBg
                        gameTagBg = game.getTagBg();
                    }


                // read !game.isTouchGame
                GameGameIsTouchGameNotNull = !gameIsTouchGame;
            // Both blocks test the same mask, so the placeholder id is always set whenever the
            // image is bound below.
            drawableGameNullIcDefaultSmall = R.drawable.ic_default_small;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding.ViewBindingAdapters.setBackgroundRes(this.mboundView2, gameTagBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameTagText);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView3, GameIsDoublePlayer);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, GameIsRemoteControl);
            // The touch and non-touch icons take opposite values. For a touch game mboundView6
            // gets true and mboundView5 gets false. For a null game mboundView5 gets true, because
            // the default false is negated.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView5, GameGameIsTouchGameNotNull);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView6, gameIsTouchGame);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView7, gameIsQqLoginOnly);
            // The same game id becomes the tag of both the card and the server row. With a null
            // game both tags become null.
            this.operateBannerCard.setTag(gameId);
            // The small default drawable is passed as the placeholder argument alongside the icon
            // URL.
            app.ui.binding.ImageViewBindingAdapter.setUrlWithPlaceholder(this.operationCardImage, gameIconUrl, drawableGameNullIcDefaultSmall);
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.operationCardServer, gameIsGameZoneVisible);
            this.operationCardServer.setTag(gameId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationCardServerName, gameGameZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationCardTitle, gameName);
        }
    }
}
