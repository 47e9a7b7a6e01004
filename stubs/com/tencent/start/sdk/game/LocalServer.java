// Stand-in for the servers that are not rebuilt, on this machine: one HTTP server on 127.0.0.1 at
// the port of the setting "start.local.port" (a system property, default 8080, or a free port when
// that one is taken), where each server stand-in answers under its own path: /evvivo the JS page
// bundle update server (BundleServer), /aisee the feedback report server (FeedbackReportServer),
// /protocol the protocol pages' server (ProtocolPageServer).
// The host starts it once per process; the app finds it through the settings start.evvivo.server,
// aisee.server and start.protocol.server, which it sets when they are not given.
package com.tencent.start.sdk.game;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LocalServer {
    public static final String PORT_SETTING = "start.local.port";
    private static HttpServer server;

    private LocalServer() {
    }

    public static synchronized void start() {
        if (server != null) return;
        int port = Integer.getInteger(PORT_SETTING, 8080);
        try {
            server = bind(port);
        } catch (IOException e) {
            try {
                server = bind(0);
            } catch (IOException again) {
                System.err.println("LocalServer: no port to listen on (" + again.getMessage() + "), the stand-in servers stay off");
                return;
            }
        }
        server.createContext(BundleServer.PATH, BundleServer::handle);
        server.createContext(FeedbackReportServer.PATH, FeedbackReportServer::handle);
        server.createContext(ProtocolPageServer.PATH, ProtocolPageServer::handle);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        if (System.getProperty("start.evvivo.server") == null) System.setProperty("start.evvivo.server", base + BundleServer.PATH);
        if (System.getProperty("aisee.server") == null) System.setProperty("aisee.server", base + FeedbackReportServer.PATH);
        if (System.getProperty("start.protocol.server") == null) System.setProperty("start.protocol.server", base + ProtocolPageServer.PATH);
    }

    private static HttpServer bind(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void replyJson(HttpExchange exchange, String json) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a query parameter, or "" when it is absent. */
    static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
