/*
 * Declares the typed view holder for the category_game_list layout. Its one bound view is the
 * RecyclerView gameList, and the bound GameItemList is kept in mGameItemList. The static inflate
 * and bind overloads build the binding from R.layout.category_game_list, using DataBindingUtil's
 * default component when none is passed. List content is supplied through the abstract
 * setGameItemList.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.ui.R;

import app.gamelist.GameItemList;

public abstract class CategoryGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  /**
   * Holds the list model last passed to setGameItemList. It is null until one is set.
   */
  @Bindable
  public GameItemList mGameItemList;

  public CategoryGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
  }

  public abstract void setGameItemList(@Nullable GameItemList gameItemList);

  @Nullable
  public GameItemList getGameItemList() {
    return mGameItemList;
  }

  @NonNull
  public static CategoryGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<CategoryGameListBinding>inflateInternal(inflater, R.layout.category_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<CategoryGameListBinding>inflateInternal(inflater, R.layout.category_game_list, null, false, component);
  }

  public static CategoryGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding type, so the cast to CategoryGameListBinding holds.
    return (CategoryGameListBinding)bind(component, view, R.layout.category_game_list);
  }
}
