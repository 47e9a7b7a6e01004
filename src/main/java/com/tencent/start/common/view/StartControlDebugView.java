/*
 * Shows a debug gamepad overlay. init inflates a layout of StartControlImageView buttons and
 * indexes each one found by the key code it got from its XML. The two setControlStateFrom methods
 * look a key code up and flash the matching button in the app-side or SDK-side state. Buttons
 * absent from the layout are skipped, and a key code with no button does nothing. If two buttons
 * share a key code, only the one added later stays in the map.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.start.R;

import app.log.Logger2;

import java.util.HashMap;

public class StartControlDebugView extends RelativeLayout {
  /**
   * These values are passed to StartControlImageView.setControlState and must match the cases in
   * its onCreateDrawableState switch.
   */
  public final static int NORMAL = 1;
  public final static int APP_RECEIVE = 2;
  public final static int SDK_RECEIVE = 3;
  /**
   * Buttons are keyed by their key code; 37 is only the initial capacity.
   */
  public final HashMap<Integer, StartControlImageView> viewsHashMap = new HashMap<Integer, StartControlImageView>(37);
  /**
   * Holds the last button flashed from the app side; every SDK-side call leaves it null.
   */
  public StartControlImageView currentFocusImageView = null;

  public StartControlDebugView(Context context) {
    super(context);
    init(context, null, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Inflating with this view as root attaches the layout, so parent is this view and the lookups
    // below search the inflated children.
    View parent = LayoutInflater.from(context).inflate(R.layout.layout_start_debug_gamepad, this);

    // A button whose XML gives no key code reports 0, so such buttons overwrite one another under
    // key 0.
    StartControlImageView s = parent.findViewById(R.id.iv_select);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }
    s = parent.findViewById(R.id.iv_start);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_a);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_b);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_x);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_y);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_up);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_down);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_left);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_right);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    //LB
    s = parent.findViewById(R.id.iv_lb);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }
    //RB
    s = parent.findViewById(R.id.iv_rb);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_ls);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    s = parent.findViewById(R.id.iv_rs);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }

    //LT
    s = parent.findViewById(R.id.iv_lt);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }
    //RT
    s = parent.findViewById(R.id.iv_rt);
    if (s != null) {
      viewsHashMap.put(s.getKeyCode(),s);
    }
  }

  public void setControlStateFromAPP(int keycode) {
    Logger2.log("StartControlDebugView setControlStateFromAPP" + keycode, new Object[0]);
    //setState for APP receive
    StartControlImageView s = viewsHashMap.get(keycode);
    if (s != null) {
      s.setControlState(APP_RECEIVE);
      currentFocusImageView = s;
    }
  }

  public void setControlStateFromSDK(int keycode) {
    Logger2.log("StartControlDebugView setControlStateFromSDK", new Object[0]);
    //setState for SDK receive
    StartControlImageView s = viewsHashMap.get(keycode);
    // The focus is set and then cleared within the same call, so after it returns
    // currentFocusImageView is null whether or not a button matched.
    currentFocusImageView = s;
    if (s != null) {
      s.setControlState(SDK_RECEIVE);
    }
    currentFocusImageView = null;
  }

  public StartControlDebugView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public StartControlDebugView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }
}
