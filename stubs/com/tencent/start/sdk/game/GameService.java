// Stand-in for the cloud-game streaming SDK's game service (the streaming host, its scheduler and
// queue are not in the tree): it takes the start that the launch asks for, answers the queue from
// a setting, sends the status events in the order the app waits for them up to the first picture
// and the user's strategy answer (his member levels and time, from the account service),
// shows a plain placeholder with the game's name where the stream would be drawn, and ends the
// game when the app stops it; a game the app left without stopping it can be resumed. Events come
// on the main looper, one short step apart.
package com.tencent.start.sdk.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.start.sdk.CGStartMiniProgramQrCodeListener;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.listener.CGAsyncRequestListener;
import com.tencent.start.sdk.listener.CGGameStatusListener;
import com.tencent.start.sdk.listener.CGHttpRequestListener;
import com.tencent.start.sdk.listener.CGServiceStatusListener;
import com.tencent.start.sdk.listener.CGStartUserAssetsListener;
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

public final class GameService {
    /** Setting (system property): players ahead in the queue at a start; none by default. */
    public static final String QUEUE_SETTING = "start.game.queue";
    /** Setting: game ids (comma-separated) under maintenance at the launch's check, or "all" for the service. */
    public static final String MAINTAIN_SETTING = "start.game.maintain";
    /** Setting: the game shows a text box with the focus, so it asks for the keyboard (status 106, 105). */
    public static final String IME_SETTING = "start.game.ime";
    /** Setting: the scene id the game reports (status 202) once it shows; none by default. */
    public static final String SCENE_SETTING = "start.game.scene";
    /** Milliseconds between two status events, and per queue position. */
    static final long STEP_MS = 200;
    static final long QUEUE_STEP_MS = 1000;
    static final String PLACEHOLDER_TAG = "start_game_placeholder";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Object TOKEN = new Object();

    private static Session session;
    private static int instances;

    private GameService() {
    }

    /** One game started for a user: what the scheduler keeps of it. */
    static final class Session {
        final String gameId;
        final String userId;
        final String token;
        final String zoneId;
        final String instanceId;
        int queueIndex;
        boolean ready;
        boolean ended;
        CGGameStatusListener started;
        CGGameStatusListener played;
        CGGameStatusListener shown;

        Session(CGStartGameParam param, String instanceId) {
            this.gameId = param.gameId == null ? "" : param.gameId;
            this.userId = param.userId == null ? "" : param.userId;
            this.token = param.token == null ? "" : param.token;
            this.zoneId = param.zoneId == null ? "" : param.zoneId;
            this.instanceId = instanceId;
        }

        String trace() {
            return "{\"processId\":\"" + userId + "-" + gameId + "\",\"instanceId\":\"" + instanceId + "\"}";
        }
    }

    static String errorInfo(int module, int code, int subCode) {
        return "{\"errorModule\":" + module + ",\"errorCode\":" + code + ",\"subCode\":" + subCode + "}";
    }

    private static void send(final Session s, final CGGameStatusListener listener, final int status, final String message, long delay) {
        HANDLER.postAtTime(() -> {
            if (s == session && !s.ended) {
                CGLogger.cglogi("game " + s.gameId + " status " + status + ": " + message);
                listener.onGameStatus(status, message);
            }
        }, TOKEN, android.os.SystemClock.uptimeMillis() + delay);
    }

    /** Schedules the game: a signed-in user gets a machine, after the queue when the setting asks for one. */
    public static synchronized boolean startGame(CGStartGameParam param, CGGameStatusListener listener) {
        stop();
        Session s = new Session(param, "instance-" + (++instances));
        session = s;
        s.started = listener;
        StartEventLooper.gameId = s.gameId;
        if (s.userId.isEmpty() || s.token.isEmpty()) {
            send(s, listener, CGGameStatusListener.kGameStatusIdScheduleError,
                    errorInfo(StartSDKInner.MODULE_LOGIN, StartSDKInner.ERROR_NOT_SIGNED_IN, 0), STEP_MS);
            return false;
        }
        send(s, listener, CGGameStatusListener.kGameStatusIdScheduleBegin, s.trace(), STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdScheduleResult, s.trace(), 2 * STEP_MS);
        int queue = Math.max(0, Integer.getInteger(QUEUE_SETTING, 0));
        long at = 3 * STEP_MS;
        for (int position = queue; position > 0; position--, at += QUEUE_STEP_MS) {
            final int index = position;
            HANDLER.postAtTime(() -> s.queueIndex = index, TOKEN, android.os.SystemClock.uptimeMillis() + at);
            send(s, listener, CGGameStatusListener.kGameStatusIdScheduleQueueing,
                    "{\"acc_type\":0,\"queue_index\":" + position + ",\"queue_token\":\"" + s.instanceId + "\"}", at);
        }
        HANDLER.postAtTime(() -> {
            s.queueIndex = 0;
            s.ready = true;
        }, TOKEN, android.os.SystemClock.uptimeMillis() + at);
        send(s, listener, CGGameStatusListener.kGameStatusIdGameReady, s.trace(), at);
        return true;
    }

    /** Connects to the machine that is ready: the stream's first picture comes, which shows the game. */
    public static synchronized void playGame(CGGameStatusListener listener) {
        Session s = session;
        if (s == null || s.ended || !s.ready) {
            listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed,
                    errorInfo(StartSDKInner.MODULE_GAME, StartSDKInner.ERROR_NO_SERVICE, 0));
            return;
        }
        s.played = listener;
        send(s, listener, CGGameStatusListener.kGameStatusIdNegotiateSuccess, s.trace(), STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdWaitFirstVideoFrame, s.trace(), 2 * STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdFirstVideoFrameComing, s.trace(), 3 * STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdFirstNotBlackFrameComing, s.trace(), 4 * STEP_MS);
    }

    /** Moves the running stream onto the play screen's view: the placeholder shows the game's name. */
    public static synchronized void showGame(Context context, View view, CGGameStatusListener listener) {
        Session s = session;
        if (s == null || s.ended || !s.ready || view == null) {
            listener.onGameStatus(CGGameStatusListener.kGameStatusIdGameStartFailed,
                    errorInfo(StartSDKInner.MODULE_GAME, StartSDKInner.ERROR_NO_SERVICE, 0));
            return;
        }
        s.shown = listener;
        IdleWatch.watch(listener);
        HANDLER.post(() -> placeholder(view, gameName(context, s.gameId)));
        send(s, listener, CGGameStatusListener.kGameStatusIdFirstVideoFrameComing, s.trace(), STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdFirstNotBlackFrameComing, s.trace(), 2 * STEP_MS);
        send(s, listener, CGGameStatusListener.kGameStatusIdStrategyQueryResponse, strategy(context, s), 3 * STEP_MS);
        int scene = Integer.getInteger(SCENE_SETTING, 0);
        if (scene != 0) {
            send(s, listener, CGGameStatusListener.kGameStatusIdSceneChangedDeprecated, "{\"scene_id\":" + scene + "}", 3 * STEP_MS);
        }
        if (Boolean.getBoolean(IME_SETTING)) {
            // the game's text box has the focus: it asks for the keyboard where it types
            send(s, listener, CGGameStatusListener.kGameStatusIdIMECompositionPos, "{\"x\":0.5,\"y\":0.2}", 3 * STEP_MS);
            send(s, listener, CGGameStatusListener.kGameStatusIdIMEEnabled, "1", 3 * STEP_MS);
        }
    }

    /**
     * The strategy answer (status 216) for the session's user, in the fields the app reads: his
     * member levels and expiries (svip, vip) and his play time left, as the account service has
     * them (billing is not served: none), and the server time.
     */
    static String strategy(Context context, Session s) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("currentServerTime", System.currentTimeMillis() / 1000);
        } catch (JSONException ignored) {
            // plain values
        }
        AccountService account = AccountService.of(context);
        account.vipInfo(s.token, new CGStartUserVipInfoListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject vip = new JSONObject(data);
                    answer.put("svip", member(vip.optJSONObject("svip"))).put("vip", member(vip.optJSONObject("vip")));
                } catch (JSONException ignored) {
                    // no membership known
                }
            }

            @Override
            public void onError(int errorType, int errorCode, int subErrorCode) {
            }
        });
        account.assets(s.token, new CGStartUserAssetsListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject time = new JSONObject(data).optJSONObject("time_sum");
                    answer.put("timeInfo", new JSONObject().put("leftMinutes", time == null ? 0 : time.optInt("left_minute")));
                } catch (JSONException ignored) {
                    // no time known
                }
            }

            @Override
            public void onError(int errorType, int errorCode, int subErrorCode) {
            }
        });
        return answer.toString();
    }

    /** A membership kind of the account service as the strategy gives it: level (its flag) and expiry. */
    private static JSONObject member(JSONObject kind) throws JSONException {
        return new JSONObject().put("level", kind == null ? 0 : kind.optInt("vip_flag"))
                .put("expireTime", kind == null ? 0L : kind.optLong("close_ts"));
    }

    /** The picture of the stream: a plain panel with the game's name over the render view. */
    private static void placeholder(View view, String name) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        TextView panel = parent.findViewWithTag(PLACEHOLDER_TAG);
        if (panel == null) {
            panel = new TextView(view.getContext());
            panel.setTag(PLACEHOLDER_TAG);
            panel.setGravity(Gravity.CENTER);
            panel.setTextSize(40);
            panel.setTextColor(Color.WHITE);
            panel.setBackgroundColor(Color.rgb(24, 48, 72));
            parent.addView(panel, parent.indexOfChild(view) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        panel.setText(name);
    }

    /** The game's entry in the service's list; an empty entry for an unknown id. */
    static JSONObject game(Context context, String gameId) {
        try {
            JSONArray games = new JSONObject(GameListSource.gameList(context, Collections.singleton(gameId)))
                    .getJSONObject("data").getJSONArray("game_infos");
            return games.length() > 0 ? games.getJSONObject(0) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static String gameName(Context context, String gameId) {
        return game(context, gameId).optString("name", gameId);
    }

    /**
     * A game's trial slices from its entry ("slices": title, desc and the slices, each a game of the
     * list), in the service's answer; the play counts left ("times_left") go to a signed-in user only.
     * Null for a game without slices.
     */
    public static String sliceInfo(Context context, String gameId, String token) {
        JSONObject game = game(context, gameId);
        JSONObject slices = game.optJSONObject("slices");
        if (slices == null) return null;
        try {
            JSONObject data = new JSONObject(slices.toString())
                    .put("real_status", game.optInt("real_status", 1)).put("online_time", game.optLong("online_time"));
            JSONArray list = data.optJSONArray("slices");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject slice = list.getJSONObject(i);
                slice.put("name", slice.optString("name", gameName(context, slice.optString("game_id"))));
                if (token == null || token.isEmpty()) slice.remove("times_left");
            }
            return new JSONObject().put("code", 0).put("data", data).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** The game's servers, a tree of regions and servers from its entry ("zones"), in the service's answer; "" for a game without. */
    public static String zoneList(Context context, String gameId) {
        JSONArray zones = game(context, gameId).optJSONArray("zones");
        return zones == null ? "" : "{\"code\":0,\"value\":" + zones + "}";
    }

    /**
     * The service is up unless the maintenance setting names "all"; a game is up unless its entry
     * has another status (real_status 1 is up) or the setting names it. Maintenance ends in an hour.
     */
    public static void checkServiceAvailable(Context context, String gameId, boolean serving, CGServiceStatusListener listener) {
        java.util.List<String> down = java.util.Arrays.asList(System.getProperty(MAINTAIN_SETTING, "").split(","));
        boolean serviceUp = serving && !down.contains("all");
        boolean gameUp = game(context, gameId).optInt("real_status", 1) == 1 && !down.contains(gameId);
        long back = System.currentTimeMillis() + 3600_000L;
        listener.onSuccess(serviceUp, 0, serviceUp ? 0L : back, 0L, serviceUp && gameUp, 0, gameUp ? 0L : back, 0L,
                System.currentTimeMillis() / 1000);
    }

    /** Quality and frame-rate levels of each user level (0 free, 1 VIP, 2 SVIP), as the service defines them. */
    public static void userProperty(CGHttpRequestListener listener) {
        listener.onSuccess("{\"code\":0,\"message\":\"\",\"data\":{"
                + "\"0\":{\"fps\":[30],\"frame\":[720]},"
                + "\"1\":{\"fps\":[30,60],\"frame\":[720,1080]},"
                + "\"2\":{\"fps\":[30,60],\"frame\":[720,1080,2160]}}}");
    }

    /** The user's interests (trials, quality, time): an unpaid user holds none. */
    public static void userInterests(String token, CGHttpRequestListener listener) {
        if (token == null || token.isEmpty()) {
            listener.onError(StartSDKInner.MODULE_LOGIN, StartSDKInner.ERROR_NOT_SIGNED_IN, 0);
            return;
        }
        listener.onSuccess("{\"code\":0,\"message\":\"\",\"data\":{\"timestamp\":" + System.currentTimeMillis() / 1000
                + ",\"having\":[],\"available_present\":[],\"no_having\":[]}}");
    }

    /** Ends the session the app stops: the queue is left, a running game quits. */
    public static synchronized void stopGame(int reason, boolean force) {
        Session s = session;
        if (s == null || s.ended) {
            return;
        }
        CGGameStatusListener stream = s.shown != null ? s.shown : s.played;
        stop();
        if (stream != null) {
            HANDLER.post(() -> stream.onGameStatus(CGGameStatusListener.kGameStatusIdQuit, s.trace()));
        }
        CGLogger.cglogi("game " + s.gameId + " stopped, reason " + reason + (force ? " (forced)" : ""));
    }

    private static void stop() {
        HANDLER.removeCallbacksAndMessages(TOKEN);
        IdleWatch.stop();
        if (session != null) {
            session.ended = true;
        }
        session = null;
    }

    /** The running stream takes the stream settings (StartCGSettings) as they now are; nothing runs: refused. */
    public static synchronized void changeVideoSettings(CGAsyncRequestListener listener, int videoSetting) {
        Session s = session;
        if (s == null || s.ended || !s.ready) {
            listener.onRequestFailed();
            return;
        }
        com.tencent.start.sdk.settings.CGSettings settings = com.tencent.start.sdk.settings.CGSettings.getInstance();
        try {
            JSONObject result = new JSONObject().put("resolution", settings.getResolution()).put("fps", settings.getFps())
                    .put("video_setting", videoSetting);
            CGLogger.cglogi("game " + s.gameId + " stream now " + result);
            HANDLER.post(() -> listener.onRequestResult(result));
        } catch (JSONException e) {
            listener.onRequestFailed();
        }
    }

    /** The user's game still runs on its machine (the app went away without stopping it): it can be resumed. */
    public static synchronized boolean isRecoverable(String gameId, String userId) {
        Session s = session;
        return s != null && !s.ended && s.ready && s.gameId.equals(gameId) && s.userId.equals(userId);
    }

    /** Setting: the page the phone app's code opens (this machine by default). */
    public static final String PHONE_SETTING = "start.phone.server";
    /** Seconds a phone code lasts before the app asks for a new one. */
    static final int PHONE_CODE_SECONDS = 300;

    /**
     * The code a phone scans to become a controller: the phone page with the TV's controller server
     * (address and port on this network), answered as the QR image of that page in the service's
     * data form "data:image/png;base64,<PNG>".
     */
    public static void phoneCode(String ip, int port, String wifi, String gameId, CGStartMiniProgramQrCodeListener listener) {
        android.net.Uri page = android.net.Uri.parse(System.getProperty(PHONE_SETTING, "http://localhost:8080/phone")).buildUpon()
                .appendQueryParameter("ip", ip).appendQueryParameter("port", String.valueOf(port))
                .appendQueryParameter("wifi", wifi).appendQueryParameter("game_id", gameId).build();
        com.google.zxing.common.BitMatrix code;
        try {
            // one pixel a module (quiet zone included), drawn 8 pixels a module below
            code = new com.google.zxing.qrcode.QRCodeWriter().encode(page.toString(), com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(code.getWidth() * 8, code.getHeight() * 8,
                android.graphics.Bitmap.Config.ARGB_8888);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setPixel(x, y, code.get(x / 8, y / 8) ? Color.BLACK : Color.WHITE);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        listener.onSuccess(PHONE_CODE_SECONDS, "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /** A game is started and not yet stopped. */
    public static synchronized boolean hasStartGame() {
        return session != null && !session.ended;
    }

    /** Queue position of the running start: 0 when it waits in no queue. */
    public static synchronized int queueIndex() {
        return session == null ? 0 : session.queueIndex;
    }
}
