/*
 * Copies fields of a GameItem into six views of game_item_tv. Changes are tracked in mDirtyFlags:
 * setGame sets bit 0x1, invalidateAll sets 0x2, and both call requestRebind so that
 * executeBindings runs later. executeBindings takes and clears the flags under the object's lock,
 * reads each value from the item once, and pushes them into the views when either bit is set. The
 * constructor clears each view's tag, tags the root and calls invalidateAll, so the first pass
 * finds the binding dirty.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import h.i.a.f.c.e;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.gamelist.GameItem;

public class GameItemTvBindingImpl extends GameItemTvBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final android.widget.ImageView mboundView3;
  @NonNull
  public final android.widget.ImageView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;
  public GameItemTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's 6 views into an array whose indexes 0 to 5 match the casts
    // in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public GameItemTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observables are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (com.shehuan.niv.NiceImageView) bindings[1]
        );
    this.allGamesImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Tags the root with this binding once every child view has had its tag cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setGame is replaced; executeBindings still
      // runs, because its 0x3 mask covers both bits.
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
    // Only BR.game is accepted; any other id returns false and leaves the binding unchanged, while
    // a value of the wrong type makes the cast throw ClassCastException.
    if (BR.game == variableId) {
      setGame((GameItem) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setGame(@Nullable GameItem Game) {
    this.mGame = Game;
    synchronized(this) {
      // ORing keeps an earlier invalidateAll bit; for example, flags of 0x2 become 0x3.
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
    // Reading and zeroing the flags in one locked step means that a setGame arriving during the
    // view updates sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameItem game = mGame;
    int placeholderRes = 0;
    java.lang.String imageUrl = null;
    e rootSecondInfo = null;
    java.lang.String titleText = null;
    boolean rootFlag = false;
    boolean showFirstIcon = false;
    java.lang.String rootKey = null;
    boolean showSecondIcon = false;
    e rootFirstInfo = null;
    boolean showThirdIcon = false;

        if ((dirtyFlags & 0x3L) != 0) {
                placeholderRes = R.drawable.img_default_pic;
                    // With a null game every value keeps its default (null URL, title and infos,
                    // false flags), but the placeholder resource is still set.
                    if (game != null) {
                        rootSecondInfo = game.u();
                        titleText = game.getName();
                        rootFlag = game.H();
                        showFirstIcon = game.isGoingViewVisible();
                        rootKey = game.getId();
                        showSecondIcon = game.isRecommended();
                        rootFirstInfo = game.r();
                        showThirdIcon = game.isTagVisible();
                        imageUrl = game.getCover();
                    }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written even when game is null, so a cleared item shows the
            // placeholder image, a null title and false for each icon's visibility.
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.allGamesImage, imageUrl, placeholderRes);
            m_2.a(this.mboundView0, rootFirstInfo, rootKey, rootFlag);
            m_2.a(this.mboundView0, rootSecondInfo, rootKey);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, showFirstIcon);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, showSecondIcon);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, showThirdIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleText);
        }
    }
}
