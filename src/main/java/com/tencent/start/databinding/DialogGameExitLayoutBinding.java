/*
 * Declares the typed view holder for the game-exit dialog layout. It exposes eight child views as
 * final fields and offers static factories that either inflate R.layout.dialog_game_exit_layout or
 * attach to an already inflated tree. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind, passing the default DataBindingUtil component when
 * the caller gives none. The concrete subclass supplies the views through the constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.RoundCornerImage;

public abstract class DialogGameExitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RoundCornerImage gameImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final View gapLine;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final Button sureBtn;

  /**
   * Views arrive already looked up from the inflated tree, so each final field is assigned once
   * here and keeps that view for the binding's life. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  public DialogGameExitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, View dialogBackground, LinearLayout feedbackLayout,
      RoundCornerImage gameImg, TextView gameName, View gapLine, LinearLayout guideLayout,
      Button sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.dialogBackground = dialogBackground;
    this.feedbackLayout = feedbackLayout;
    this.gameImg = gameImg;
    this.gameName = gameName;
    this.gapLine = gapLine;
    this.guideLayout = guideLayout;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static DialogGameExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it, following LayoutInflater's contract; a null root is allowed.
    return ViewDataBinding.<DialogGameExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_exit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogGameExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_exit_layout, null, false, component);
  }

  public static DialogGameExitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameExitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_game_exit_layout tree, since the
    // layout id is what selects the binding type.
    return (DialogGameExitLayoutBinding)bind(component, view, R.layout.dialog_game_exit_layout);
  }
}
