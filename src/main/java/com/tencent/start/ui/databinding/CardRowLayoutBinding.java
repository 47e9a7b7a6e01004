/*
 * Gives typed access to the only bound view of layout card_row_layout, a leanback
 * HorizontalGridView, and builds the binding from an inflater or an existing view. Overloads
 * without a component forward to those with one, passing DataBindingUtil's default component.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import com.tencent.start.ui.R;

/**
 * Binding for layout card_row_layout: its bound views and variables.
 */
public abstract class CardRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView rowGridView;

  /**
   * Stores the grid given by the concrete binding; this layout has no variables, so there is no
   * model field or setter.
   */
  protected CardRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView rowGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowGridView = rowGridView;
  }

  @NonNull
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardRowLayoutBinding>inflateInternal(inflater, R.layout.card_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<CardRowLayoutBinding>inflateInternal(inflater, R.layout.card_row_layout, null, false, component);
  }

  public static CardRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding is built.
    return (CardRowLayoutBinding)bind(component, view, R.layout.card_row_layout);
  }
}
