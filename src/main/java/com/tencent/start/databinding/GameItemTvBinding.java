/*
 * Holds the cover image view and the bindable GameItem for the game_item_tv layout, and offers
 * static ways to get an instance. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view that already exists.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it explicitly. setGame is abstract so the concrete subclass can store
 * the item and schedule a rebind, while getGame only reads mGame back.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.R;

import app.gamelist.GameItem;

public abstract class GameItemTvBinding extends ViewDataBinding {
  /**
   * The image view that the concrete binding fills with the game's cover URL, falling back to a
   * placeholder drawable.
   */
  @NonNull
  public final NiceImageView allGamesImage;

  /**
   * Stays null until setGame runs; a null item still leads to a rebind, which writes default
   * values into the views.
   */
  @Bindable
  public GameItem mGame;

  public GameItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView allGamesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGamesImage = allGamesImage;
  }

  public abstract void setGame(@Nullable GameItem game);

  @Nullable
  public GameItem getGame() {
    return mGame;
  }

  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemTvBinding>inflateInternal(inflater, R.layout.game_item_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<GameItemTvBinding>inflateInternal(inflater, R.layout.game_item_tv, null, false, component);
  }

  public static GameItemTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to game_item_tv, the layout id passed alongside it.
    return (GameItemTvBinding)bind(component, view, R.layout.game_item_tv);
  }
}
