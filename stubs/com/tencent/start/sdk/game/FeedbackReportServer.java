// Stand-in for the feedback SDK's report server (not rebuilt), served by LocalServer under /aisee,
// the feedback SDK's default server (setting "aisee.server"):
// GET  /aisee/categories  -> {"code":0,"data":[{"levelId","name"}]}, the categories of the data file
//      feedback_categories.json next to this file's package folder (setting "start.feedback.categories");
// GET  /aisee/credentials -> {"code":0,"data":{"secretId","secretKey","token","startTime","expiredTime"}},
//      short-lived upload credentials for the cloud-storage stand-in (valid 10 minutes);
// POST /aisee/feedback    (a report as JSON) -> {"code":0,"data":{"fid":".."}}: the report is kept
//      under a new feedback id and printed; the same report sent again gets no new id, and a
//      report with no text or no category is refused (code 400).
package com.tencent.start.sdk.game;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class FeedbackReportServer {
    public static final String PATH = "/aisee";
    public static final String CATEGORIES_SETTING = "start.feedback.categories";
    static final String DEFAULT_CATEGORIES = "stubs/com/tencent/start/sdk/feedback_categories.json";
    private static final Map<String, String> REPORTS = new LinkedHashMap<>();

    private FeedbackReportServer() {
    }

    /** The reports received so far, by feedback id (a copy). */
    public static synchronized Map<String, String> reports() {
        return new LinkedHashMap<>(REPORTS);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        try {
            if (path.equals("/categories")) {
                JSONArray data = new JSONArray(new String(Files.readAllBytes(
                        new File(System.getProperty(CATEGORIES_SETTING, DEFAULT_CATEGORIES)).toPath()), StandardCharsets.UTF_8));
                LocalServer.replyJson(exchange, new JSONObject().put("code", 0).put("data", data).toString());
            } else if (path.equals("/credentials")) {
                long now = System.currentTimeMillis() / 1000;
                LocalServer.replyJson(exchange, new JSONObject().put("code", 0).put("data", new JSONObject()
                        .put("secretId", UUID.randomUUID().toString()).put("secretKey", UUID.randomUUID().toString())
                        .put("token", UUID.randomUUID().toString()).put("startTime", now).put("expiredTime", now + 600)).toString());
            } else if (path.equals("/feedback") && "POST".equals(exchange.getRequestMethod())) {
                LocalServer.replyJson(exchange, receive(new JSONObject(read(exchange.getRequestBody()))));
            } else {
                LocalServer.reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            LocalServer.replyJson(exchange, "{\"code\":400,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    private static synchronized String receive(JSONObject report) throws JSONException {
        if (report.optString("content").trim().isEmpty() || report.optString("levelId").isEmpty()) {
            return new JSONObject().put("code", 400).put("msg", "a report needs a text and a category").toString();
        }
        String text = report.toString();
        if (REPORTS.containsValue(text)) {
            return new JSONObject().put("code", 0).put("data", new JSONObject()).toString();
        }
        String fid = String.valueOf(100001 + REPORTS.size());
        REPORTS.put(fid, text);
        System.out.println("FeedbackReportServer: report " + fid + ": " + text);
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("fid", fid)).toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
