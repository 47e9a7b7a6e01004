/*
 * Callbacks through which RemoteInputManager reports server start, errors, connection changes and
 * each kind of remote input, with each client identified by its connection id string.
 */
package com.tencent.start.sdk.game;

import org.java_websocket.WebSocket;

public interface IWSServerListener {
    public void onWSServerStart(int port);

    public void onError(WebSocket conn, Exception ex);

    /**
     * Returning -1 refuses the client. Any other value accepts it and is sent back to the client
     * as its index.
     */
    public int onConnect(String id, String cfg);

    /**
     * Returning -1 when a socket closes keeps the id registered in RemoteInputManager.
     */
    public int onDisconnect(String id);

    public void onHandleRemoteKeyboardKeyEvent(String id, int keyCode, boolean isPress);

    /**
     * bitSet always has 16 entries built from the client's "bs" array.
     */
    public void onHandleRemoteGamepadEvent(String id, boolean[] bitSet, float leftT, float rightT, float leftX, float leftY, float rightX, float rightY);

    public void onHandleRemoteMouseKeyEvent(String id, int keyCode, int x, int y, boolean isPress);

    public void onHandleRemoteMouseMoveEvent(String id, int x, int y, int w, int h);

    public void onHandleRemoteMouseMoveDeltaEvent(String id, int deltaX, int deltaY, int w, int h);
}
