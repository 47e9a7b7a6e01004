// Stand-in for the app's outside HTTP servers that are not here: the update server (GET
// /upgrade/cfg/get answers with the latest release of upgrade.json, GET /upgrade/download/FILE
// serves its package file) and the device auth-check server (POST /api/tv/auth/check answers from
// auth.json: a device it lists gets its code and config, any other the refusal code). One small
// HTTP server on this machine. The app finds it through the settings start.upgrade.server and
// start.auth.server; when they are not given, the server takes a free port and sets them. The data files are the settings start.upgrade.data and start.auth.data,
// else the files next to this one in stubs/.
package com.tencent.start.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final String UPGRADE_SETTING = "start.upgrade.server";
    public static final String AUTH_SETTING = "start.auth.server";
    public static final String UPGRADE_DATA_SETTING = "start.upgrade.data";
    public static final String AUTH_DATA_SETTING = "start.auth.data";
    static final String DIR = "stubs/com/tencent/start/server/";

    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server once per process; gives its address (http://127.0.0.1:PORT). */
    public static synchronized String start() throws IOException {
        if (server != null) return address();
        String upgrade = System.getProperty(UPGRADE_SETTING);
        int port = upgrade != null ? URI.create(upgrade).getPort() : 0;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upgrade/cfg/get", StandInServer::releaseInfo);
        server.createContext("/upgrade/download/", StandInServer::download);
        server.createContext("/api/tv/auth/check", StandInServer::authCheck);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        if (upgrade == null) System.setProperty(UPGRADE_SETTING, address() + "/upgrade");
        if (System.getProperty(AUTH_SETTING) == null) System.setProperty(AUTH_SETTING, address() + "/api");
        return address();
    }

    private static String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static File dataFile(String setting, String name) {
        return new File(System.getProperty(setting, DIR + name));
    }

    private static JSONObject readJson(File file) throws IOException {
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("broken data in " + file, e);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendJson(HttpExchange exchange, JSONObject answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String md5(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * The update server's config answer: the latest release under the key the client asks for
     * (biztypes), its "value" a JSON text with the package's md5 (of the file, unless the data
     * gives one) and download URL. Comparing versions is the client's part.
     */
    private static void releaseInfo(HttpExchange exchange) throws IOException {
        try {
            File data = dataFile(UPGRADE_DATA_SETTING, "upgrade.json");
            JSONObject release = readJson(data);
            File file = new File(data.getAbsoluteFile().getParentFile(), release.getString("file"));
            JSONObject value = new JSONObject();
            value.put("md5", release.has("md5") ? release.getString("md5") : md5(file));
            value.put("downloadurl", address() + "/upgrade/download/" + file.getName());
            for (String key : new String[]{"latestversion", "latestversioncode", "whatsnew", "forceupdate",
                    "showfeatures", "cleanInstall"}) {
                if (release.has(key)) value.put(key, release.get(key));
            }
            JSONObject configs = new JSONObject().put(query(exchange, "biztypes"),
                    new JSONObject().put("value", value.toString()));
            sendJson(exchange, new JSONObject().put("ret_code", 200).put("configs", configs));
        } catch (IOException | JSONException e) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, ("{\"ret_code\": 500, \"msg\": " + JSONObject.quote(String.valueOf(e.getMessage())) + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void download(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File file = new File(dataFile(UPGRADE_DATA_SETTING, "upgrade.json").getAbsoluteFile().getParentFile(), name);
        if (!file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    /**
     * The auth-check answer: the first device of the data whose brand and model are those asked
     * about gets its code (0 certified) and config; any other device gets the refusal code.
     */
    private static void authCheck(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(readBody(exchange.getRequestBody()));
            JSONObject data = readJson(dataFile(AUTH_DATA_SETTING, "auth.json"));
            JSONArray devices = data.optJSONArray("devices");
            for (int i = 0; devices != null && i < devices.length(); i++) {
                JSONObject device = devices.getJSONObject(i);
                if (device.optString("brand").equalsIgnoreCase(request.optString("brand"))
                        && device.optString("model").equalsIgnoreCase(request.optString("model"))) {
                    JSONObject answer = new JSONObject().put("code", device.getInt("code"));
                    if (device.has("config")) answer.put("config", device.getJSONObject("config"));
                    sendJson(exchange, answer);
                    return;
                }
            }
            sendJson(exchange, new JSONObject().put("code", data.getInt("refused_code"))
                    .put("msg", data.optString("refused_msg")));
        } catch (JSONException e) {
            send(exchange, 400, new byte[0]);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
