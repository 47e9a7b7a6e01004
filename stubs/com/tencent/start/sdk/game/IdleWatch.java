// Part of the cloud-game SDK stand-in (SDK not in the tree): the game service's silence detection.
// While a stream plays, a player who sends no input for the setting "start.game.idle" minutes
// (default 10) is told so with status 212 (long time without input), as the service does.
package com.tencent.start.sdk.game;

import android.os.Handler;
import android.os.Looper;

import com.tencent.start.sdk.listener.CGGameStatusListener;

public final class IdleWatch {
    public static final String SETTING = "start.game.idle";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static CGGameStatusListener watched;
    private static final Runnable SILENCE = IdleWatch::silence;

    private IdleWatch() {
    }

    private static long timeoutMs() {
        return Long.getLong(SETTING, 10L) * 60_000L;
    }

    /** The stream plays on a screen: the silence is measured from now. */
    public static synchronized void watch(CGGameStatusListener listener) {
        watched = listener;
        input();
    }

    /** The game received input: the silence starts again. */
    public static synchronized void input() {
        HANDLER.removeCallbacks(SILENCE);
        if (watched != null) HANDLER.postDelayed(SILENCE, timeoutMs());
    }

    public static synchronized void stop() {
        watched = null;
        HANDLER.removeCallbacks(SILENCE);
    }

    private static void silence() {
        CGGameStatusListener listener;
        synchronized (IdleWatch.class) {
            listener = watched;
            watched = null;
        }
        if (listener != null) {
            listener.onGameStatus(CGGameStatusListener.kGameStatusIdSilenceDetectLongTimeNoInput,
                    GameService.errorInfo(StartSDKInner.MODULE_GAME, CGGameStatusListener.kGameStatusIdSilenceDetectLongTimeNoInput, 0));
        }
    }
}
