package app.input.handler;

import android.view.MotionEvent;

import com.tencent.start.game.TvGameView;

/**
 * Turns touches on the game view into the left mouse button: a finger down presses it at the
 * touched point, a move drags the cursor, and lifting (or a cancel) releases it where the finger
 * was last. Only the first finger counts.
 */
public class TouchController {

    public static final int MOUSE_LEFT = 1;

    public boolean pressed = false;

    public void handleTouch(MotionEvent event, TvGameView gameView) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                gameView.sendMouseKey(MOUSE_LEFT, true, x, y, true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    gameView.sendCursorMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    gameView.sendMouseKey(MOUSE_LEFT, false, x, y, true);
                }
                break;
            default:
                break;
        }
    }
}
