/*
 * Declares the typed view holder for the banner_item layout. Five views from the layout are kept
 * as final fields, and the GameItem shown by the card is held in mGame. The static inflate
 * overloads create the view tree from R.layout.banner_item, and bind wraps a view tree that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses supply setGame, which stores the item and refreshes the views.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.richui.item.RoundCornerImage;
import com.tencent.start.ui.R;

import app.gamelist.GameItem;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout operateBannerCard;

  @NonNull
  public final RoundCornerImage operationCardImage;

  @NonNull
  public final LinearLayout operationCardServer;

  @NonNull
  public final TextView operationCardServerName;

  @NonNull
  public final TextView operationCardTitle;

  /**
   * Holds the item last passed to setGame. getGame returns it, so it reads null until an item is
   * set.
   */
  @Bindable
  public GameItem mGame;

  /**
   * Receives views the subclass has already located in the layout. _localFieldCount is the number
   * of observable slots the subclass can listen on.
   */
  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout operateBannerCard, RoundCornerImage operationCardImage,
      LinearLayout operationCardServer, TextView operationCardServerName,
      TextView operationCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operateBannerCard = operateBannerCard;
    this.operationCardImage = operationCardImage;
    this.operationCardServer = operationCardServer;
    this.operationCardServerName = operationCardServerName;
    this.operationCardTitle = operationCardTitle;
  }

  public abstract void setGame(@Nullable GameItem game);

  @Nullable
  public GameItem getGame() {
    return mGame;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout params and is not
    // attached.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from banner_item. The layout id selects
    // this binding type, so the cast holds.
    return (BannerItemBinding)bind(component, view, R.layout.banner_item);
  }
}
