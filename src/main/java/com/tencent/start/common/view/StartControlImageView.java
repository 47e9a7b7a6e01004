/*
 * A gamepad button image whose drawable state carries one of three custom flags, chosen by
 * bk_type: normal, received by the app, or received by the SDK. init reads the button's key code
 * from XML attributes. setControlState switches the flag and, for states 2 and 3, posts a return
 * to normal 200 ms later so the button briefly flashes.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tencent.start.R;

public class StartControlImageView extends AppCompatImageView {
  public int keyCode = 0;
  public int bk_type = 1;
  public final int[] ext_attr_normal = {R.attr.start_control_imageview_normal};
  public final int[] ext_attr_app_receive = {R.attr.start_control_imageview_app_receive};
  public final int[] ext_attr_sdk_receive = {R.attr.start_control_imageview_sdk_receive};


  public StartControlImageView(Context context) {
    super(context);
    init(context, null, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Load attributes
    final TypedArray a = getContext().obtainStyledAttributes(
        attrs,
        R.styleable.StartControlImageView,
        defStyle, 0);

    if (a.hasValue(R.styleable.StartControlImageView_start_control_elementBtnCode)) {
      // Without the attribute, keyCode stays 0.
      keyCode = a.getInt(
          R.styleable.StartControlImageView_start_control_elementBtnCode,
          keyCode);
    }
    // The TypedArray has to be recycled after its last read and must not be used afterwards.
    a.recycle();
  }

  public int getKeyCode() {
    return keyCode;
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so mergeDrawableStates has room for the single custom state; a
    // bk_type other than 1 to 3 adds none.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    switch (bk_type) {
      case 1:
        mergeDrawableStates(drawableState, ext_attr_normal);
        break;
      case 2:
        mergeDrawableStates(drawableState, ext_attr_app_receive);
        break;
      case 3:
        mergeDrawableStates(drawableState, ext_attr_sdk_receive);
        break;
    }
    return drawableState;
  }

  public void setControlState(int controlState) {
    this.bk_type = controlState;
    this.refreshDrawableState();

    if (bk_type == 3) {
      // Each call posts its own reset, so presses within 200 ms queue several resets and the
      // earliest one returns the button to normal.
      this.postDelayed(() -> setControlState(1),200);
    } else if (bk_type == 2) {
      this.postDelayed(() -> setControlState(1),200);
    }
  }

  public StartControlImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public StartControlImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }
}
