// Part of the cloud-game SDK stand-in (SDK not in the tree): the service's operation pop-ups and its
// strategy centre, answering from a data file, the setting "start.popup.data" (a path; without it
// no pop-ups are configured). The data: {"scenes": {SCENE: [POPUP...]}, "user_dialogs": [POPUP...],
// "commands": [{"key": KEY, "data": TEXT}]}; a POPUP holds the fields the app reads (type, id,
// title, content, url_type, url, buttons, ...), the ones it leaves out get the service's defaults.
// The strategy centre pushes the commands once the app connects. Button clicks and executed
// dialogs are kept, so that a run can print them.
package com.tencent.start.sdk.game;

import com.tencent.start.sdk.listener.CGPopupWindowButtonClickCallbackListener;
import com.tencent.start.sdk.listener.CGPopupWindowListener;
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener;
import com.tencent.start.sdk.listener.CGStartUserDialogListListener;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PopupService {
    public static final String DATA_SETTING = "start.popup.data";
    public static final int STATUS_CONNECTED = 1;

    /** The buttons pressed ("ticket/button index") and the dialogs executed ("dialog id/action"). */
    public static final List<String> clicks = new CopyOnWriteArrayList<>();
    public static final List<String> executed = new CopyOnWriteArrayList<>();

    private PopupService() {
    }

    private static JSONObject data() throws IOException, JSONException {
        String path = System.getProperty(DATA_SETTING);
        if (path == null || path.isEmpty()) return new JSONObject();
        return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    /** A pop-up as the service sends it: the data's fields over the defaults. */
    private static JSONObject popup(JSONObject item) throws JSONException {
        String id = item.optString("id", "0");
        JSONObject out = new JSONObject()
                .put("id", id).put("type", "txt").put("title", "").put("content", "").put("level", 0)
                .put("index", 0).put("url_type", "click").put("url", "").put("param", "")
                .put("bg_img_url", "").put("img_url", "").put("has_x", false)
                .put("confirm_ticket", "ticket-" + id);
        JSONArray names = item.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            out.put(names.getString(i), item.get(names.getString(i)));
        }
        return out;
    }

    private static JSONArray popups(JSONArray items) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) out.put(popup(items.getJSONObject(i)));
        return out;
    }

    /** The pop-ups of each scene asked for (a JSON array of scene names). */
    public static void windowInfo(String scenesAsked, CGPopupWindowListener listener) {
        try {
            JSONObject configured = data().optJSONObject("scenes");
            JSONArray asked = new JSONArray(scenesAsked);
            JSONObject scenes = new JSONObject();
            for (int i = 0; i < asked.length(); i++) {
                String scene = asked.getString(i);
                scenes.put(scene, popups(configured == null ? null : configured.optJSONArray(scene)));
            }
            listener.onSuccess(new JSONObject().put("data", new JSONObject().put("scenes", scenes)).toString());
        } catch (IOException | JSONException e) {
            CGLogger.cglogi("PopupService windowInfo: " + e);
            listener.onError(StartSDKInner.MODULE_SDK, StartSDKInner.ERROR_NO_SERVICE, 0);
        }
    }

    public static void buttonClick(String ticket, int buttonIndex, CGPopupWindowButtonClickCallbackListener listener) {
        clicks.add(ticket + "/" + buttonIndex);
        listener.onSuccess();
    }

    /** The dialogs the service holds for the user (the app's notices and commerce pop-ups). */
    public static void userDialogs(CGStartUserDialogListListener listener) {
        try {
            JSONArray dialogs = popups(data().optJSONArray("user_dialogs"));
            listener.onSuccess(new JSONObject().put("start_dialog_ticket", "ticket-user-dialogs")
                    .put("data", dialogs).toString());
        } catch (IOException | JSONException e) {
            CGLogger.cglogi("PopupService userDialogs: " + e);
            listener.onError(StartSDKInner.MODULE_SDK, StartSDKInner.ERROR_NO_SERVICE, 0);
        }
    }

    public static void dialogExecuted(String dialogId, int actionType) {
        executed.add(dialogId + "/" + actionType);
    }

    /** The strategy centre: connected at once, then it pushes the data's commands in turn. */
    public static void connect(CGStartPersistentConnectionServiceListener listener) {
        listener.onStatus(STATUS_CONNECTED, "connected");
        new Thread(() -> {
            try {
                JSONArray commands = data().optJSONArray("commands");
                for (int i = 0; commands != null && i < commands.length(); i++) {
                    JSONObject command = commands.getJSONObject(i);
                    listener.onCommand(0, i + 1, command.getString("key"), command.optString("data"));
                }
            } catch (IOException | JSONException e) {
                CGLogger.cglogi("PopupService commands: " + e);
            }
        }, "strategy-centre").start();
    }
}
