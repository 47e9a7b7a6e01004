// Stand-in for the cloud-game streaming SDK's view helpers (SDK not in the tree).
package com.tencent.start.sdk.utils;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Turns a position in the window (pos, in place) into a position inside view. */
    public static void getPosInChildView(View view, int[] pos) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        pos[0] -= loc[0];
        pos[1] -= loc[1];
    }

    /** Turns a position inside child (out, in place) into a position inside parent, its ancestor. */
    public static void getPosInParentView(View parent, View child, int[] out) {
        int x = 0;
        int y = 0;
        View v = child;
        while (v != null && v != parent) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        out[0] += x;
        out[1] += y;
    }
}
