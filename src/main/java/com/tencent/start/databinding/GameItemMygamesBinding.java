/*
 * Declares the typed holder for the game_item_mygames layout: four view references passed once
 * through the constructor, and a bindable GameItem whose setter GameItemMygamesBindingImpl
 * supplies. Instances come from the inflate and bind factories. Overloads without a component
 * forward to deprecated twins with DataBindingUtil.getDefaultComponent(), and those twins pass
 * R.layout.game_item_mygames to the ViewDataBinding entry points.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.gamelist.GameItem;

public abstract class GameItemMygamesBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageItemMaintain;

  @NonNull
  public final ImageView imageItemStart;

  @NonNull
  public final TextView txGameStatus;

  @NonNull
  public final TextView txGameZone;

  /**
   * Holds the value last given to setGame; assigning it directly sets no dirty bit and so redraws
   * nothing.
   */
  @Bindable
  public GameItem mGame;

  /**
   * Only these four views are exposed here; the Impl keeps the other bound views in its own
   * mboundView fields.
   */
  public GameItemMygamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageItemMaintain, ImageView imageItemStart, TextView txGameStatus,
      TextView txGameZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemMaintain = imageItemMaintain;
    this.imageItemStart = imageItemStart;
    this.txGameStatus = txGameStatus;
    this.txGameZone = txGameZone;
  }

  public abstract void setGame(@Nullable GameItem game);

  @Nullable
  public GameItem getGame() {
    return mGame;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemMygamesBinding>inflateInternal(inflater, R.layout.game_item_mygames, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemMygamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemMygamesBinding>inflateInternal(inflater, R.layout.game_item_mygames, null, false, component);
  }

  /**
   * Binds an existing row view; the cast assumes the view was inflated from game_item_mygames.
   */
  public static GameItemMygamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemMygamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemMygamesBinding)bind(component, view, R.layout.game_item_mygames);
  }
}
