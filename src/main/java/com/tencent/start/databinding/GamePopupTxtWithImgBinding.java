/*
 * Gives typed access to the views of game_popup_txt_with_img: two buttons, a title image, a
 * content text, and a background. Unlike the ImageView background of the other popup bindings,
 * this background is typed as a plain View. No bindable variables are declared, so the binding
 * only locates views. The static inflate and bind methods pass the layout resource and a binding
 * component to the data binding library, which builds the concrete subclass and supplies the five
 * views to the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class GamePopupTxtWithImgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Views are stored once; _localFieldCount is forwarded for the base class's observed-field
   * table.
   */
  public GamePopupTxtWithImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ImageView imgTitle, TextView tvContent,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.imgTitle = imgTitle;
    this.tvContent = tvContent;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static GamePopupTxtWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static GamePopupTxtWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GamePopupTxtWithImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, reached from the three-argument inflate with the default component.
   */
  @NonNull
  @Deprecated
  public static GamePopupTxtWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePopupTxtWithImgBinding>inflateInternal(inflater, R.layout.game_popup_txt_with_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GamePopupTxtWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePopupTxtWithImgBinding>inflateInternal(inflater, R.layout.game_popup_txt_with_img, null, false, component);
  }

  @Deprecated
  public static GamePopupTxtWithImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from game_popup_txt_with_img.
    return (GamePopupTxtWithImgBinding)bind(component, view, R.layout.game_popup_txt_with_img);
  }
}
