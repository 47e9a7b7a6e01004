/*
 * Concrete binding for the private agreement dialog. Its constructor calls mapBindings, which
 * walks the root and fills a 14-slot array: slot 0 is the root ConstraintLayout and slots 1 to 13
 * follow the numbers in sViewsWithIds. Those slots are then passed to the parent constructor in
 * its parameter order. No view property depends on the view model. setViewModel only stores the
 * reference, without setting dirty flags or asking for a rebind, and executeBindings just clears
 * mDirtyFlags.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.viewmodel.SplashViewModel;

public class DialogPrivateAgreementBindingImpl extends DialogPrivateAgreementBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. For example, private_agreement_user_yes
    // maps to 12, and bindings[12] is passed as privateAgreementUserYes.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.private_agreement_title, 1);
    sViewsWithIds.put(R.id.private_agreement_line, 2);
    sViewsWithIds.put(R.id.private_agreement_text, 3);
    sViewsWithIds.put(R.id.private_agreement_text_2, 4);
    sViewsWithIds.put(R.id.private_agreement_text_user_service_protocol, 5);
    sViewsWithIds.put(R.id.private_agreement_text_private_protect, 6);
    sViewsWithIds.put(R.id.private_agreement_text_children_protect, 7);
    sViewsWithIds.put(R.id.private_agreement_text_start_private, 8);
    sViewsWithIds.put(R.id.private_agreement_text_third_sdk, 9);
    sViewsWithIds.put(R.id.private_agreement_text_license_number, 10);
    sViewsWithIds.put(R.id.private_agreement_text_icp_license_number, 11);
    sViewsWithIds.put(R.id.private_agreement_user_yes, 12);
    sViewsWithIds.put(R.id.private_agreement_user_no, 13);
  }

  /**
   * Starts at -1, so every bit is set. The constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public DialogPrivateAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 covers slot 0 for the root plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public DialogPrivateAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here. 0x2 keeps hasPendingBindings true until executeBindings
        // resets the flags to 0.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than BR.viewModel, so the caller learns that this layout does
    // not accept that variable.
    if (BR.viewModel == variableId) {
      setViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    // Only stores the reference. No flag is set and no rebind is requested, so replacing the view
    // model changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
