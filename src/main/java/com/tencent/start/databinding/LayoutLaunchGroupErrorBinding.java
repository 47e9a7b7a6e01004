/*
 * Typed handle for the layout_launch_group_error layout. It exposes four child views as final
 * fields: two TextViews and two Buttons. A LaunchViewModel attached through setViewModel is held
 * in mViewModel. Callers obtain an instance from the inflate or bind factories, which resolve the
 * concrete subclass from the layout id. That subclass fills the view fields through the protected
 * constructor and drives their contents from the view model's observables.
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
 * Binding for layout layout_launch_group_error: the launch error (ERROR state): the message, its code, feedback and quit.
 */
public abstract class LayoutLaunchGroupErrorBinding extends ViewDataBinding {
  /**
   * The subclass fills this text from the view model's accountName observable.
   */
  @NonNull
  public final TextView textError;

  /**
   * The subclass formats R.string.alert_error_code with countdown, decodeProgress and
   * errorDetailCode.
   */
  @NonNull
  public final TextView textErrorCode;

  /**
   * Its click is bound to the encodeProfile command, with the same three ints as parameters.
   */
  @NonNull
  public final Button btnErrorFeedback;

  /**
   * Label from buttonText; its click is bound to the blockPipeStepResult command; focus is driven
   * from errorVisible.
   */
  @NonNull
  public final Button btnErrorQuit;

  /**
   * Null until setViewModel stores one; getViewModel returns it as stored.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The four views arrive already cast from the subclass's mapped bindings array, in the order
   * textError, textErrorCode, feedback, quit.
   */
  protected LayoutLaunchGroupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textError, TextView textErrorCode, Button btnErrorFeedback, Button btnErrorQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textError = textError;
    this.textErrorCode = textErrorCode;
    this.btnErrorFeedback = btnErrorFeedback;
    this.btnErrorQuit = btnErrorQuit;
  }

  /**
   * Implementations raise the view-model dirty bit and request a rebind; null clears every bound
   * value to its default.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_launch_group_error, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root to a container.
    return ViewDataBinding.<LayoutLaunchGroupErrorBinding>inflateInternal(inflater, R.layout.layout_launch_group_error, null, false, component);
  }

  public static LayoutLaunchGroupErrorBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by this layout's id; the cast narrows it.
    return (LayoutLaunchGroupErrorBinding)bind(component, view, R.layout.layout_launch_group_error);
  }
}
