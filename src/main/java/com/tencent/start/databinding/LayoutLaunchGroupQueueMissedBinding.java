/*
 * Typed handle for the layout_launch_group_queue_missed layout, giving callers its restart and
 * quit buttons and one bindable LaunchViewModel. The subclass casts the two buttons out of its
 * bindings array and hands them to the constructor. Its setViewModel stores the model and triggers
 * the rebind that wires the buttons. The static inflate and bind factories route to
 * ViewDataBinding with this layout's id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout layout_launch_group_queue_missed: the turn in the queue passed (QUEUE_MISSED state): queue again or quit.
 */
public abstract class LayoutLaunchGroupQueueMissedBinding extends ViewDataBinding {
  /**
   * Both buttons are stored once and never reassigned. Their click commands and focus are set by
   * the subclass's executeBindings, not here.
   */
  @NonNull
  public final Button btnQueueMissedRestart;

  @NonNull
  public final Button btnQueueMissedQuit;

  /**
   * Null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * _localFieldCount is passed through so ViewDataBinding reserves that many observable slots; the
   * subclass passes 3.
   */
  protected LayoutLaunchGroupQueueMissedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnQueueMissedRestart, Button btnQueueMissedQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueMissedRestart = btnQueueMissedRestart;
    this.btnQueueMissedQuit = btnQueueMissedQuit;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the missed-queue layout by id. attachToRoot true also adds the view to root.
    return ViewDataBinding.<LayoutLaunchGroupQueueMissedBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_missed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<LayoutLaunchGroupQueueMissedBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_missed, null, false, component);
  }

  public static LayoutLaunchGroupQueueMissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupQueueMissedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding paired with this layout id being of this type.
    return (LayoutLaunchGroupQueueMissedBinding)bind(component, view, R.layout.layout_launch_group_queue_missed);
  }
}
