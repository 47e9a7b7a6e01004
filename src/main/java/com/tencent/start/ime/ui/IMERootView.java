/*
 * Root layout that overrides directional focus search to control moves between the key area
 * (input_view_rl) and the candidate strip (input_candidate_view). Each search checks which of the
 * two holds focus and asks FocusFinder for the default next view. It then lets the normal search
 * run, sends focus to a chosen view, or returns null to stop the move. Both child layouts must
 * exist in this hierarchy, because their findFocus results are read without a null check.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.start.ime.R;

import app.log.Logger2;

public class IMERootView extends RelativeLayout {

    public IMERootView(Context context) {
        this(context, null);
    }

    public IMERootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMERootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        ViewGroup inputView = (ViewGroup) findViewById(R.id.input_view_rl);
        ViewGroup candidateView = (ViewGroup) findViewById(R.id.input_candidate_view);

        View inputFocusView = inputView.findFocus();
        View candidateFocusView = candidateView.findFocus();
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, focused, direction);

        // nextFocusView 为 null 或 KeyView 类型表示可行
        if (FOCUS_UP == direction &&
                inputFocusView != null) { // 在输入区可以向上
            // Moving up from the keys works normally in three cases: nothing lies above, the next
            // view is another key, or the candidate strip already holds focus. Otherwise the first
            // candidate is chosen, and an empty strip falls back to the default search below.
            if (nextFocusView == null ||
                    nextFocusView instanceof KeyView ||
                    candidateFocusView != null) {
                return super.focusSearch(focused, direction);
            }
            // 预选区可以获取焦点且没有焦点时，焦点切换到预选区
            if (candidateView.getChildCount() > 0) {
                Logger2.log("IMEManager focusSearch go to candidateView", new Object[0]);
                return candidateView.getChildAt(0);
            }
        } else if (FOCUS_DOWN == direction &&
                inputFocusView == null &&
                candidateFocusView != null) { // 在预选区可以向下
            // Moving down from the candidates skips the geometric search and lands on the view
            // with id key_first_focus in the key area; if that view is absent, the default search
            // runs.
            View candidateDefaultFocusView = inputView.findViewById(R.id.key_first_focus);
            if (candidateDefaultFocusView != null) {
                Logger2.log("IMEManager focusSearch go to inputDefaultFocusView", new Object[0]);
                return candidateDefaultFocusView;
            }
        } else if ((FOCUS_LEFT == direction || FOCUS_RIGHT == direction) &&
                candidateFocusView != null &&
                nextFocusView instanceof KeyView) { // 禁止在预选区向左或向右
            Logger2.log("IMEManager focusSearch cannot go to input view", new Object[0]);
            // Returning null keeps focus where it is, so a sideways move cannot leave the
            // candidate strip for a key.
            return null;
        } else if ((FOCUS_LEFT == direction || FOCUS_RIGHT == direction) &&
                inputFocusView != null &&
                !(nextFocusView instanceof KeyView) &&
                candidateFocusView == null) {
            Logger2.log("IMEManager focusSearch cannot go to candidate view", new Object[0]);
            // Same block from the other side: a sideways move from a key cannot reach a view that
            // is not a key.
            return null;
        }

        return super.focusSearch(focused, direction);
    }
}
