/*
 * Binds the slice_item layout to a SliceItem. It exposes the image, the maintenance text and the
 * card frame, and holds the slice variable that getSlice returns. The static factories either
 * inflate the layout or attach to an existing view through ViewDataBinding, using the
 * DataBindingUtil default component when none is passed. Subclasses store the item and schedule a
 * rebind in setSlice.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.RoundCornerImage;

import app.gamelist.SliceItem;

public abstract class SliceItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImage operationCardImage;

  @NonNull
  public final TextView operationCardMaintainText;

  @NonNull
  public final FrameLayout sliceItemCard;

  /**
   * Read back by getSlice; the implementation in this package sets it in setSlice before marking
   * the binding dirty.
   */
  @Bindable
  public SliceItem mSlice;

  /**
   * _localFieldCount is the number of observable slots the binding can watch; the implementation
   * passes 5, one per observable property of the slice.
   */
  public SliceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImage operationCardImage, TextView operationCardMaintainText,
      FrameLayout sliceItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationCardImage = operationCardImage;
    this.operationCardMaintainText = operationCardMaintainText;
    this.sliceItemCard = sliceItemCard;
  }

  @Nullable
  public SliceItem getSlice() {
    return mSlice;
  }

  public abstract void setSlice(@Nullable SliceItem slice);

  @NonNull
  public static SliceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SliceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.slice_item into root and honours attachToRoot, then returns the binding
    // tied to the inflated views.
    return ViewDataBinding.<SliceItemBinding>inflateInternal(inflater, R.layout.slice_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SliceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated card has no parent and no layout
    // params taken from a container.
    return ViewDataBinding.<SliceItemBinding>inflateInternal(inflater, R.layout.slice_item, null, false, component);
  }

  public static SliceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliceItemBinding)bind(component, view, R.layout.slice_item);
  }
}
