package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;

import com.tencent.start.viewmodel.Double12CountDownViewModel;

/**
 * Binds layout activity_double12countdown: the end date and time of the countdown and the days,
 * hours, minutes and seconds left, each the text of one TextView (binding_1 to binding_6).
 */
public class ActivityDouble12countdownBindingImpl extends ActivityDouble12countdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView[] mboundTexts = new android.widget.TextView[6];

  public ActivityDouble12countdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDouble12countdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // one observed field per text: date, time, day, hour, minute, second
    super(bindingComponent, root, 6
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < 6; i++) {
      this.mboundTexts[i] = (android.widget.TextView) bindings[i + 1];
      this.mboundTexts[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xffL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((Double12CountDownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable Double12CountDownViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // each text field marks its own flag (0 to 5)
    if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double12CountDownViewModel viewModel = mViewModel;
    for (int i = 0; i < 6; i++) {
      if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
        ObservableField<String> field = null;
        if (viewModel != null) {
          // read viewModel.date, .time, .day, .hour, .minute, .second
          switch (i) {
            case 0: field = viewModel.getDate(); break;
            case 1: field = viewModel.getTime(); break;
            case 2: field = viewModel.getDay(); break;
            case 3: field = viewModel.getHour(); break;
            case 4: field = viewModel.getMinute(); break;
            default: field = viewModel.getSecond(); break;
          }
        }
        updateRegistration(i, field);
        TextViewBindingAdapter.setText(this.mboundTexts[i], field != null ? field.get() : null);
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.date
    flag 1 (0x2L): viewModel.time
    flag 2 (0x4L): viewModel.day
    flag 3 (0x8L): viewModel.hour
    flag 4 (0x10L): viewModel.minute
    flag 5 (0x20L): viewModel.second
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): null
  flag mapping end*/
}
