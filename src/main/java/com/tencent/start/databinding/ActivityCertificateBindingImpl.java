/*
 * Concrete binding for activity_certificate. The constructor maps the inflated views into an
 * array, hands the root and QR-code view to the base class, tags the root and marks bindings
 * pending. The only variable it accepts is viewModel, which setViewModel stores in the base field.
 * executeBindings only clears the flags. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.viewmodel.CertificateViewModel;

public class ActivityCertificateBindingImpl extends ActivityCertificateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The iv_qrCode id goes to slot 1 of the bindings array; slot 0 is the root, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.iv_qrCode, 1);
  }

  public ActivityCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Resets the root's tag, then setRootTag ties this binding to the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Sets a non-zero dirty value and calls requestRebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted and any other id returns false; a non-null object of the
    // wrong type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CertificateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CertificateViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so the binding counts as pending from construction until
   * executeBindings sets it to zero.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
