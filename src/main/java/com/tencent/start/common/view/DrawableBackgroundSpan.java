/*
 * Draws a run of text in its own colour over a drawable background. getSize measures the text
 * width and stores it in spanSize, and draw later reads that width to size the background. The
 * layout must therefore call getSize before draw, or the background is drawn with a stale or zero
 * width.
 */
package com.tencent.start.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.style.ReplacementSpan;

public class DrawableBackgroundSpan extends ReplacementSpan {

    public static final int SPAN_PADDING_TOP = 6;
    public static final int SPAN_PADDING_BTM = 2;
    public final Drawable bgDrawable;
    public final int textColor;
    public int spanSize;

    public DrawableBackgroundSpan(Drawable bgDrawable, int textColor) {
        this.bgDrawable = bgDrawable;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
              CharSequence text,
              int start,
              int end,
              float x,
              int top,
              int y, int bottom, @NonNull Paint paint) {
        // The box runs from ascent minus 6 px to descent plus 2 px around the baseline y; with
        // baseline 100, ascent -30 and descent 8, it spans top 64 to bottom 110.
        bgDrawable.setBounds((int) x, (int) (y + paint.ascent()) - SPAN_PADDING_TOP,
            (int) (spanSize + x), (int) (y + paint.descent()) + SPAN_PADDING_BTM);
        bgDrawable.draw(canvas);
        // setColor changes the Paint object passed in, not a copy, before the text is drawn at the
        // same x and baseline.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint,
             CharSequence text,
             int start,
             int end,
             @Nullable Paint.FontMetricsInt fm) {
        spanSize = (int) paint.measureText(text, start, end);
        return spanSize;
    }
}
