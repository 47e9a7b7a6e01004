/*
 * Connects a QWERTY key layout to a KeyboardViewModel: the constructor pulls 40 views out of the
 * inflated layout by binding tag, and executeBindings later writes a key code and a label into
 * each key. The dirty bits in mDirtyFlags drive the work: invalidateAll marks the one-time static
 * pass, setViewModel marks the view model, and a change in the model's observable boolean marks
 * that value. Any of the three bits reruns the letter labels, which switch between upper and lower
 * case on that boolean, while key codes and fixed labels are written only on the static pass.
 * Dirty bits are read and cleared under the object's lock, so a setter racing with a rebind either
 * lands before the snapshot or stays set for the next pass.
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
 * Binds layout keyboard_en_qwerty: the root KeyboardView, the rows tagged binding_1 to binding_4 and the keys
 * tagged binding_5 to binding_39; each key gets the code and the text it sends.
 */
public class KeyboardEnQwertyBindingImpl extends KeyboardEnQwertyBinding {

  /**
   * Null: the layout has no included sub-layouts, so mapBindings collects only tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null: no untagged views with ids are pulled out, so every view this class touches comes from a
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.tencent.start.ime.ui.KeyboardView mboundView0;
  /**
   * mboundView6 to mboundView39 hold the keys at the same binding indexes; index 5 goes to the
   * parent as keyFirstFocus, which is why this run starts at 6.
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
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public KeyboardEnQwertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 40 slots, one per binding tag 0
    // to 39; the private constructor then casts each slot to its view type, so a layout edit that
    // changes a tagged view's type fails here with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private KeyboardEnQwertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the parent that one observable is tracked, the view model's boolean at local
    // field slot 0; slots 1 to 5 go to the parent constructor.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.tencent.start.ime.ui.KeyView) bindings[5]
        );
    // Clearing the tag removes the binding marker that mapBindings matched on, leaving the view's
    // tag free for other code.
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
    // The views held by the parent get their tags cleared too, so no binding marker stays on any
    // of the 40 views.
    this.imeRow1.setTag(null);
    this.imeRow2.setTag(null);
    this.imeRow3.setTag(null);
    this.imeRow4.setTag(null);
    this.keyFirstFocus.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Replaces all pending bits, including the all-ones start value, with 0x4 alone; since 0x4 also
   * falls inside the 0x7 mask, the next executeBindings writes every key code, fixed label and
   * letter label.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is set, that is, from any mark until executeBindings takes
   * its snapshot and zeroes the flags.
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
   * Only BR.viewModel is accepted; any other id returns false and leaves state as it is, while a
   * value of the wrong type for that id throws ClassCastException from the cast.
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
   * Sets bit 0x2 only, not 0x4, so a new view model reruns the letter labels but leaves key codes
   * and fixed labels as they were; a null model is allowed and makes the letters lower case,
   * because the boolean then reads false.
   */
  public void setViewModel(@Nullable KeyboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding that viewModel changed, then schedules the rebind that
    // reads the new model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Local field id 0 is the slot given to updateRegistration in executeBindings; any other id is
   * ignored and returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all, which an ObservableBoolean reports when set) marks bit
   * 0x1; returning true makes the base class schedule a rebind, while other field ids return false
   * and nothing reruns.
   */
  private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The dirty bits are copied and zeroed in one locked step, so a mark set while this method
    // runs is kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelVisible = null;
    boolean viewModelVisibleGet = false;
    // Read once into a local so a single pass works from a single model, even if setViewModel runs
    // meanwhile.
    app.keyboard.KeyboardViewModel viewModel = mViewModel;

    // Any of the three bits re-reads the boolean. Trace: a new model sets 0x2, and 0x2 & 0x7 =
    // 0x2, so the boolean is fetched again; 0x2 & 0x4 = 0, so the static block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      // the shift state: letters show and send upper case while it is set
      if (viewModel != null) {
        viewModelVisible = viewModel.getVisible();
      }
      // Moves the listener to the current observable at slot 0 and drops the one on any earlier
      // model's boolean; with a null model the slot is emptied, so a stale boolean can no longer
      // trigger rebinds.
      updateRegistration(0, viewModelVisible);
      if (viewModelVisible != null) {
        // Stays false when there is no model or no observable, which selects the lower-case labels
        // below.
        viewModelVisibleGet = viewModelVisible.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on the invalidateAll pass, so letter keys get their codes here once; these codes
      // do not change with the case flag, and only the label text flips between cases.
      this.keyFirstFocus.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_q.realValue);
      this.mboundView6.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_w.realValue);
      this.mboundView7.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_e.realValue);
      this.mboundView8.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_r.realValue);
      this.mboundView9.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_t.realValue);
      this.mboundView10.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_y.realValue);
      this.mboundView11.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_u.realValue);
      this.mboundView12.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_i.realValue);
      this.mboundView13.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_o.realValue);
      this.mboundView14.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_p.realValue);
      this.mboundView15.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_a.realValue);
      this.mboundView16.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_s.realValue);
      this.mboundView17.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_d.realValue);
      this.mboundView18.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_f.realValue);
      this.mboundView19.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_g.realValue);
      this.mboundView20.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_h.realValue);
      this.mboundView21.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_j.realValue);
      this.mboundView22.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_k.realValue);
      this.mboundView23.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_l.realValue);
      // Shift gets a fixed label, so it is left out of the case-dependent block below.
      this.mboundView24.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_SHIFT.realValue);
      this.mboundView24.setKeyText("Shift");
      this.mboundView25.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_z.realValue);
      this.mboundView26.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_x.realValue);
      this.mboundView27.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_c.realValue);
      this.mboundView28.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_v.realValue);
      this.mboundView29.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_b.realValue);
      this.mboundView30.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_n.realValue);
      this.mboundView31.setKeyCode(BaseCommons.KEYCODE_EN_PREDICTION_QWERTY.EN26_m.realValue);
      this.mboundView32.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue);
      this.mboundView32.setKeyText("Delete");
      // Literal codes 3001, 3002, 1000, 2000 and 3000 are set as they stand, each with its own
      // label; the comma and period keys carry different codes.
      this.mboundView33.setKeyCode(3001);
      this.mboundView33.setKeyText("123#");
      this.mboundView34.setKeyCode(3002);
      this.mboundView34.setKeyText("中/EN");
      this.mboundView35.setKeyCode(1000);
      this.mboundView35.setKeyText(",");
      this.mboundView36.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue);
      this.mboundView36.setKeyText("Space");
      this.mboundView37.setKeyCode(2000);
      this.mboundView37.setKeyText(".");
      this.mboundView38.setKeyCode(BaseCommons.KEYCODE_FUNCTION.FUNCTION_ENTER.realValue);
      this.mboundView38.setKeyText("Enter");
      this.mboundView39.setKeyCode(3000);
      this.mboundView39.setKeyText("Hide");
    }
    // Same mask as the read above, so labels are written in every pass that fetched the boolean.
    // Trace: the boolean turning true sets 0x1, 0x1 & 0x7 is not zero, and each letter key gets
    // its upper-case label, Q instead of q, with no key code written.
    if ((dirtyFlags & 0x7L) != 0) {
      this.keyFirstFocus.setKeyText(viewModelVisibleGet ? "Q" : "q");
      this.mboundView6.setKeyText(viewModelVisibleGet ? "W" : "w");
      this.mboundView7.setKeyText(viewModelVisibleGet ? "E" : "e");
      this.mboundView8.setKeyText(viewModelVisibleGet ? "R" : "r");
      this.mboundView9.setKeyText(viewModelVisibleGet ? "T" : "t");
      this.mboundView10.setKeyText(viewModelVisibleGet ? "Y" : "y");
      this.mboundView11.setKeyText(viewModelVisibleGet ? "U" : "u");
      this.mboundView12.setKeyText(viewModelVisibleGet ? "I" : "i");
      this.mboundView13.setKeyText(viewModelVisibleGet ? "O" : "o");
      this.mboundView14.setKeyText(viewModelVisibleGet ? "P" : "p");
      this.mboundView15.setKeyText(viewModelVisibleGet ? "A" : "a");
      this.mboundView16.setKeyText(viewModelVisibleGet ? "S" : "s");
      this.mboundView17.setKeyText(viewModelVisibleGet ? "D" : "d");
      this.mboundView18.setKeyText(viewModelVisibleGet ? "F" : "f");
      this.mboundView19.setKeyText(viewModelVisibleGet ? "G" : "g");
      this.mboundView20.setKeyText(viewModelVisibleGet ? "H" : "h");
      this.mboundView21.setKeyText(viewModelVisibleGet ? "J" : "j");
      this.mboundView22.setKeyText(viewModelVisibleGet ? "K" : "k");
      this.mboundView23.setKeyText(viewModelVisibleGet ? "L" : "l");
      // mboundView24, the Shift key, is skipped between L and Z because its label is fixed.
      this.mboundView25.setKeyText(viewModelVisibleGet ? "Z" : "z");
      this.mboundView26.setKeyText(viewModelVisibleGet ? "X" : "x");
      this.mboundView27.setKeyText(viewModelVisibleGet ? "C" : "c");
      this.mboundView28.setKeyText(viewModelVisibleGet ? "V" : "v");
      this.mboundView29.setKeyText(viewModelVisibleGet ? "B" : "b");
      this.mboundView30.setKeyText(viewModelVisibleGet ? "N" : "n");
      this.mboundView31.setKeyText(viewModelVisibleGet ? "M" : "m");
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.visible
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
