// Stand-in for the service's update servers (not rebuilt here): the config service's /cfg/get (the plugin
// info and the other settings it serves by biz type), the hot-patch check and the files they point at,
// served over HTTP on this machine from a folder: cfg/<biztype>.json is the value of that biz type,
// patch/check.json the patch check's answer ({} = no patch; a relative "url" is a file of the folder, whose
// address the stand-in fills in), and any other path a file of the folder.
package com.tencent.start.sdk.server;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateServer {
    /** Setting: the folder to serve; when set, the start serves it and points the settings below at it. */
    public static final String DIR_SETTING = "start.update.dir";
    public static final String CFG_SERVER_SETTING = "start.cfg.server";
    public static final String PATCH_SERVER_SETTING = "start.patch.server";

    private final HttpServer server;
    private final File root;
    /** The paths of the files it has served, in order (a run or test can tell a download has been made). */
    public final List<String> served = new CopyOnWriteArrayList<>();

    private UpdateServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves [root] on a free port of this machine and points the config and patch settings at it (a patch server given is kept). */
    public static UpdateServer start(File root) throws IOException {
        UpdateServer updates = new UpdateServer(root);
        System.setProperty(CFG_SERVER_SETTING, updates.url());
        if (System.getProperty(PATCH_SERVER_SETTING) == null) {
            System.setProperty(PATCH_SERVER_SETTING, updates.url() + "/patch");
        }
        return updates;
    }

    /** The folder served when {@link #DIR_SETTING} is not given: the config data shipped here (cfg/). */
    public static final String DEFAULT_DIR = "stubs/com/tencent/start/sdk/server/updates";

    /** Starts one on the folder that the setting {@link #DIR_SETTING} names, else on {@link #DEFAULT_DIR}. */
    public static UpdateServer startFromSetting() throws IOException {
        String dir = System.getProperty(DIR_SETTING);
        return start(new File(dir == null || dir.isEmpty() ? DEFAULT_DIR : dir));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Uri uri = Uri.parse(exchange.getRequestURI().toString());
        byte[] body;
        try {
            body = "/cfg/get".equals(uri.getPath()) ? configs(uri)
                    : "/patch/check".equals(uri.getPath()) ? patchCheck() : file(uri.getPath());
        } catch (Exception e) {
            body = null;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served.add(uri.getPath());
        }
        exchange.close();
    }

    /** The config service's answer: each asked biz type that has a file, with that file as its value. */
    private byte[] configs(Uri uri) throws Exception {
        JSONObject configs = new JSONObject();
        for (String bizType : uri.getQueryParameters("biztypes")) {
            File value = new File(root, "cfg/" + bizType + ".json");
            if (value.isFile()) {
                configs.put(bizType, new JSONObject().put("value", read(value)));
            }
        }
        return new JSONObject().put("ret_code", 200).put("configs", configs).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The patch check's answer: patch/check.json, its relative "url" (a file of the folder) made this server's address. */
    private byte[] patchCheck() throws Exception {
        byte[] body = file("/patch/check.json");
        if (body == null) {
            return null;
        }
        JSONObject check = new JSONObject(new String(body, StandardCharsets.UTF_8));
        String url = check.optString("url");
        if (!url.isEmpty() && Uri.parse(url).getScheme() == null) {
            check.put("url", url() + "/" + url.replaceFirst("^/", ""));
        }
        return check.toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] file(String path) throws IOException {
        File file = new File(root, path);
        if (!file.isFile()) {
            file = new File(root, path + ".json");
        }
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
