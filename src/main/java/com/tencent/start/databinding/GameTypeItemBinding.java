/*
 * Holds the single image view and the bindable h.i.a.v.e value for the game_type_item layout.
 * Instances come from the inflate overloads, which create the layout through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which attach to an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions. setGame is abstract so the concrete class can store the value and schedule a rebind,
 * while getGame just returns mGame.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class GameTypeItemBinding extends ViewDataBinding {
  /**
   * The view whose image the concrete binding sets from the int read off the game value.
   */
  @NonNull
  public final ImageView mainGameType;

  /**
   * Null until setGame runs.
   */
  @Bindable
  public h.i.a.v.e mGame;

  public GameTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGameType = mainGameType;
  }

  public abstract void setGame(@Nullable h.i.a.v.e game);

  @Nullable
  public h.i.a.v.e getGame() {
    return mGame;
  }

  @NonNull
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameTypeItemBinding>inflateInternal(inflater, R.layout.game_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<GameTypeItemBinding>inflateInternal(inflater, R.layout.game_type_item, null, false, component);
  }

  public static GameTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from game_type_item, the layout id passed here.
    return (GameTypeItemBinding)bind(component, view, R.layout.game_type_item);
  }
}
