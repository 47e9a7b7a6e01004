// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.http.HippyHttpRequest): a fetch request from the page script.
package com.tencent.mtt.hippy.adapter.http;

public class HippyHttpRequest {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
