// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) drawing board: shows a picture
// and, while editable and in doodle mode, draws red strokes on it with the finger; undo() takes
// back the last stroke; getImageBitmap() gives the picture with the strokes.
package com.tencent.aisee.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DoodleView extends View {

    public enum Mode {
        DOODLE_MODE
    }

    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap originBitmap;
    private Path current;
    private boolean editable;
    private Mode mode;

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOriginBitmap(Bitmap bitmap) {
        originBitmap = bitmap;
        strokes.clear();
        invalidate();
    }

    /** Removes the last stroke; returns how many strokes were there before, so 0 means nothing to undo. */
    public int undo() {
        int count = strokes.size();
        if (count > 0) {
            strokes.remove(count - 1);
            invalidate();
        }
        return count;
    }

    /** The picture with the strokes at the picture's own size, or null when no picture is set. */
    public Bitmap getImageBitmap() {
        if (originBitmap == null || originBitmap.isRecycled()) return null;
        Bitmap out = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        if (getWidth() > 0 && getHeight() > 0) {
            canvas.scale(out.getWidth() / (float) getWidth(), out.getHeight() / (float) getHeight());
        }
        for (Path p : strokes) canvas.drawPath(p, paint);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (originBitmap != null && !originBitmap.isRecycled()) {
            canvas.drawBitmap(originBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (Path p : strokes) canvas.drawPath(p, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || !isEnabled() || mode != Mode.DOODLE_MODE) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
