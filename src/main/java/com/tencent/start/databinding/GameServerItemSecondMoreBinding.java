/*
 * Declares the typed handle for the game_server_item_second_more layout. It holds the bound
 * LinearLayout and the GameServerInfo variable, and leaves the setter and the binding work to the
 * concrete subclass. Every static factory ends in ViewDataBinding, either inflating the layout
 * resource fresh or wrapping a view that is already inflated. The shorter overloads only fill in
 * the default binding component; the one-argument inflate also passes no parent and no attach.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.gamelist.GameServerInfo;
import com.tencent.start.R;

/**
 * Binding for layout game_server_item_second_more: its bound views and variables.
 */
public abstract class GameServerItemSecondMoreBinding extends ViewDataBinding {
  /**
   * Row container that the subclass takes from binding slot 1 and whose tag it clears right after
   * assigning it.
   */
  @NonNull
  public final LinearLayout serverItemLayout;

  /**
   * The subclass setter stores this and marks it dirty. The getter just returns the last value,
   * which is null until it is set.
   */
  @Bindable
  protected GameServerInfo mGameServerInfo;

  protected GameServerItemSecondMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout serverItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverItemLayout = serverItemLayout;
  }

  public abstract void setGameServerInfo(@Nullable GameServerInfo gameServerInfo);

  @Nullable
  public GameServerInfo getGameServerInfo() {
    return mGameServerInfo;
  }

  @NonNull
  public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result. With attachToRoot true the view is added to
    // root, and a non-null root also supplies the layout params.
    return ViewDataBinding.<GameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.game_server_item_second_more, root, attachToRoot, component);
  }

  @NonNull
  public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameServerItemSecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view gets no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<GameServerItemSecondMoreBinding>inflateInternal(inflater, R.layout.game_server_item_second_more, null, false, component);
  }

  public static GameServerItemSecondMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameServerItemSecondMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the three-argument ViewDataBinding.bind, which takes the component first. The
    // cast assumes the view came from this same layout.
    return (GameServerItemSecondMoreBinding)bind(component, view, R.layout.game_server_item_second_more);
  }
}
