/*
 * Draws a run of text in a fixed color over a drawable stretched behind it. getSize stores the
 * measured width that draw uses for the drawable's right edge, so getSize must run before draw.
 * The drawable spans from the font ascent less PADDING_TOP to the descent plus PADDING_BOTTOM.
 */
package app.sidemenu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Span which draws a drawable behind its text.
 */
public class DrawableSpan extends ReplacementSpan {

    public static final int PADDING_TOP = 6;
    public static final int PADDING_BOTTOM = 2;

    public final Drawable drawable;
    public final int color;
    public int width;

    public DrawableSpan(Drawable drawable, int color) {
        this.drawable = drawable;
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
             @NonNull Paint paint) {
        // Translate drawable to its position
        int left = (int) x;
        // The passed top and bottom are replaced so the background follows the font rather than
        // the line: with y 50 and ascent -30, top is 14.
        top = (int) (y + paint.ascent()) - PADDING_TOP;
        int right = (int) (x + width);
        bottom = (int) (y + paint.descent()) + PADDING_BOTTOM;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);

        // Draw text
        paint.setColor(color);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable
            Paint.FontMetricsInt fm) {
        return this.width = (int) paint.measureText(text, start, end);
    }
}
