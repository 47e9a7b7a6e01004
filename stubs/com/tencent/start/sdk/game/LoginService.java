// Part of the cloud-game SDK stand-in (SDK not in the tree): the sign-in service and the phone that
// scans its codes. There is no login server or phone here. A login QR code and its state URL point
// at this machine (setting "start.login.server"); the app's poll of the state URL is answered as
// the phone does with each code shown, in turn (setting "start.login.phone", a list such as
// "confirm" or "expire,confirm"; codes past the list are never scanned, so the app stays signed
// out). A confirmed code signs in a user derived from it (user id, start token, not VIP); the
// tokens issued sign in again (a restart) until logout; the user's privilege (1: the debug
// settings) comes from the setting "start.login.privilege" (0 by default). Child protection answers
// from the setting "start.child.protect" (adult, or realname: real-name authentication is asked for).
package com.tencent.start.sdk.game;

import android.content.Context;

import com.tencent.start.sdk.CGAuthorizedResultListener;
import com.tencent.start.sdk.CGStartChildProtectListener;
import com.tencent.start.sdk.listener.CGHttpRequestListener;
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class LoginService {
    public static final String SERVER_SETTING = "start.login.server";
    public static final String PHONE_SETTING = "start.login.phone";
    public static final String CHILD_PROTECT_SETTING = "start.child.protect";
    public static final String PRIVILEGE_SETTING = "start.login.privilege";

    /** The states of a code, as the app's poll (StartCodeScanLogin) reads them. */
    public static final int STATE_WAITING = 1;
    public static final int STATE_SCANNED = 2;
    public static final int STATE_EXPIRED = 3;
    public static final int STATE_CANCELLED = 4;
    public static final int STATE_CONFIRMED = 5;

    /** The service's sub codes: nobody is signed in; the token is not (or no longer) valid. */
    public static final int SUB_NOT_SIGNED_IN = 22001;
    public static final int SUB_TOKEN_INVALID = 22002;

    /** A poll of a code nobody has scanned is held this long (long poll), then answered "waiting". */
    static final long HOLD_MILLIS = 1000;

    private static LoginService current;

    private final Context app;
    private final Map<String, Code> codesByKey = new HashMap<>();
    private final Map<String, Code> codesByValue = new HashMap<>();
    private final Map<String, String> usersByToken = new HashMap<>();
    private int codesShown;
    private String token = "";

    private static final class Code {
        final String value = String.valueOf(100000000L + (UUID.randomUUID().getLeastSignificantBits() & Long.MAX_VALUE) % 900000000L);
        final String key = UUID.randomUUID().toString();
        final String phone;
        int polls;
        int state = STATE_WAITING;
        boolean used;

        Code(String phone) {
            this.phone = phone;
        }
    }

    private LoginService(Context app) {
        this.app = app;
    }

    /** The service of this app: a new app (a new install) starts with no codes and no tokens. */
    public static synchronized LoginService of(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (current == null || (app != null && current.app != app)) current = new LoginService(app);
        return current;
    }

    public static String server() {
        return System.getProperty(SERVER_SETTING, "http://localhost:8080/login");
    }

    public boolean isStateUrl(String url) {
        return url != null && url.startsWith(server() + "/state");
    }

    /** A new code, its state URL and the key its poll sends; the poll is held (interval 0). */
    public void requestQrCode(CGStartLoginQRCodeListener listener) {
        Code code;
        synchronized (this) {
            String[] plan = System.getProperty(PHONE_SETTING, "").split(",");
            code = new Code(codesShown < plan.length ? plan[codesShown].trim() : "");
            codesShown++;
            codesByKey.put(code.key, code);
            codesByValue.put(code.value, code);
        }
        CGLogger.cglogi("login: code " + code.value + ", the phone will " + (code.phone.isEmpty() ? "not scan it" : code.phone));
        listener.onSuccess(server() + "/qrcode?code=" + code.value, server() + "/state", code.key, 0, 0);
    }

    /** Answers a poll of the state URL (body {"key": ...}) as the phone has acted on the code. */
    public void answerState(String body, CGHttpRequestListener listener) {
        String key;
        try {
            key = new JSONObject(body == null ? "" : body).optString("key");
        } catch (JSONException e) {
            listener.onError(StartSDKInner.MODULE_HTTP, 400, 0);
            return;
        }
        int state;
        String value = "";
        synchronized (this) {
            Code code = codesByKey.get(key);
            if (code == null) {
                state = STATE_EXPIRED;
            } else {
                code.polls++;
                if (code.state == STATE_WAITING || code.state == STATE_SCANNED) code.state = phoneStep(code);
                state = code.state;
                value = code.value;
            }
        }
        if (state == STATE_WAITING) {
            try {
                Thread.sleep(HOLD_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", 0).put("state", state);
            if (state == STATE_CONFIRMED) answer.put("data", new JSONObject().put("code", value));
        } catch (JSONException ignored) {
            // plain values
        }
        listener.onSuccess(answer.toString());
    }

    /** The phone scans the code at the first poll, then confirms or cancels it at the next one. */
    private static int phoneStep(Code code) {
        switch (code.phone) {
            case "confirm":
                return code.polls == 1 ? STATE_SCANNED : STATE_CONFIRMED;
            case "cancel":
                return code.polls == 1 ? STATE_SCANNED : STATE_CANCELLED;
            case "expire":
                return STATE_EXPIRED;
            default:
                return STATE_WAITING;
        }
    }

    /** Signs in the user of a confirmed code (once per code), issuing a start token. */
    public void loginByQrCode(String value, CGAuthorizedResultListener listener) {
        String userId;
        String issued;
        synchronized (this) {
            Code code = codesByValue.get(value);
            if (code == null || code.state != STATE_CONFIRMED || code.used) {
                issued = null;
                userId = null;
            } else {
                code.used = true;
                userId = String.valueOf(10000000L + Long.parseLong(code.value) % 90000000L);
                issued = "st-" + UUID.randomUUID();
                usersByToken.put(issued, userId);
                token = issued;
            }
        }
        if (issued == null) {
            listener.onError(StartSDKInner.MODULE_LOGIN, StartSDKInner.ERROR_NOT_SIGNED_IN, SUB_NOT_SIGNED_IN);
        } else {
            listener.onSuccess(userJson(userId, issued));
        }
    }

    /** Signs in again with a token this service issued and nobody logged out. */
    public void loginByToken(String startToken, CGAuthorizedResultListener listener) {
        String userId;
        synchronized (this) {
            userId = usersByToken.get(startToken);
            if (userId != null) token = startToken;
        }
        if (userId == null) {
            listener.onError(StartSDKInner.MODULE_LOGIN, StartSDKInner.ERROR_NOT_SIGNED_IN, SUB_TOKEN_INVALID);
        } else {
            listener.onSuccess(userJson(userId, startToken));
        }
    }

    /** Ends the session: its token signs in no more. */
    public synchronized void logout() {
        usersByToken.remove(token);
        token = "";
    }

    /** The signed-in user's id, or "" when nobody is. */
    public synchronized String userId() {
        String userId = usersByToken.get(token);
        return userId == null ? "" : userId;
    }

    /**
     * The user a start token stands for, or the user id itself while that user is signed in (the
     * app passes either); null when neither is known.
     */
    public synchronized String userOf(String tokenOrUserId) {
        String userId = usersByToken.get(tokenOrUserId);
        return userId != null || !usersByToken.containsValue(tokenOrUserId) ? userId : tokenOrUserId;
    }

    /** The answer to the child-protection check of a sign-in or a launch. */
    public void childProtect(CGStartChildProtectListener listener) {
        if ("realname".equals(System.getProperty(CHILD_PROTECT_SETTING, "adult"))) {
            String userId = userId();
            listener.onProtectInstruction(3, "Real-name authentication",
                    "Scan the code with your phone and finish real-name authentication to play.",
                    server() + "/realname?user=" + userId, 1, "realname", "trace-" + userId);
        } else {
            listener.onOK();
        }
    }

    private static String userJson(String userId, String startToken) {
        JSONObject user = new JSONObject();
        try {
            user.put("userId", userId)
                    .put("startToken", startToken)
                    .put("userType", 0)
                    .put("openType", 0)
                    .put("vipFlag", 0)
                    .put("svipFlag", 0)
                    .put("openId", userId)
                    .put("privilege", Integer.parseInt(System.getProperty(PRIVILEGE_SETTING, "0")));
        } catch (JSONException ignored) {
            // plain values
        }
        return user.toString();
    }
}
