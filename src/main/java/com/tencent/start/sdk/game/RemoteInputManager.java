/*
 * Runs a WebSocket server that takes JSON messages of the form {cmd_id, data} from remote
 * controllers and routes them. A client first sends a connect request; if the listener accepts,
 * the connection's toString id enters connList. Only ids in that set get their control, input and
 * ping messages handled. Input goes to the IWSServerListener unless intercept_remote_input is set,
 * while gamepad bits and mouse key 1 also go to StartNativeManager when accept_remote_input is
 * set. Scene updates are broadcast and cached, so each later connect reply carries the latest one.
 */
package com.tencent.start.sdk.game;

import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.report.CGLogger;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteInputManager extends WebSocketServer {
    // remote
    public static final int REMOTE_INPUT_CMD_ID_REQUEST_CONNECT = 1;

    public static final int REMOTE_INPUT_CMD_ID_REQUEST_PING = 2;
    public static final int REMOTE_INPUT_CMD_ID_PING_ECHO = 104;

    public static final int REMOTE_INPUT_CMD_ID_GAME_PAD_ALLOC_RESULT = 101;
    public static final int REMOTE_INPUT_CMD_ID_GAME_PAD_VIBRATION = 102;
    public static final int REMOTE_INPUT_CMD_ID_SCENE_NOTIFICATION = 103;
    public static final int REMOTE_INPUT_CMD_ID_CONTROL = 3;

    public static final int REMOTE_INPUT_CMD_ID_INPUT_GAMEPAD_EVENT = 10;
    public static final int REMOTE_INPUT_CMD_ID_INPUT_MOUSE_MOVE_EVENT = 11;
    public static final int REMOTE_INPUT_CMD_ID_INPUT_MOUSE_MOVE_DELTA_EVENT = 12;
    public static final int REMOTE_INPUT_CMD_ID_INPUT_KEYBOARD_EVENT = 13;
    public static final int REMOTE_INPUT_CMD_ID_INPUT_MOUSE_KEY_EVENT = 14;

    /**
     * May be null, and every callback site checks for it. With no listener, no connect request can
     * succeed.
     */
    public final IWSServerListener mWSServerListener;

    /**
     * Ids of accepted connections, each the connection's toString value; onClose and releaseConn
     * remove entries.
     */
    public final Set<String> connList = new HashSet<>();
    /**
     * When true, remote input is not passed to the listener. Native forwarding is governed
     * separately by accept_remote_input.
     */
    public boolean intercept_remote_input = false; //默认不拦截输入
    /**
     * When true, gamepad button bits and mouse key code 1 are also sent to StartNativeManager.
     */
    public boolean accept_remote_input = false; //默认不接受尝试输入
    /**
     * Last scene info from notifySceneChange, sent as "scene" in every connect reply. It is empty
     * until the first notification.
     */
    public String sceneMsgCache_ = "";

    public RemoteInputManager(int port, IWSServerListener listener) {
        super(new InetSocketAddress(port));

        // Disables Nagle's algorithm so small input messages are sent without being batched.
        setTcpNoDelay(true);
        // The library pings connections on a 4 second interval and drops those that stop
        // answering; each drop arrives through onClose.
        setConnectionLostTimeout(4);

        mWSServerListener = listener;
    }

    public void setInterceptRemoteInput(boolean intercept) {
        CGLogger.cglogi("[RemoteInputManager] setInterceptRemoteInput =" + intercept);
        intercept_remote_input = intercept;
    }

    public void setAcceptRemoteInput(boolean accept) {
        CGLogger.cglogi("[RemoteInputManager] setAcceptRemoteInput =" + accept);
        accept_remote_input = accept;
    }

    public void notifySceneChange(String info) {
        // The cache is updated before the JSON is built, so a client connecting later gets the new
        // info even if building the message throws.
        sceneMsgCache_ = info;
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("cmd_id", REMOTE_INPUT_CMD_ID_SCENE_NOTIFICATION);
            dataObj.put("data", sceneMsgCache_);
            // broadcast reaches every open connection, including ones that never completed a
            // connect request. For example, info "x" is sent as {"cmd_id":103,"data":"x"}.
            broadcast(dataObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        CGLogger.cglogi("[RemoteInputManager] onOpen");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // The id must match the conn.toString value stored by the connect request so that the
        // right entry is removed.
        String id = conn.toString();
        CGLogger.cglogi("[RemoteInputManager] onClose conn=" + conn.toString() +
                " code=" + code + " reason=" + reason + " remote" + remote);
        // Without a listener the id is left in connList.
        if (mWSServerListener == null) return;

        // A -1 from the listener also leaves the id registered.
        if (mWSServerListener.onDisconnect(id) == -1) {
            return;
        }
        connList.remove(id);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONObject data = new JSONObject(message);
            String id = conn.toString();
            // A missing or non-numeric cmd_id throws JSONException, which the catch below logs,
            // dropping the message.
            int cmdId = data.getInt("cmd_id");
            switch (cmdId) {
                case REMOTE_INPUT_CMD_ID_REQUEST_CONNECT: {
                    // Stays -1 when the id is already bound or there is no listener, so the reply
                    // reports failure.
                    int result = -1;
                    // The data string is read before any check; if it is missing, JSONException
                    // skips the reply altogether.
                    String cfg = data.getString("data");
                    if (connList.contains(id)) {
                        result = -1;
                        CGLogger.cglogi("[RemoteInputManager]"
                                + "id=" + id + ", already bind.");
                    } else {
                        CGLogger.cglogi("[RemoteInputManager]mWSServerListener=" + mWSServerListener);
                        if (mWSServerListener != null) {
                            result = mWSServerListener.onConnect(id, cfg);
                            // Any value other than -1 counts as success and becomes the client's
                            // index.
                            if (result != -1) {
                                connList.add(conn.toString());
                            }
                        }
                    }
                    // Example: the listener returns 0 and the cache holds "s". The reply's data is
                    // then the string {"result":true,"index":0,"scene":"s"} inside
                    // {"cmd_id":101,...}. A duplicate request gives result false and index -1.
                    JSONObject statusObj = new JSONObject();
                    statusObj.put("result", result != -1);
                    statusObj.put("index", result);
                    statusObj.put("scene", sceneMsgCache_);
                    JSONObject dataObj = new JSONObject();
                    dataObj.put("cmd_id", REMOTE_INPUT_CMD_ID_GAME_PAD_ALLOC_RESULT);
                    dataObj.put("data", statusObj.toString());
                    CGLogger.cglogi("[RemoteInputManager] data=" + dataObj.toString());
                    conn.send(dataObj.toString());
                }
                break;
                case REMOTE_INPUT_CMD_ID_CONTROL: {
                    // Commands from unregistered connections are dropped silently here and in
                    // every later case.
                    if (!connList.contains(id)) {
                        break;
                    }
                    String cfg = data.getString("data");
                    // The data string goes to the native layer as-is, without being parsed here.
                    StartNativeManager.frameworkOnRemoteControlEvent(cfg);
                }
                break;
                case REMOTE_INPUT_CMD_ID_INPUT_GAMEPAD_EVENT: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    JSONObject dataObj = data.getJSONObject("data");
                    JSONArray dataArray = dataObj.getJSONArray("bs");
                    // Exactly 16 flags are kept: extra "bs" entries are dropped and missing ones
                    // stay false. So bs [1,0,2] sets indexes 0 and 2.
                    boolean[] byteBuf = new boolean[16];
                    int count = Math.min(dataArray.length(), byteBuf.length);
                    for (int i = 0; i < count; i++) {
                        byteBuf[i] = dataArray.getInt(i) != 0;
                    }
                    // The listener gets the bits before the stick-derived bits are added below.
                    // The six analog values are read only when this call is made, and a missing
                    // one throws before native forwarding.
                    if (!intercept_remote_input && mWSServerListener != null) {
                        mWSServerListener.onHandleRemoteGamepadEvent(
                                id, byteBuf,
                                (float) dataObj.getDouble("lt"),
                                (float) dataObj.getDouble("rt"),
                                (float) dataObj.getDouble("lx"),
                                (float) dataObj.getDouble("ly"),
                                (float) dataObj.getDouble("rx"),
                                (float) dataObj.getDouble("ry"));
                    }
                    // The comparison is exact, so lx 0.99 sets no bit. lx 1.0 sets index 13, lx
                    // -1.0 sets index 12, ly 1.0 sets index 10 and ly -1.0 sets index 11.
                    if (accept_remote_input) {
                        // a full left-stick deflection also sets the matching direction bit
                        if (Double.compare(dataObj.getDouble("lx"), 1.0f) == 0) {
                            byteBuf[13] = true;
                        } else if (Double.compare(dataObj.getDouble("lx"), -1.0f) == 0) {
                            byteBuf[12] = true;
                        }
                        if (Double.compare(dataObj.getDouble("ly"), 1.0f) == 0) {
                            byteBuf[10] = true;
                        } else if (Double.compare(dataObj.getDouble("ly"), -1.0f) == 0) {
                            byteBuf[11] = true;
                        }
                        // Native input is sent regardless of intercept_remote_input.
                        StartNativeManager.frameworkOnRemoteInputEvent(byteBuf);
                    }
                }
                break;
                case REMOTE_INPUT_CMD_ID_INPUT_KEYBOARD_EVENT: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    JSONObject dataObj = data.getJSONObject("data");
                    // isPress is an integer, and any nonzero value counts as pressed.
                    if (!intercept_remote_input && mWSServerListener != null) {
                        mWSServerListener.onHandleRemoteKeyboardKeyEvent(id, dataObj.getInt("keyCode"),
                                dataObj.getInt("isPress") != 0);
                    }
                }
                break;
                case REMOTE_INPUT_CMD_ID_INPUT_MOUSE_MOVE_EVENT: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    JSONObject dataObj = data.getJSONObject("data");
                    if (!intercept_remote_input && mWSServerListener != null) {
                        mWSServerListener.onHandleRemoteMouseMoveEvent(id, dataObj.getInt("x"),
                                dataObj.getInt("y"),
                                dataObj.getInt("w"),
                                dataObj.getInt("h"));
                    }
                }
                break;
                case REMOTE_INPUT_CMD_ID_INPUT_MOUSE_MOVE_DELTA_EVENT: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    JSONObject dataObj = data.getJSONObject("data");
                    if (!intercept_remote_input && mWSServerListener != null) {
                        mWSServerListener.onHandleRemoteMouseMoveDeltaEvent(id,
                                dataObj.getInt("deltaX"),
                                dataObj.getInt("deltaY"),
                                dataObj.getInt("w"),
                                dataObj.getInt("h"));
                    }
                }
                break;
                case REMOTE_INPUT_CMD_ID_INPUT_MOUSE_KEY_EVENT: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    JSONObject dataObj = data.getJSONObject("data");
                    if (!intercept_remote_input && mWSServerListener != null) {
                        mWSServerListener.onHandleRemoteMouseKeyEvent(id,
                                dataObj.getInt("keyCode"),
                                dataObj.getInt("x"),
                                dataObj.getInt("y"),
                                dataObj.getInt("isPress") != 0);
                    }
                    // keyCode is read again so the native check also runs when the listener call
                    // was skipped.
                    int keyCode = dataObj.getInt("keyCode");
                    // Only key code 1 reaches the native layer, and it is sent on both press and
                    // release because isPress is not checked.
                    if (accept_remote_input && keyCode == 1) {
                        StartNativeManager.frameworkOnRemoteInputMouseEvent(keyCode);
                    }
                }
                break;
                case REMOTE_INPUT_CMD_ID_REQUEST_PING: {
                    if (!connList.contains(id)) {
                        break;
                    }
                    // The echo copies the client's data string unchanged: {"cmd_id":2,"data":"t1"}
                    // is answered with {"cmd_id":104,"data":"t1"}.
                    JSONObject dataObj = new JSONObject();
                    dataObj.put("cmd_id", REMOTE_INPUT_CMD_ID_PING_ECHO);
                    dataObj.put("data", data.getString("data"));
                    conn.send(dataObj.toString());
                }
                break;
                // Unknown command ids are ignored without a reply.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        CGLogger.cglogi("[RemoteInputManager] onError");
        if (mWSServerListener != null) {
            // conn is forwarded as given; the library passes a null conn for errors not tied to a
            // single connection.
            mWSServerListener.onError(conn, ex);
        }
    }

    @Override
    public void onStart() {
        CGLogger.cglogi("[RemoteInputManager] onStart");
        if (mWSServerListener != null) {
            // Gives the listener the port the server listens on once startup completes.
            mWSServerListener.onWSServerStart(getPort());
        }
    }

    /**
     * Tells the listener about every registered id, ignoring its return value, then empties the
     * set. The sockets stay open, but their later commands are ignored until they send a connect
     * request again.
     */
    public void releaseConn() {
        CGLogger.cglogi("[RemoteInputManager]" + "releaseConns.size=" + connList.size());
        for (String l : connList) {
            if (mWSServerListener != null) {
                mWSServerListener.onDisconnect(l);
            }
        }
        connList.clear();
    }
}
