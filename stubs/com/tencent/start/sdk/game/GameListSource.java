// Part of the cloud-game SDK stand-in (SDK not in the tree): the game service's list of games,
// read from a data file instead of the service. The file is the setting "start.sdk.games" (a
// system property naming a path), else games.json next to this file in stubs/, else the resource
// com/tencent/start/sdk/games.json on the class path. Its form is the service's answer:
// {"data": {"image_base_url": "...", "game_infos": [{"game_id": "...", "name": "...", ...}]}}.
package com.tencent.start.sdk.game;

import android.content.Context;

import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public final class GameListSource {
    public static final String SETTING = "start.sdk.games";
    static final String STUB_FILE = "stubs/com/tencent/start/sdk/games.json";
    static final String RESOURCE = "com/tencent/start/sdk/games.json";

    private GameListSource() {
    }

    public static String describe() {
        String path = System.getProperty(SETTING);
        if (path != null) return path;
        return new File(STUB_FILE).isFile() ? new File(STUB_FILE).getAbsolutePath() : "classpath:" + RESOURCE;
    }

    private static String read() throws IOException {
        String path = System.getProperty(SETTING);
        File file = new File(path != null ? path : STUB_FILE);
        InputStream in = file.isFile() ? new FileInputStream(file)
                : GameListSource.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) throw new IOException("no game list at " + describe());
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * The list in the service's form, holding the games whose ids are in ids (all when ids is
     * null). A missing or broken file gives an empty list.
     */
    public static String gameList(Context context, Collection<String> ids) {
        JSONObject answer = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray games = new JSONArray();
        try {
            JSONObject file = new JSONObject(read());
            JSONObject fileData = file.optJSONObject("data");
            if (fileData != null) {
                data.put("image_base_url", fileData.optString("image_base_url", ""));
                JSONArray all = fileData.optJSONArray("game_infos");
                for (int i = 0; all != null && i < all.length(); i++) {
                    JSONObject game = all.getJSONObject(i);
                    if (ids == null || ids.contains(game.optString("game_id"))) games.put(game);
                }
            }
        } catch (IOException | JSONException e) {
            CGLogger.cgerror(StartSDKInner.MODULE_SDK, StartSDKInner.ERROR_NO_SERVICE, 0, "game list: " + e);
        }
        try {
            data.put("game_infos", games);
            answer.put("data", data);
        } catch (JSONException ignored) {
            // plain values
        }
        return answer.toString();
    }

    /**
     * The maintenance answer for the games whose ids are in ids: the service is up unless under
     * maintenance (MaintainService), and each game
     * of the list has the status its entry holds (real_status), with no online/offline window.
     */
    public static String maintainStatus(Context context, Collection<String> ids) {
        JSONObject answer = new JSONObject();
        JSONArray status = new JSONArray();
        try {
            JSONArray games = new JSONObject(gameList(context, ids)).getJSONObject("data").getJSONArray("game_infos");
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                status.put(new JSONObject()
                        .put("gameId", game.optString("game_id"))
                        .put("gameStatus", game.optInt("real_status", game.optInt("status", 1)))
                        .put("onlineTime", 0L)
                        .put("offlineTime", 0L));
            }
            long online = MaintainService.onlineTime();
            answer.put("serviceAvailable", online == 0L)
                    .put("serviceStatus", online == 0L ? 1 : 2)
                    .put("serviceOnlineTime", online)
                    .put("serviceOfflineTime", 0L)
                    .put("serverTime", System.currentTimeMillis() / 1000)
                    .put("data", status);
        } catch (JSONException ignored) {
            // plain values
        }
        return answer.toString();
    }
}
