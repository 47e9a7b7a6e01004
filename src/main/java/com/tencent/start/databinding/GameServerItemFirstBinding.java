/*
 * Gives typed access to a server name TextView and a tag View from the game_server_item_first
 * layout, plus a bindable GameServerInfo. Callers get an instance through inflate or bind, which
 * pass the layout resource to the data binding library. The library builds the concrete subclass,
 * which supplies the two views to the constructor and implements setGameServerInfo.
 * getGameServerInfo returns mGameServerInfo, which is null until assigned.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.gamelist.GameServerInfo;

public abstract class GameServerItemFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverItemName;

  @NonNull
  public final View serverItemTag;

  @Bindable
  public GameServerInfo mGameServerInfo;

  /**
   * Views are stored once; _localFieldCount is forwarded for the base class's observed-field
   * table.
   */
  public GameServerItemFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serverItemName, View serverItemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverItemName = serverItemName;
    this.serverItemTag = serverItemTag;
  }

  /**
   * Abstract so the subclass decides how the value reaches the views; null is an accepted
   * argument.
   */
  public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);

  @Nullable
  public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
  }

  @NonNull
  public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameServerItemFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate forwards here with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameServerItemFirstBinding>inflateInternal(inflater, R.layout.game_server_item_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameServerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameServerItemFirstBinding>inflateInternal(inflater, R.layout.game_server_item_first, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from game_server_item_first.
   */
  @Deprecated
  public static GameServerItemFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameServerItemFirstBinding)bind(component, view, R.layout.game_server_item_first);
  }
}
