/*
 * Gives typed access to the restart dialog's layout, exposing its circular progress view and
 * holding the PlayViewModel that feeds it. The static inflate and bind methods pass the
 * dialog_play_restart layout to ViewDataBinding and cast the result. The concrete subclass
 * implements setViewModel and writes the view model's restart count into the progress view.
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

import com.tencent.start.R;
import com.tencent.start.common.view.CircleProgressbar;
import com.tencent.start.viewmodel.PlayViewModel;

public abstract class DialogPlayRestartBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressbar progressExiting;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  public PlayViewModel mViewModel;

  /**
   * Only stores the already located progress view; the field count tells the base class how many
   * observables the subclass may watch.
   */
  public DialogPlayRestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressbar progressExiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressExiting = progressExiting;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static DialogPlayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the layout maps to a binding of another type.
    return (DialogPlayRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_restart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPlayRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return (DialogPlayRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_restart, null, false, bindingComponent);
  }

  public static DialogPlayRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayRestartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogPlayRestartBinding)bind(bindingComponent, view, R.layout.dialog_play_restart);
  }
}
