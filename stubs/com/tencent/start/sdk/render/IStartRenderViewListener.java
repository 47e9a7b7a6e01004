// Stand-in for the cloud-game streaming SDK's render-view callbacks (SDK not in the tree): told
// when the wrapped view's surface appears, changes size, and goes away.
package com.tencent.start.sdk.render;

public interface IStartRenderViewListener {
    void onStartViewReady();

    void onStartViewChanged(int width, int height);

    void onStartViewDestroy();
}
