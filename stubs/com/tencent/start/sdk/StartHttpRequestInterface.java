// Stand-in for the cloud-game streaming SDK's HTTP hook (SDK not in the tree): the app hands the
// SDK an implementation that sends its requests; each returns the body and the HTTP status.
package com.tencent.start.sdk;

import android.util.Pair;

public interface StartHttpRequestInterface {
    Pair<String, Integer> get(String url, String cookie, int retry, int timeout);

    Pair<String, Integer> post(String url, String params, String cookie, String host, int retry, int timeout);
}
