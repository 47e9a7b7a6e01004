// Stand-in for the JS page bundle update server (not rebuilt), served by LocalServer under /evvivo.
// Bundles come from data: files <module>-<version>.jsbundle in the folder of the setting
// "start.evvivo.bundles" (a system property, default the bundles folder next to this file).
// GET /evvivo/cfg/get?biztypes=android-tv-evvivo-<module>-v2 answers in the config service's form,
//   {"ret_code":200,"configs":{"<biztypes>":{"value":"<update answer>"}}}, the update answer being
//   {"iResult":0,"vstModules":[{"sModuleName","iVersionCode","sMinAppVer","sMaxAppVer",
//   "stTotalPkg":{"sUrl","sMd5"}}]} for the newest bundle of the module (no module when it has none);
// GET /evvivo/bundle/<module>-<version>.zip gives that bundle zipped as index.android.jsbundle.
package com.tencent.start.sdk.game;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BundleServer {
    public static final String PATH = "/evvivo";
    public static final String BUNDLES_SETTING = "start.evvivo.bundles";
    static final String DEFAULT_BUNDLES = "stubs/com/tencent/start/sdk/bundles";
    private static final String BIZ_PREFIX = "android-tv-evvivo-";
    private static final String BIZ_SUFFIX = "-v2";

    private BundleServer() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        try {
            if (path.equals("/cfg/get")) {
                String biz = LocalServer.query(exchange, "biztypes");
                LocalServer.replyJson(exchange, config(exchange, biz));
            } else if (path.startsWith("/bundle/") && path.endsWith(".zip")) {
                File bundle = new File(folder(), path.substring("/bundle/".length(), path.length() - 4) + ".jsbundle");
                if (bundle.isFile()) LocalServer.reply(exchange, 200, "application/zip", zip(bundle));
                else LocalServer.reply(exchange, 404, "text/plain", new byte[0]);
            } else {
                LocalServer.reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException | NoSuchAlgorithmException e) {
            LocalServer.reply(exchange, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    private static File folder() {
        return new File(System.getProperty(BUNDLES_SETTING, DEFAULT_BUNDLES));
    }

    private static String config(HttpExchange exchange, String biz) throws JSONException, IOException, NoSuchAlgorithmException {
        JSONObject answer = new JSONObject().put("iResult", 0);
        JSONArray modules = new JSONArray();
        if (biz.startsWith(BIZ_PREFIX) && biz.endsWith(BIZ_SUFFIX)) {
            String module = biz.substring(BIZ_PREFIX.length(), biz.length() - BIZ_SUFFIX.length());
            File newest = null;
            int version = -1;
            File[] files = folder().listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (!name.startsWith(module + "-") || !name.endsWith(".jsbundle")) continue;
                try {
                    int v = Integer.parseInt(name.substring(module.length() + 1, name.length() - ".jsbundle".length()));
                    if (v > version) {
                        version = v;
                        newest = file;
                    }
                } catch (NumberFormatException ignored) {
                    // another module whose name starts like this one
                }
            }
            if (newest != null) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                modules.put(new JSONObject().put("sModuleName", module).put("iVersionCode", version)
                        .put("sMinAppVer", 0).put("sMaxAppVer", 0)
                        .put("stTotalPkg", new JSONObject()
                                .put("sUrl", "http://" + host + PATH + "/bundle/" + module + "-" + version + ".zip")
                                .put("sMd5", md5(zip(newest)))));
            }
        }
        answer.put("vstModules", modules);
        return new JSONObject().put("ret_code", 200)
                .put("configs", new JSONObject().put(biz, new JSONObject().put("value", answer.toString()))).toString();
    }

    /** The bundle as the app unpacks it; a fixed entry time keeps the bytes, and so the MD5, the same. */
    private static byte[] zip(File bundle) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("index.android.jsbundle");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(Files.readAllBytes(bundle.toPath()));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
