// Stand-in for the cloud-game streaming SDK's input channel (SDK not in the tree). There is no
// stream on this host: the game's side keeps each event it receives (received() lists them, so a
// run can print what the game got), and the cursor position and input options are kept.
package com.tencent.start.sdk;

import com.tencent.start.sdk.report.CGLogger;

public final class StartEventLooper {
    /** The game the input goes to. */
    public static String gameId = "";

    private static int cursorX;
    private static int cursorY;
    private static boolean clickMoveEnabled;
    private static boolean touchAsLeftClick;
    private static int gamepadMaxCount = 4;

    private StartEventLooper() {
    }

    private static final java.util.List<String> RECEIVED = new java.util.ArrayList<>();

    private static void send(String event) {
        CGLogger.cglogd("input to " + gameId + ": " + event);
        synchronized (RECEIVED) {
            RECEIVED.add(gameId + ": " + event);
        }
        com.tencent.start.sdk.game.IdleWatch.input();
    }

    /** What the game received, in order: one line per event, "gameId: event". */
    public static java.util.List<String> received() {
        synchronized (RECEIVED) {
            return new java.util.ArrayList<>(RECEIVED);
        }
    }

    /** Remote-controller input (a phone's buttons) that the native side hands to the game. */
    public static void sendRemoteInput(String event) {
        send("remote " + event);
    }

    public static void sendStartKeyboardKey(int keyCode, boolean isDown) {
        send("key " + keyCode + (isDown ? " down" : " up"));
    }

    /** Key with modifier flags (0 = none). */
    public static void sendStartKeyboardKey(int keyCode, int modifiers, boolean isDown) {
        send("key " + keyCode + " mod " + modifiers + (isDown ? " down" : " up"));
    }

    public static void sendMouseKey(int mouseKey, int x, int y, boolean isDown) {
        if (x >= 0 && y >= 0) updateCursorPos(x, y);
        send("mouse " + mouseKey + (isDown ? " down" : " up") + " at " + cursorX + "," + cursorY);
    }

    public static void sendDelayedMouseKey(int mouseKey, int x, int y, boolean isDown) {
        sendMouseKey(mouseKey, x, y, isDown);
    }

    public static void sendStartMouseMove(int x, int y) {
        updateCursorPos(x, y);
        send("mouse move to " + x + "," + y);
    }

    public static void sendDelayedStartMouseMove(int x, int y) {
        sendStartMouseMove(x, y);
    }

    public static void sendStartMouseMoveDelta(int dx, int dy) {
        updateCursorPos(cursorX + dx, cursorY + dy);
        send("mouse move by " + dx + "," + dy);
    }

    public static void updateCursorPos(int x, int y) {
        cursorX = x;
        cursorY = y;
    }

    public static void sendWheelEvent(float delta) {
        send("wheel " + delta);
    }

    public static void sendStartGamepadButton(String id, int keyCode, boolean isDown) {
        send("gamepad " + id + " button " + keyCode + (isDown ? " down" : " up"));
    }

    public static void sendStartGamePadInOut(int type, String id, String info, boolean plugged) {
        send("gamepad " + id + (plugged ? " in" : " out") + " type " + type + " " + info);
    }

    public static void sendStartSoftInputCommitText(String text) {
        send("text " + text);
    }

    public static void sendStartSoftInputCommitTextByIMEText(String text) {
        send("ime text " + text);
    }

    public static void sendStartSoftInputCommitTextByKeyboardKey(String text) {
        send("text as keys " + text);
    }

    public static void setClickMoveEnabled(boolean enabled) {
        clickMoveEnabled = enabled;
    }

    public static void signalTouchAsLeftClick(boolean enabled) {
        touchAsLeftClick = enabled;
    }

    public static void setStartGamepadMaxCount(int count) {
        gamepadMaxCount = count;
    }
}
