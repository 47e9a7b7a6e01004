/*
 * Connects a digit and symbol key layout to a KeyboardViewModel: the constructor pulls 42 views
 * out of the layout by binding tag, and executeBindings writes a key code and a label into each
 * key. Every value written is a constant, and nothing is read from the view model and no
 * observable is watched. The only pass that changes views is therefore the one marked by
 * invalidateAll with bit 0x2. setViewModel stores the model and marks bit 0x1, which the next
 * executeBindings clears without touching any view. Dirty bits are read and cleared under the
 * object's lock.
 */
package com.tencent.start.ime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.tencent.start.ime.BR;

import app.keyboard.KeyboardViewModel;

/**
 * Binds layout keyboard_en_symbol: the root KeyboardView, the rows tagged binding_1 to binding_4 and the keys
 * tagged binding_5 to binding_41; each key gets the code and the text it sends.
 */
public class KeyboardEnSymbolBindingImpl extends KeyboardEnSymbolBinding {

  /**
   * Null: no included sub-layouts, so mapBindings collects only tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null: no untagged views with ids are pulled out; every field below comes from a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.tencent.start.ime.ui.KeyboardView mboundView0;
  /**
   * mboundView6 to mboundView41 are the keys at the matching binding indexes; index 5 goes to the
   * parent as keyFirstFocus.
   */
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView6;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView7;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView8;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView9;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView10;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView11;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView12;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView13;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView14;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView15;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView16;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView17;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView18;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView19;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView20;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView21;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView22;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView23;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView24;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView25;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView26;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView27;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView28;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView29;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView30;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView31;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView32;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView33;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView34;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView35;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView36;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView37;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView38;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView39;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView40;
  @NonNull
  private final com.tencent.start.ime.ui.KeyView mboundView41;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public KeyboardEnSymbolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 42 slots, one per binding tag 0 to 41; a tagged view whose type no longer
    // matches the cast below fails with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private KeyboardEnSymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the parent that no observable fields are tracked, which matches the empty
    // onFieldChange below; slots 1 to 5 go to the parent constructor.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.tencent.start.ime.ui.KeyView) bindings[5]
        );
    // Each tag is cleared after mapping so the binding marker does not stay on the view.
    this.mboundView0 = (com.tencent.start.ime.ui.KeyboardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (com.tencent.start.ime.ui.KeyView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.tencent.start.ime.ui.KeyView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.tencent.start.ime.ui.KeyView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.tencent.start.ime.ui.KeyView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (com.tencent.start.ime.ui.KeyView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.tencent.start.ime.ui.KeyView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.tencent.start.ime.ui.KeyView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.tencent.start.ime.ui.KeyView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.tencent.start.ime.ui.KeyView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (com.tencent.start.ime.ui.KeyView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (com.tencent.start.ime.ui.KeyView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (com.tencent.start.ime.ui.KeyView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (com.tencent.start.ime.ui.KeyView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (com.tencent.start.ime.ui.KeyView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (com.tencent.start.ime.ui.KeyView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (com.tencent.start.ime.ui.KeyView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (com.tencent.start.ime.ui.KeyView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (com.tencent.start.ime.ui.KeyView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (com.tencent.start.ime.ui.KeyView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (com.tencent.start.ime.ui.KeyView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (com.tencent.start.ime.ui.KeyView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (com.tencent.start.ime.ui.KeyView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (com.tencent.start.ime.ui.KeyView) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (com.tencent.start.ime.ui.KeyView) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView30 = (com.tencent.start.ime.ui.KeyView) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (com.tencent.start.ime.ui.KeyView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (com.tencent.start.ime.ui.KeyView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (com.tencent.start.ime.ui.KeyView) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView34 = (com.tencent.start.ime.ui.KeyView) bindings[34];
    this.mboundView34.setTag(null);
    this.mboundView35 = (com.tencent.start.ime.ui.KeyView) bindings[35];
    this.mboundView35.setTag(null);
    this.mboundView36 = (com.tencent.start.ime.ui.KeyView) bindings[36];
    this.mboundView36.setTag(null);
    this.mboundView37 = (com.tencent.start.ime.ui.KeyView) bindings[37];
    this.mboundView37.setTag(null);
    this.mboundView38 = (com.tencent.start.ime.ui.KeyView) bindings[38];
    this.mboundView38.setTag(null);
    this.mboundView39 = (com.tencent.start.ime.ui.KeyView) bindings[39];
    this.mboundView39.setTag(null);
    this.mboundView40 = (com.tencent.start.ime.ui.KeyView) bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView41 = (com.tencent.start.ime.ui.KeyView) bindings[41];
    this.mboundView41.setTag(null);
    this.imeRow1.setTag(null);
    this.imeRow2.setTag(null);
    this.imeRow3.setTag(null);
    this.imeRow4.setTag(null);
    this.keyFirstFocus.setTag(null);
    // Stores this binding on the root view so it can be found from the root later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Replaces the all-ones start value with 0x2 alone, the bit that the constant block in
   * executeBindings checks, so the next pass writes every key.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from any mark until executeBindings snapshots and zeroes the flags; after setViewModel
   * this is true even though that pass will change nothing.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BR.viewModel; other ids return false, and a value of the wrong type throws
   * ClassCastException from the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((KeyboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1, which executeBindings does not test, so the stored model and the rebind it
   * schedules leave every key as it is; null is accepted.
   */
  public void setViewModel(@Nullable KeyboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * No observable is registered here, so every call returns false and no field change schedules a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and the reset happen together under the lock, so a mark made during this pass
    // survives to the next.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // Reached only when bit 0x2 was set, after invalidateAll; a pass started by setViewModel
      // alone (0x1 & 0x2 = 0) skips all of it.
      this.keyFirstFocus.setKeyCode(1000);
      this.keyFirstFocus.setKeyText("1");
      // Most keys share code 1000 and differ only in label, so code 1000 alone does not tell
      // digits and punctuation apart.
      this.mboundView6.setKeyCode(1000);
      this.mboundView6.setKeyText("2");
      this.mboundView7.setKeyCode(1000);
      this.mboundView7.setKeyText("3");
      this.mboundView8.setKeyCode(1000);
      this.mboundView8.setKeyText("4");
      this.mboundView9.setKeyCode(1000);
      this.mboundView9.setKeyText("5");
      this.mboundView10.setKeyCode(1000);
      this.mboundView10.setKeyText("6");
      this.mboundView11.setKeyCode(1000);
      this.mboundView11.setKeyText("7");
      this.mboundView12.setKeyCode(1000);
      this.mboundView12.setKeyText("8");
      this.mboundView13.setKeyCode(1000);
      this.mboundView13.setKeyText("9");
      this.mboundView14.setKeyCode(1000);
      this.mboundView14.setKeyText("0");
      this.mboundView15.setKeyCode(1000);
      this.mboundView15.setKeyText(",");
      this.mboundView16.setKeyCode(1000);
      this.mboundView16.setKeyText(".");
      this.mboundView17.setKeyCode(1000);
      this.mboundView17.setKeyText("?");
      this.mboundView18.setKeyCode(1000);
      this.mboundView18.setKeyText("!");
      this.mboundView19.setKeyCode(1000);
      this.mboundView19.setKeyText("'");
      this.mboundView20.setKeyCode(1000);
      this.mboundView20.setKeyText("\"");
      this.mboundView21.setKeyCode(1000);
      this.mboundView21.setKeyText(":");
      this.mboundView22.setKeyCode(1000);
      this.mboundView22.setKeyText(";");
      this.mboundView23.setKeyCode(1000);
      this.mboundView23.setKeyText("(");
      this.mboundView24.setKeyCode(1000);
      this.mboundView24.setKeyText(")");
      // Literal codes 3006, 3005, 3003, 3004 and 3000 are set as they stand, each on one key with
      // its own label.
      this.mboundView25.setKeyCode(3006);
      this.mboundView25.setKeyText("中/EN sym");
      this.mboundView26.setKeyCode(1000);
      this.mboundView26.setKeyText("-");
      this.mboundView27.setKeyCode(1000);
      this.mboundView27.setKeyText("_");
      this.mboundView28.setKeyCode(1000);
      this.mboundView28.setKeyText("@");
      this.mboundView29.setKeyCode(1000);
      this.mboundView29.setKeyText("#");
      this.mboundView30.setKeyCode(1000);
      this.mboundView30.setKeyText("$");
      this.mboundView31.setKeyCode(1000);
      this.mboundView31.setKeyText("%");
      this.mboundView32.setKeyCode(1000);
      this.mboundView32.setKeyText("&");
      this.mboundView33.setKeyCode(1000);
      this.mboundView33.setKeyText("*");
      this.mboundView34.setKeyCode(1000);
      this.mboundView34.setKeyText("/");
      // Delete, Space and Enter take their codes from BaseCommons.KEYCODE_FUNCTION, the same
      // constants the QWERTY layout uses for those keys.
      this.mboundView35.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue);
      this.mboundView35.setKeyText("Delete");
      this.mboundView36.setKeyCode(3005);
      this.mboundView36.setKeyText("ABC");
      this.mboundView37.setKeyCode(3003);
      this.mboundView37.setKeyText("←");
      this.mboundView38.setKeyCode(3004);
      this.mboundView38.setKeyText("→");
      this.mboundView39.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue);
      this.mboundView39.setKeyText("Space");
      this.mboundView40.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue);
      this.mboundView40.setKeyText("Enter");
      this.mboundView41.setKeyCode(3000);
      this.mboundView41.setKeyText("Hide");
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
