// Stand-in for the protocol pages' server (user agreement, privacy policy, children's privacy,
// third-party SDK list, ...; not rebuilt), served by LocalServer under /protocol, the app's setting
// "start.protocol.server" (UrlConfig.protocolHost). GET /protocol/<path> gives the file <path> of the
// folder of the setting "start.protocol.pages" (default the protocol folder next to this file's
// package folder), a path ending in "/" its index.html; any other path is not found (404).
package com.tencent.start.sdk.game;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ProtocolPageServer {
    public static final String PATH = "/protocol";
    public static final String PAGES_SETTING = "start.protocol.pages";
    static final String DEFAULT_PAGES = "stubs/com/tencent/start/sdk/protocol";

    private ProtocolPageServer() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        if (path.isEmpty() || path.endsWith("/")) path += "index.html";
        File page = new File(System.getProperty(PAGES_SETTING, DEFAULT_PAGES), path);
        if (page.isFile()) LocalServer.reply(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
        else LocalServer.reply(exchange, 404, "text/plain", new byte[0]);
    }
}
