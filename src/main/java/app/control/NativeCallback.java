/*
 * Callback contract one implementation supplies: name and id lookups, rectangle and pose reports,
 * option toggles, event and message delivery, a name accessor, and notifications that a server
 * started on a port and host or that a WebSocket connection failed.
 */
package app.control;

import org.java_websocket.WebSocket;

public interface NativeCallback {
    int getCount();
    int findIndex(String name, String pkg);
    void updateRect(String name, int top, int left, int right, int bottom);
    void reportRectWithFlag(String name, int index, int flags, int width, boolean enabled);
    void setOption(String name, int id, boolean value);
    void reportRect(String name, int top, int left, int right, int bottom);
    void onEvent(int phase, String ret);
    int lookupId(String name);
    void reportPose(String name, boolean[] flags, float x, float y, float z, float rx, float ry, float rz);
    void onError(WebSocket context, Exception e);

    void onServerStarted(int port, String hostIp);

    void onMessage(String s);

    String getName();
}
