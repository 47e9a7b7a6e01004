/*
 * Gives typed access to the two buttons and the background image of the game_popup_big_img layout.
 * The layout declares no bindable variables, so the binding only locates views. The static inflate
 * and bind methods pass that layout resource and a binding component to the data binding library,
 * which builds the concrete subclass and supplies the three views to the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class GamePopupBigImgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Views are stored once and never reassigned; _localFieldCount is forwarded for the base class's
   * observed-field table.
   */
  public GamePopupBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static GamePopupBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static GamePopupBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GamePopupBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate forwards here with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static GamePopupBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePopupBigImgBinding>inflateInternal(inflater, R.layout.game_popup_big_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GamePopupBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePopupBigImgBinding>inflateInternal(inflater, R.layout.game_popup_big_img, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from game_popup_big_img.
   */
  @Deprecated
  public static GamePopupBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePopupBigImgBinding)bind(component, view, R.layout.game_popup_big_img);
  }
}
