/*
 * Holds the two buttons and the text view of the pop_delete_game layout, along with two bindable
 * models: an InputPanelViewModel and a TVCoreActivityViewModel. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view; those without a component use DataBindingUtil.getDefaultComponent(). Both setters are
 * abstract, so storing each model and scheduling the rebind falls to a concrete subclass, while
 * the getters just return the fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.InputPanelViewModel;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

public abstract class PopDeleteGameBinding extends ViewDataBinding {
  /**
   * bnDeleteGameCancle and bnDeleteGameConfirm are the layout's two buttons, and txtDeleteGameName
   * is its text view; all three come from the constructor.
   */
  @NonNull
  public final Button bnDeleteGameCancle;

  @NonNull
  public final Button bnDeleteGameConfirm;

  @NonNull
  public final TextView txtDeleteGameName;

  /**
   * Both bindable fields start null, and nothing in this class assigns them; they change only
   * through a subclass's setters.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  @Bindable
  public TVCoreActivityViewModel mViewModel;

  /**
   * Stores the three views the caller passes in, in the order cancel, confirm, name; it does not
   * look them up itself.
   */
  public PopDeleteGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnDeleteGameCancle, Button bnDeleteGameConfirm, TextView txtDeleteGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnDeleteGameCancle = bnDeleteGameCancle;
    this.bnDeleteGameConfirm = bnDeleteGameConfirm;
    this.txtDeleteGameName = txtDeleteGameName;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

  @Nullable
  public TVCoreActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_delete_game under the given parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<PopDeleteGameBinding>inflateInternal(inflater, R.layout.pop_delete_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDeleteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated view detached.
    return ViewDataBinding.<PopDeleteGameBinding>inflateInternal(inflater, R.layout.pop_delete_game, null, false, component);
  }

  public static PopDeleteGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDeleteGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_delete_game, the layout id passed here.
    return (PopDeleteGameBinding)bind(component, view, R.layout.pop_delete_game);
  }
}
