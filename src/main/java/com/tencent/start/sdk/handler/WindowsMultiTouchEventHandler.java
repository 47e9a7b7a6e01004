package com.tencent.start.sdk.handler;

import android.util.SparseIntArray;
import android.view.InputEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.utils.ViewUtils;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every pointer is sent on each action. Only the pointer behind the action carries its action
 * code, and the others carry move. Android pointer ids are mapped through touchIdMap to
 * ever-increasing touch ids.
 */
public class WindowsMultiTouchEventHandler extends StartEventHandler {

    public static final int kClientToHostTouchScreenFlagsUnknown = 0;
    public static final int kClientToHostTouchScreenFlagsPrimary = 1;
    public static final int kClientToHostTouchScreenFlagsNocoalesce = 2;
    /**
     * Flag values are bits 1, 2 and 4. This handler only ever sends Primary or Unknown (0).
     */
    public static final int kClientToHostTouchScreenFlagsPalm = 4;

    public static final int kClientToHostTouchScreenActionMove = 1;
    public static final int kClientToHostTouchScreenActionDown = 2;
    public static final int kClientToHostTouchScreenActionUp = 3;
    public static final int kClientToHostTouchScreenActionHover = 4;

    public SparseIntArray touchIdMap = new SparseIntArray();
    /**
     * Never reset. A pointer id reused after its up gets a fresh touch id, because the up removes
     * its mapping.
     */
    public int globalTouchId = 0;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL. The matching pointer is
     * flagged Primary.
     */
    public int primaryPointerId = MotionEvent.INVALID_POINTER_ID;

    public WindowsMultiTouchEventHandler(StartGameView startGameView) {
        super(startGameView);
    }

    private void sendRawMultiTouchEvent(int action, int pointerIdForAction,
            MotionEvent inEvent) {
        JSONObject outEventJson = new JSONObject();
        int pointerCount = inEvent.getPointerCount();
        try {
            outEventJson.put("count", pointerCount);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < pointerCount; ++i) {
                JSONObject jsonObject = new JSONObject();
                int pointerId = inEvent.getPointerId(i);
                /* Try to get ID */
                int id = touchIdMap.get(pointerId, -1);
                /* If id not exist, means it may be a new pointer ID */
                if (id == -1) {
                    /* Gen an id, store it */
                    id = globalTouchId++;
                    touchIdMap.put(pointerId, id);
                }
                jsonObject.put("id", id);
                /* Set xy normalized */
                int[] calPos = {(int) inEvent.getX(i), (int) inEvent.getY(i)};
                ViewUtils.getPosInChildView(gameView.getRender(), calPos);
                double x = BigDecimal.valueOf((float) calPos[0] / gameView.getRender().getWidth())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double y = BigDecimal.valueOf((float) calPos[1] / gameView.getRender().getHeight())
                        .setScale(4, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                jsonObject.put("x", x);
                jsonObject.put("y", y);
                /* Test if primary pointer id */
                if (pointerId == primaryPointerId) {
                    jsonObject.put("flag", kClientToHostTouchScreenFlagsPrimary);
                } else {
                    jsonObject.put("flag", kClientToHostTouchScreenFlagsUnknown);
                }
                /* Test if this pointer should take action */
                if (pointerId == pointerIdForAction
                        || pointerIdForAction == MotionEvent.INVALID_POINTER_ID) {
                    jsonObject.put("action", action);
                } else {
                    jsonObject.put("action", kClientToHostTouchScreenActionMove);
                }
                jsonArray.put(jsonObject);
            }
            outEventJson.put("points", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] outEventBuffer = outEventJson.toString().getBytes();
        // Uses the multi-touch native entry, which takes no channel argument.
        StartNativeManager.nativeSendStartMultiTouchEvent(outEventBuffer, outEventBuffer.length);
    }

    @Override
    public boolean onEventHandler(InputEvent inputEvent) {
        MotionEvent motionEvent = (MotionEvent) inputEvent;

        /* Get pointer index */
        int pointerIndex = motionEvent.getActionIndex();
        /* Get pointer (finger) ID */
        int pointerId = motionEvent.getPointerId(pointerIndex);

        int actionCode = motionEvent.getActionMasked();
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                /* All pointers are sent each time an action is triggered */
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    /* Set primary pointer id */
                    primaryPointerId = pointerId;
                }
                /* Get identical touchId belongs to current pointerId */
                int touchId = touchIdMap.get(pointerId, -1);
                if (touchId == -1) {
                    touchId = globalTouchId++;
                    touchIdMap.put(pointerId, touchId);
                }

                /* Send down event */
                sendRawMultiTouchEvent(kClientToHostTouchScreenActionDown, pointerId,
                        motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                /* All pointers are sent each time an action is triggered */
                sendRawMultiTouchEvent(kClientToHostTouchScreenActionMove, pointerId, motionEvent);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                /* All pointers are sent each time an action is triggered */
                sendRawMultiTouchEvent(kClientToHostTouchScreenActionUp, pointerId, motionEvent);

                /* Remove up pointer id from list */
                if (touchIdMap.get(pointerId, -1) != -1) {
                    touchIdMap.delete(pointerId);
                }
                /* We separate raise primary pointer id if single finger touch */
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    /* Raise primary pointer id (invalid id) */
                    primaryPointerId = MotionEvent.INVALID_POINTER_ID;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                /* Every pointer is sent as up, then all state is dropped */
                sendRawMultiTouchEvent(kClientToHostTouchScreenActionUp,
                        MotionEvent.INVALID_POINTER_ID, motionEvent);
                touchIdMap.clear();
                primaryPointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                // Other actions are ignored. Nothing is sent and touchIdMap keeps its entries.
                break;
        }

        return true;
    }
}
