/*
 * Converts Android MotionEvents into JSON touch messages and sends them as bytes on the native
 * start channel with a channel argument of -1. Each message carries id 0, a pointer count, a type
 * code (0 down, 2 move, 1 up) and a points array. Each point's coordinates are mapped against the
 * render view and normalized by its width and height, rounded to four decimals. When one finger
 * lifts while others stay, a move is sent for the remaining pointers, leaving out the lifted one.
 * Only messages that include every pointer also carry the render view's w and h in pixels.
 */
package com.tencent.start.sdk.handler;

import android.view.InputEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.utils.ViewUtils;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidEmulatorTouchEventHandler extends StartEventHandler {

    public AndroidEmulatorTouchEventHandler(StartGameView startGameView) {
        super(startGameView);
    }

    /**
     * action is written verbatim as the "type" code.
     */
    private void sendRawTouchEvent(int action, MotionEvent inEvent) {
        JSONObject outEventJson = new JSONObject();
        int pointerCount = inEvent.getPointerCount();
        try {
            outEventJson.put("id", 0);
            outEventJson.put("count", pointerCount);
            outEventJson.put("type", action);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < pointerCount; ++i) {
                JSONObject jsonObject = new JSONObject();
                // The float coordinates are truncated to int before mapping, so sub-pixel
                // precision is dropped.
                int[] calPos = {(int) inEvent.getX(i), (int) inEvent.getY(i)};
                // calPos is handed over for mapping into the render view, and its entries are read
                // afterwards as the point's position.
                ViewUtils.getPosInChildView(gameView.getRender(), calPos);
                // Example: x 360 on a 1080-wide render gives 0.3333333…, which HALF_UP at scale 4
                // turns into 0.3333. x 540 gives exactly 0.5.
                double x = BigDecimal.valueOf((float) calPos[0] / gameView.getRender().getWidth())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double y = BigDecimal.valueOf((float) calPos[1] / gameView.getRender().getHeight())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                jsonObject.put("x", x);
                jsonObject.put("y", y);

                jsonObject.put("w", gameView.getRender().getWidth());
                jsonObject.put("h", gameView.getRender().getHeight());

                jsonArray.put(jsonObject);
            }
            outEventJson.put("points", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is sent with its exact byte length.
        byte[] outEventBuffer = outEventJson.toString().getBytes();
        StartNativeManager.nativeSendStartChannelData(-1, outEventBuffer, outEventBuffer.length);
    }

    private void sendRawTouchEventExcludePointerId(int action, MotionEvent inEvent,
            int excludedPointerId) {
        JSONObject outEventJson = new JSONObject();
        int pointerCount = inEvent.getPointerCount();
        try {
            outEventJson.put("id", 0);
            // Exactly one pointer is removed, because the excluded id comes from the event's own
            // action index.
            outEventJson.put("count", pointerCount - 1);
            outEventJson.put("type", action);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < pointerCount; ++i) {
                // Skips by pointer id rather than by index, so the remaining points keep their
                // order.
                if (inEvent.getPointerId(i) == excludedPointerId) {
                    continue;
                }
                JSONObject jsonObject = new JSONObject();
                int[] calPos = {(int) inEvent.getX(i), (int) inEvent.getY(i)};
                ViewUtils.getPosInChildView(gameView.getRender(), calPos);
                jsonObject.put("x", BigDecimal.valueOf((float) calPos[0] / gameView.getRender().getWidth())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
                jsonObject.put("y", BigDecimal.valueOf((float) calPos[1] / gameView.getRender().getHeight())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
                jsonArray.put(jsonObject);
            }
            outEventJson.put("points", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] outEventBuffer = outEventJson.toString().getBytes();
        StartNativeManager.nativeSendStartChannelData(-1, outEventBuffer, outEventBuffer.length);
    }

    @Override
    public boolean onEventHandler(InputEvent inputEvent) {
        MotionEvent motionEvent = (MotionEvent) inputEvent;
        int actionCode = motionEvent.getActionMasked();
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                // A first finger down is sent as type 0 with that single pointer.
                sendRawTouchEvent(0, motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A new extra finger is reported as a move that includes every pointer, the new
                // one among them.
                sendRawTouchEvent(2, motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                /* Get index for matching UP pointer */
                int pointerIndex = motionEvent.getActionIndex();
                /* Get pointer ID */
                int pId = motionEvent.getPointerId(pointerIndex);
                // Example: three fingers are down and one lifts. A type-2 message with count 2 is
                // sent, and the lifted pointer is absent.
                sendRawTouchEventExcludePointerId(2, motionEvent, pId);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last finger up, or a cancel, is sent as type 1 with all pointers the event
                // still holds.
                sendRawTouchEvent(1, motionEvent);
                break;
            default:
                break;
        }
        // Always consumes the event. A cancel is sent as an up; other actions fall to default and
        // are not sent.
        return true;
    }
}
