// Part of the cloud-game SDK stand-in (SDK not in the tree): the redirect service of the web pages.
// The page server is not rebuilt: the setting "start.web.server" (a system property, default this
// machine, http://127.0.0.1:8080/web) names it, and a page's redirect link is that server with the
// page's own path, query and fragment (a single-page app's route and its parameters), valid for the
// lifetime asked for. A URL that is no absolute http(s)
// address is refused.
package com.tencent.start.sdk.game;

import com.tencent.start.sdk.CGStartRedirectUrlListener;

import java.net.URI;
import java.net.URISyntaxException;

public final class WebPageService {
    public static final String SERVER_SETTING = "start.web.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/web";

    private WebPageService() {
    }

    static void redirect(String url, int lifetime, CGStartRedirectUrlListener listener) {
        URI page;
        try {
            page = new URI(url == null ? "" : url);
        } catch (URISyntaxException e) {
            page = null;
        }
        if (page == null || page.getHost() == null || !("http".equals(page.getScheme()) || "https".equals(page.getScheme()))) {
            listener.onError(StartSDKInner.MODULE_SDK, StartSDKInner.ERROR_NO_SERVICE, 0);
            return;
        }
        String path = page.getRawPath() == null ? "" : page.getRawPath();
        String query = page.getRawQuery() == null ? "" : "?" + page.getRawQuery();
        String fragment = page.getRawFragment() == null ? "" : "#" + page.getRawFragment();
        listener.onSuccess(System.getProperty(SERVER_SETTING, DEFAULT_SERVER) + path + query + fragment, lifetime);
    }
}
