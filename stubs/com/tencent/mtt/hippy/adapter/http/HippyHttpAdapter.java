// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter): performs fetch requests for the page script.
package com.tencent.mtt.hippy.adapter.http;

public interface HippyHttpAdapter {
    interface HttpTaskCallback {
        void onTaskSuccess(HippyHttpRequest request, Object response) throws Exception;
        void onTaskFailed(HippyHttpRequest request, Throwable error);
    }

    void sendRequest(HippyHttpRequest request, HttpTaskCallback callback);
    void destroyIfNeed();
}
