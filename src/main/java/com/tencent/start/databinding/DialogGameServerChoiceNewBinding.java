/*
 * Declares three vertical grids of layout dialog_game_server_choice_new and a GameServerManager
 * variable, with the static factories that create the binding, while the subclass implements
 * setZoneComponent. The subclass hands the grids to the constructor in the order first, second,
 * third. Inflate overloads without a component substitute DataBindingUtil's default before calling
 * inflateInternal with R.layout.dialog_game_server_choice_new.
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
import androidx.leanback.widget.VerticalGridView;
import app.login2.GameServerManager;
import com.tencent.start.R;

/**
 * Binding for layout dialog_game_server_choice_new: its bound views and variables.
 */
public abstract class DialogGameServerChoiceNewBinding extends ViewDataBinding {
  @NonNull
  public final VerticalGridView firstGameServerList;

  @NonNull
  public final VerticalGridView secondGameServerList;

  @NonNull
  public final VerticalGridView thirdGameServerList;

  /**
   * Null until the subclass's setZoneComponent stores a manager, and getZoneComponent returns it
   * unchanged.
   */
  @Bindable
  protected GameServerManager mZoneComponent;

  /**
   * All three grids share one type, so the order of the arguments alone decides which view ends up
   * in which field.
   */
  protected DialogGameServerChoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView firstGameServerList,
      VerticalGridView secondGameServerList,
      VerticalGridView thirdGameServerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGameServerList = firstGameServerList;
    this.secondGameServerList = secondGameServerList;
    this.thirdGameServerList = thirdGameServerList;
  }

  public abstract void setZoneComponent(@Nullable GameServerManager zoneComponent);

  @Nullable
  public GameServerManager getZoneComponent() {
    return mZoneComponent;
  }

  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the root view to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameServerChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameServerChoiceNewBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice_new, null, false, component);
  }

  public static DialogGameServerChoiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameServerChoiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (DialogGameServerChoiceNewBinding)bind(component, view, R.layout.dialog_game_server_choice_new);
  }
}
