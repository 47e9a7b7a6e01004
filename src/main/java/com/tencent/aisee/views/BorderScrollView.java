/*
 * A ScrollView that passes each scroll change to an optional listener. It also tells the listener
 * when the view arrives at the bottom, at most once per second, and when it returns to the top. It
 * never scrolls on its own to show a focused child.
 */
package com.tencent.aisee.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import sdk.feedback.core.listener.OnScrollChangedListener;

public class BorderScrollView extends ScrollView {

    /**
     * Time in milliseconds of the last bottom callback. It starts at 0, so the first arrival at
     * the bottom always passes the one-second check.
     */
    public long                    lastBottomCallbackTime;
    public OnScrollChangedListener onScrollChangedListener;

    public BorderScrollView(Context context) {
        super(context);
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public OnScrollChangedListener getOnScrollChangedListener() {
        return onScrollChangedListener;
    }

    // Never scroll on its own to bring a child rectangle on screen.
    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    /**
     * Exposes the protected computeVerticalScrollRange, which is the full content height in
     * pixels, so the bottom check can compare against it.
     */
    public int getTotalVerticalScrollRange() {
        return computeVerticalScrollRange();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener nothing is reported, but super has already updated the scroll state.
        if (onScrollChangedListener == null){
            return;
        }
        // The time is taken before the listener runs, so time spent inside the listener does not
        // shift the throttle window.
        long now = System.currentTimeMillis();
        onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        // Report reaching the bottom at most once per second.
        if (now - lastBottomCallbackTime > 1000){
            // Fires only on the move onto the bottom: the old position was not at the bottom and
            // the new one is exactly there. With a height of 800 and a range of 2000, moving t
            // from 1150 to 1200 gives 2000 and fires. A scroll that stops short of the exact
            // bottom never fires.
            if ((oldt + getHeight()) != getTotalVerticalScrollRange() && (t + getHeight()) == getTotalVerticalScrollRange()){
                onScrollChangedListener.onScrollToBottom();
                lastBottomCallbackTime = now;
            }
        }
        // The top is reported only on arriving at 0 from a nonzero offset, with no throttle.
        if (oldt != 0 && t == 0){
            onScrollChangedListener.onReachTop();
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

}
