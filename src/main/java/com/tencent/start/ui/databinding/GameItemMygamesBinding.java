/*
 * Declares the binding type for the game_item_mygames layout. It exposes five id-bearing views as
 * final fields and holds one bindable GameItem. The constructor only stores the views a subclass
 * hands in. The static inflate and bind overloads resolve to ViewDataBinding helpers keyed by
 * R.layout.game_item_mygames, with the short forms using DataBindingUtil's default component.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.gamelist.GameItem;

public abstract class GameItemMygamesBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageItemMaintain;

  @NonNull
  public final ImageView imageItemStart;

  /**
   * The subclass passes binding slot 0 here, so this card is the layout's root view.
   */
  @NonNull
  public final LinearLayout mygameItemCard;

  @NonNull
  public final TextView txGameStatus;

  /**
   * Filled from the game's zone name when a game is bound.
   */
  @NonNull
  public final TextView txGameZone;

  // variables
  @Bindable
  public GameItem mGame;

  /**
   * The subclass decides which mapped view fills each parameter; the views are stored as given.
   */
  public GameItemMygamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageItemMaintain, ImageView imageItemStart, LinearLayout mygameItemCard,
      TextView txGameStatus, TextView txGameZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemMaintain = imageItemMaintain;
    this.imageItemStart = imageItemStart;
    this.mygameItemCard = mygameItemCard;
    this.txGameStatus = txGameStatus;
    this.txGameZone = txGameZone;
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
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static GameItemMygamesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated game_item_mygames layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<GameItemMygamesBinding>inflateInternal(inflater, R.layout.game_item_mygames, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemMygamesBinding>inflateInternal(inflater, R.layout.game_item_mygames, null, false, component);
  }
  @Deprecated
  public static GameItemMygamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, found by the layout id.
    return (GameItemMygamesBinding)bind(component, view, R.layout.game_item_mygames);
  }
}
