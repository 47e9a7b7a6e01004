/*
 * Gives the play screen's layout a typed binding, with the game view and the virtual layout as
 * final fields and the input component and view model as bindable variables. The static inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads inflate or bind the ktcp_activity_play
 * layout and cast the result to this type. The setters are abstract; KtcpActivityPlayBindingImpl
 * implements them and turns a set into a rebind.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.start.component.InputComponent;
import com.tencent.start.game.TvGameView;
import com.tencent.start.viewmodel.PlayViewModel;

public abstract class KtcpActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final TvGameView gameView;

  @NonNull
  public final FrameLayout virtualLayout;

  /**
   * Holds the last component passed to the subclass's setInputComponent; getInputComponent returns
   * it as is, with no binding work.
   */
  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public PlayViewModel mViewModel;

  public KtcpActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvGameView gameView, FrameLayout virtualLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.virtualLayout = virtualLayout;
  }

  /**
   * KtcpActivityPlayBindingImpl stores the component, sets its dirty bit 0x4 and schedules a
   * rebind, which re-reads the virtual layout flag.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default component and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ktcp_activity_play into root, attaching it there only when attachToRoot is true,
    // and returns the binding the library builds for that layout.
    return ViewDataBinding.<KtcpActivityPlayBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_activity_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtcpActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityPlayBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_activity_play, null, false, component);
  }

  public static KtcpActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds only because the layout id
    // passed here belongs to this class.
    return (KtcpActivityPlayBinding)bind(component, view, com.tencent.start.R.layout.ktcp_activity_play);
  }
}
