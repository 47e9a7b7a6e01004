// Part of the cloud-game SDK stand-in (SDK not in the tree): the account service of a signed-in
// user (the user of a start token that the sign-in service, LoginService, issued). Billing is not
// served, so nobody has paid: the user is not VIP, has no play time, assets or points. The products
// for sale and the coupons come from a data file (setting "start.sdk.products", else products.json
// beside games.json in stubs/, else the class-path resource). The games a user starts are kept and
// served back as his game list.
package com.tencent.start.sdk.game;

import android.content.Context;

import com.tencent.start.sdk.CGGameListResultListener;
import com.tencent.start.sdk.CGStartProductListListener;
import com.tencent.start.sdk.CGStartUserInfoListener;
import com.tencent.start.sdk.listener.CGCouponListListener;
import com.tencent.start.sdk.listener.CGStartUserAssetsListener;
import com.tencent.start.sdk.listener.CGStartUserIntegralListener;
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountService {
    public static final String PRODUCTS_SETTING = "start.sdk.products";
    static final String STUB_FILE = "stubs/com/tencent/start/sdk/products.json";
    static final String RESOURCE = "com/tencent/start/sdk/products.json";

    private static AccountService current;

    private final Context app;
    private final LoginService login;
    private final Map<String, List<String>> gamesByUser = new HashMap<>();

    private AccountService(Context app, LoginService login) {
        this.app = app;
        this.login = login;
    }

    /** The service of this app, beside its sign-in service. */
    public static synchronized AccountService of(Context context) {
        LoginService login = LoginService.of(context);
        if (current == null || current.login != login) {
            current = new AccountService(context == null ? null : context.getApplicationContext(), login);
        }
        return current;
    }

    /** The user of a token, or null (and the listener told "not signed in") when there is none. */
    private String user(String startToken, ErrorListener listener) {
        String userId = login.userOf(startToken);
        if (userId == null) {
            listener.onError(StartSDKInner.MODULE_LOGIN, StartSDKInner.ERROR_NOT_SIGNED_IN, LoginService.SUB_NOT_SIGNED_IN);
        }
        return userId;
    }

    private interface ErrorListener {
        void onError(int errorType, int errorCode, int subErrorCode);
    }

    public void userInfo(String startToken, CGStartUserInfoListener listener) {
        String userId = user(startToken, listener::onError);
        if (userId != null) {
            listener.onSuccess(json("nick_name", "User " + userId, "figure_url", ""));
        }
    }

    /** Not VIP in any of the three kinds: nothing was ever paid. */
    public void vipInfo(String startToken, CGStartUserVipInfoListener listener) {
        if (user(startToken, listener::onError) == null) return;
        JSONObject answer = new JSONObject();
        try {
            for (String kind : new String[]{"vip", "tv_vip", "svip"}) {
                answer.put(kind, new JSONObject().put("open_ts", 0L).put("close_ts", 0L)
                        .put("expire_days", 0).put("vip_flag", 0));
            }
        } catch (JSONException ignored) {
            // plain values
        }
        listener.onSuccess(answer.toString());
    }

    /** No play cards, no speed-ups, no play time left. */
    public void assets(String startToken, CGStartUserAssetsListener listener) {
        if (user(startToken, listener::onError) == null) return;
        JSONObject answer = new JSONObject();
        try {
            answer.put("interests_sum_detail", new JSONArray()).put("time_sum", new JSONObject().put("left_minute", 0));
        } catch (JSONException ignored) {
            // plain values
        }
        listener.onSuccess(answer.toString());
    }

    public void integral(String startToken, CGStartUserIntegralListener listener) {
        if (user(startToken, listener::onError) == null) return;
        listener.onSuccess("{\"available\":0}");
    }

    /** The products of the data file, as a JSON array. */
    public void products(CGStartProductListListener listener) {
        JSONObject file = readFile();
        if (file == null) {
            listener.onError(StartSDKInner.MODULE_PAY, StartSDKInner.ERROR_NO_SERVICE, 0);
        } else {
            JSONArray products = file.optJSONArray("products");
            listener.onSuccess((products == null ? new JSONArray() : products).toString());
        }
    }

    /** The user's coupons: those of the data file. */
    public void coupons(String startToken, CGCouponListListener listener) {
        if (user(startToken, listener::onError) == null) return;
        JSONObject file = readFile();
        JSONObject data = new JSONObject();
        try {
            for (String kind : new String[]{"coupons", "svip_coupons", "goods_coupons"}) {
                JSONArray list = file == null ? null : file.optJSONArray(kind);
                data.put(kind, list == null ? new JSONArray() : list);
            }
            listener.onSuccess(new JSONObject().put("code", 0).put("data", data).toString());
        } catch (JSONException e) {
            listener.onError(StartSDKInner.MODULE_PAY, StartSDKInner.ERROR_NO_SERVICE, 0);
        }
    }

    /** A game started for the signed-in user: it heads his game list. */
    public synchronized void gameStarted(String gameId) {
        String userId = login.userId();
        if (userId.isEmpty() || gameId == null || gameId.isEmpty()) return;
        List<String> games = gamesByUser.get(userId);
        if (games == null) gamesByUser.put(userId, games = new ArrayList<>());
        games.remove(gameId);
        games.add(0, gameId);
    }

    /** The games the token's user started, in the game service's list form. */
    public void myGames(String startToken, CGGameListResultListener listener) {
        String userId = user(startToken, listener::onError);
        if (userId == null) return;
        List<String> games;
        synchronized (this) {
            games = new ArrayList<>(gamesByUser.containsKey(userId) ? gamesByUser.get(userId) : new ArrayList<String>());
        }
        listener.onSuccess(GameListSource.gameList(app, games));
    }

    private static String json(String... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) object.put(pairs[i], pairs[i + 1]);
        } catch (JSONException ignored) {
            // plain values
        }
        return object.toString();
    }

    private static JSONObject readFile() {
        String path = System.getProperty(PRODUCTS_SETTING);
        File file = new File(path != null ? path : STUB_FILE);
        try (InputStream in = file.isFile() ? new FileInputStream(file)
                : AccountService.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            if (in == null) throw new IOException("no products file at " + file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            CGLogger.cgerror(StartSDKInner.MODULE_PAY, StartSDKInner.ERROR_NO_SERVICE, 0, "products: " + e);
            return null;
        }
    }
}
