/*
 * Abstract binding for the game_server_item layout. It has one bindable GameServerItem variable
 * and no view fields. Static factories either inflate the layout or attach to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The subclass's setGameServerItem decides how the item reaches the views.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.R;

import app.shared.start.model.GameServerItem;

public abstract class GameServerItemBinding extends ViewDataBinding {
  /**
   * The bound item, returned by getGameServerItem. It may be null and is meant to be set through
   * setGameServerItem.
   */
  @Bindable
  public GameServerItem mGameServerItem;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass may register.
   */
  public GameServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setGameServerItem(@Nullable GameServerItem gameServerItem);

  @Nullable
  public GameServerItem getGameServerItem() {
    return mGameServerItem;
  }

  @NonNull
  public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed game_server_item layout and returns its binding, cast to this type.
    return ViewDataBinding.<GameServerItemBinding>inflateInternal(inflater, R.layout.game_server_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<GameServerItemBinding>inflateInternal(inflater, R.layout.game_server_item, null, false, component);
  }

  public static GameServerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameServerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_server_item layout for the cast to hold.
    return (GameServerItemBinding)bind(component, view, R.layout.game_server_item);
  }
}
