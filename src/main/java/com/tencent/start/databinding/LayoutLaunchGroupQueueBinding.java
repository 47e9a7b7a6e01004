/*
 * Typed handle for the layout_launch_group_queue layout. It exposes seven views (four buttons, an
 * animated image, a ConstraintLayout and a text view) and keeps two bindable variables, a
 * LaunchViewModel and a GameInfo, whose setters a subclass must supply. The constructor receives
 * the views already cast by the subclass and stores each one as given. The static inflate and bind
 * factories all route to ViewDataBinding with R.layout.layout_launch_group_queue. The deprecated
 * overloads accept an explicit component in place of the default.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.start.common.view.StartAnimView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.game.info.GameInfo;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout layout_launch_group_queue: its bound views and variables, in the order LayoutLaunchGroupQueueBindingImpl passes them.
 */
public abstract class LayoutLaunchGroupQueueBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never reassigned, so callers may keep
   * them for the binding's lifetime.
   */
  @NonNull
  public final Button btnQueueDiscount;

  @NonNull
  public final Button btnQueueFirst;

  @NonNull
  public final Button btnQueueQuit;

  @NonNull
  public final Button btnQueueThird;

  @NonNull
  public final StartAnimView imgQueue;

  @NonNull
  public final ConstraintLayout queueInConstraintLayout;

  @NonNull
  public final TextView textQueue;

  /**
   * Both bindable variables start null. Each getter returns exactly what the matching subclass
   * setter last stored.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  @Bindable
  protected GameInfo mGame;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * updateRegistration calls. The view parameters are stored in the same order they are declared.
   */
  protected LayoutLaunchGroupQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQueueDiscount,
      Button btnQueueFirst,
      Button btnQueueQuit,
      Button btnQueueThird,
      StartAnimView imgQueue,
      ConstraintLayout queueInConstraintLayout,
      TextView textQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueDiscount = btnQueueDiscount;
    this.btnQueueFirst = btnQueueFirst;
    this.btnQueueQuit = btnQueueQuit;
    this.btnQueueThird = btnQueueThird;
    this.imgQueue = imgQueue;
    this.queueInConstraintLayout = queueInConstraintLayout;
    this.textQueue = textQueue;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because the subclass decides which dirty bit the game sets and when to request a
   * rebind.
   */
  public abstract void setGame(@Nullable GameInfo game);

  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  @NonNull
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the queue layout and returns the binding paired with its id. When attachToRoot is
    // true the inflated view is also added to root.
    return ViewDataBinding.<LayoutLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the root view is returned detached and has no LayoutParams
    // taken from a parent.
    return ViewDataBinding.<LayoutLaunchGroupQueueBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue, null, false, component);
  }

  public static LayoutLaunchGroupQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for the queue layout id is of this type.
    return (LayoutLaunchGroupQueueBinding)bind(component, view, R.layout.layout_launch_group_queue);
  }
}
