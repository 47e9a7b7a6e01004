/*
 * Gives typed access to the views of game_popup_img: two buttons, a background image, and the root
 * ConstraintLayout, exposed as popupWindowConstraintLayout. No bindable variables are declared.
 * The static inflate and bind methods pass the layout resource and a binding component to the data
 * binding library, which builds the concrete subclass and supplies the four views to the
 * constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class GamePopupImgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ConstraintLayout popupWindowConstraintLayout;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Views are stored once and never reassigned; _localFieldCount is forwarded for the base class's
   * observed-field table.
   */
  public GamePopupImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ConstraintLayout popupWindowConstraintLayout,
      ImageView viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.popupWindowConstraintLayout = popupWindowConstraintLayout;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static GamePopupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamePopupImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GamePopupImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the three-argument inflate forwards here with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static GamePopupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePopupImgBinding>inflateInternal(inflater, R.layout.game_popup_img, root, attachToRoot, component);
  }

  /**
   * Used by the one-argument inflate; passes a null parent and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static GamePopupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePopupImgBinding>inflateInternal(inflater, R.layout.game_popup_img, null, false, component);
  }

  @Deprecated
  public static GamePopupImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from game_popup_img.
    return (GamePopupImgBinding)bind(component, view, R.layout.game_popup_img);
  }
}
