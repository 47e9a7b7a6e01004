/*
 * Draws one filled bar, one tab wide, whose left edge sits at position times tabWidth. selectTab
 * jumps the bar to a whole tab, and onPageScrolled slides it by a fraction.
 */
package com.sohu.inputmethod.sogou;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The line under the selected tab of the dictionary screen. It follows the pager while a page
 * is scrolled.
 */
public class SogouTabSelectLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tabWidth;
    private float position;

    public SogouTabSelectLine(Context context) {
        this(context, null);
    }

    public SogouTabSelectLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2F, 0x8C, 0xFF));
    }

    public void setTabWidth(int width) {
        this.tabWidth = width;
        invalidate();
    }

    /**
     * With redraw false the index is only stored, and the bar moves at the next invalidate.
     */
    public void selectTab(int index, boolean redraw) {
        position = index;
        if (redraw) {
            invalidate();
        }
    }

    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
        // A fraction places the bar between tabs: index 1 with offset 0.5 and tabWidth 200 puts
        // its left edge at 300.
        position = index + positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = position * tabWidth;
        canvas.drawRect(left, 0, left + tabWidth, getHeight(), paint);
    }
}
