/*
 * Declares the typed handle for layout_corner_guide_child_process. It holds the single bound view
 * bottomGuideBar and the StateFlags variable guideComponent, and leaves setGuideComponent to a
 * subclass. Its static factories inflate the layout or bind an existing view, and all of them end
 * in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login2.StateFlags;
import com.tencent.start.R;

/**
 * Binding for layout layout_corner_guide_child_process: its bound views and variables, in the order LayoutCornerGuideChildProcessBindingImpl passes them.
 */
public abstract class LayoutCornerGuideChildProcessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGuideBar;

  @Bindable
  protected StateFlags mGuideComponent;

  protected LayoutCornerGuideChildProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGuideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once into a final field, with no null check despite @NonNull.
    this.bottomGuideBar = bottomGuideBar;
  }

  public abstract void setGuideComponent(@Nullable StateFlags guideComponent);

  @Nullable
  public StateFlags getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was registered, and the
    // component parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerGuideChildProcessBinding>inflateInternal(inflater, R.layout.layout_corner_guide_child_process, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideChildProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<LayoutCornerGuideChildProcessBinding>inflateInternal(inflater, R.layout.layout_corner_guide_child_process, null, false, component);
  }

  public static LayoutCornerGuideChildProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerGuideChildProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_corner_guide_child_process.
    return (LayoutCornerGuideChildProcessBinding)bind(component, view, R.layout.layout_corner_guide_child_process);
  }
}
