/*
 * Exposes typed references to the two buttons, the content and title texts, and a plain background
 * view of the game_popup_txt layout, plus static factories that inflate that layout or bind to an
 * existing view. The short overloads supply DataBindingUtil's default component to the deprecated
 * ones. Those call ViewDataBinding with this layout id and cast back to this type.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.R;

public abstract class GamePopupTxtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * The view parameters arrive as first button, second button, content, title, background, and a
   * subclass must pass them in this order.
   */
  public GamePopupTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, TextView tvContent, TextView tvTitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static GamePopupTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePopupTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached root that the caller must place.
    return (GamePopupTxtBinding)ViewDataBinding.<GamePopupTxtBinding>inflateInternal(inflater, R.layout.game_popup_txt, null, false, bindingComponent);
  }

  @NonNull
  public static GamePopupTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePopupTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with attachToRoot true the layout is added to it.
    return (GamePopupTxtBinding)ViewDataBinding.<GamePopupTxtBinding>inflateInternal(inflater, R.layout.game_popup_txt, root, attachToRoot, bindingComponent);
  }

  public static GamePopupTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePopupTxtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from game_popup_txt for the cast to hold.
    return (GamePopupTxtBinding)bind(bindingComponent, view, R.layout.game_popup_txt);
  }
}
