/*
 * Declares the binding type for the game_item_tv layout. It exposes the rounded game image and the
 * card container as final fields and holds one bindable GameItem. The constructor stores the views
 * a subclass passes in. The static inflate and bind overloads resolve to ViewDataBinding helpers
 * keyed by R.layout.game_item_tv, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.richui.item.RoundCornerImage;
import com.tencent.start.ui.R;

import app.gamelist.GameItem;

public abstract class GameItemTvBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImage allGamesImage;

  @NonNull
  public final LinearLayout gameItemCard;

  // variables
  @Bindable
  public GameItem mGame;

  /**
   * _localFieldCount is the number of observable-field slots the subclass registers; the two views
   * are stored as given.
   */
  public GameItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImage allGamesImage, LinearLayout gameItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGamesImage = allGamesImage;
    this.gameItemCard = gameItemCard;
  }

  // methods
  public abstract void setGame(@Nullable GameItem Game);

  // getters
  @Nullable
  public GameItem getGame() {
    // Returns null until setGame has been called.
    return mGame;
  }
  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static GameItemTvBinding bind(@NonNull View view) {
    // The view must be the root of an inflated game_item_tv layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<GameItemTvBinding>inflateInternal(inflater, R.layout.game_item_tv, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static GameItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<GameItemTvBinding>inflateInternal(inflater, R.layout.game_item_tv, null, false, component);
  }
  @Deprecated
  public static GameItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, found by the layout id.
    return (GameItemTvBinding)bind(component, view, R.layout.game_item_tv);
  }
}
