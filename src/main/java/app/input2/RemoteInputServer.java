/*
 * Runs a WebSocket server through which remote clients bind to a player slot and then send
 * gamepad, touch, mouse and key input, each handed to the NativeCallback listener. A client is
 * known by its connection's toString() value. A bind command asks the listener for an index, and
 * only ids kept in boundClients have their later commands processed. Replies and broadcasts put
 * the payload under cmd_id and data, where data is often itself a JSON string, so clients decode
 * twice. Start, stop and error each report the same event code with status 1, 0 and 2.
 */
package app.input2;

import com.tencent.start.sdk.report.CGLogger;

import app.control.NativeCallback;
import app.report2.EventReporter;

import java.net.InetSocketAddress;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.jetbrains.annotations.Nullable;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteInputServer extends WebSocketServer {
    /**
     * Ids of clients whose bind was accepted; every command except bind is dropped for ids not in
     * this set, and onClose or releaseAllConns take ids out.
     */
    public final Set<String> boundClients = new HashSet<>();
    /**
     * Receives decoded input and lifecycle notices; most call sites test it for null before use.
     */
    public final NativeCallback listener;

    /**
     * 对应json数据中的cmd_id字段定义
     */
    public final static int CMD_BIND = 1;
    /**
     * Codes 2 to 14 are acted on only when they come from a bound client.
     */
    public final static int CMD_FORWARD = 2;
    public final static int CMD_RAW_DATA = 3;
    public final static int CMD_GAMEPAD_STATE = 10;
    public final static int CMD_TOUCH_AREA = 11;
    public final static int CMD_MOUSE_DELTA = 12;
    public final static int CMD_KEY_EVENT = 13;
    public final static int CMD_TOUCH_EVENT = 14;

    /**
     * Server-to-client codes: bind results and game info go out as 101, scene info as 103, forward
     * echoes as 104.
     */
    public final static int CMD_BIND_RESULT = 101;
    public final static int CMD_RESERVED_102 = 102;
    public final static int CMD_SCENE_INFO = 103;
    public final static int CMD_FORWARD_RESULT = 104;

    /**
     * Address reuse is on, so a restart can bind the port again while old sockets linger; Nagle is
     * off for small input frames, and connections silent for 4 seconds count as lost.
     */
    public RemoteInputServer(String host, int port, NativeCallback listener) {
        super(new InetSocketAddress(host, port));
        setReuseAddr(true);
        setTcpNoDelay(true);
        setConnectionLostTimeout(4);
        this.listener = listener;
    }

    /**
     * Binds to port 0 so the system picks a free port; address reuse is not enabled here.
     */
    public RemoteInputServer(NativeCallback listener) {
        super(new InetSocketAddress(0));
        setTcpNoDelay(true);
        setConnectionLostTimeout(4);
        this.listener = listener;
    }

    /**
     * Passes an empty string, not null, so the broadcast game_id is empty rather than the
     * listener's name.
     */
    public void sendDefaultGameInfo() {
        sendGameInfo("");
    }

    /**
     * 释放该端口所有玩家
     */
    public void releaseAllConns() {
        // Hands each bound id to the listener's lookupId, then empties the set, so every client
        // must bind again before its input is accepted.
        CGLogger.cglogi("[RemoteInputManager]releaseConns.size=" + boundClients.size());
        for (final String conn : boundClients) {
            if (listener != null) {
                listener.lookupId(conn);
            }
        }
        boundClients.clear();
    }

    /**
     * Broadcasts to every open connection, bound or not, a 101 frame with result true and index 0;
     * org.json drops a key whose value is null, so a null argument leaves that field out.
     */
    public void sendAuthToken(@Nullable String user_id, @Nullable String token) {
        JSONObject rComplexData_ = new JSONObject();
        try {
            rComplexData_.put("result", true);
            rComplexData_.put("index", 0);
            rComplexData_.put("user_id", user_id);
            rComplexData_.put("token", token);

            JSONObject rRawData_ = new JSONObject();
            rRawData_.put("cmd_id", 101);
            // data holds the inner object as a string, not a nested object, so receivers parse it
            // a second time.
            rRawData_.put("data", rComplexData_.toString());

            broadcast(rRawData_.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, ClientHandshake clientHandshake) {
        // Opening a connection grants nothing; the client must still send a bind command.
        CGLogger.cglogi("[RemoteInputManager] onOpen");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // The same toString id used at bind time, so it matches the entry in boundClients.
        String id = conn.toString();
        CGLogger.cglogi("[RemoteInputManager] onClose conn=" + conn.toString() + " code=" + code + " reason=" + reason + " remote" + remote);
        // Without a listener the id is left in boundClients.
        if (listener == null) return;
        // The id is removed only when the listener's lookup does not return -1; with -1 it stays
        // in the set.
        int ret_id = listener.lookupId(id);
        if (ret_id == -1)
            return;
        boundClients.remove(id);
    }

    @Override
    public void onStart() {
        CGLogger.cglogi("[RemoteInputManager] onStart");
        // Status 1 marks start; stop reports 0 and onError reports 2 with the exception text.
        EventReporter.INSTANCE.reportEventData(27270, 1, "", "");
        if (listener != null) {
            // Tells the listener the server's port and host name.
            listener.onServerStarted(getPort(), getAddress().getHostName());
        }
    }

    @Override
    public void stop() throws InterruptedException {
        // The stop event is reported only after super.stop() returns; if it throws, nothing is
        // reported.
        super.stop();
        EventReporter.INSTANCE.reportEventData(27270, 0, "", "");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            // Each frame must be a JSON object with an integer cmd_id; bad text, a missing field
            // or a wrong type throws JSONException, which ends handling of that frame without a
            // reply.
            JSONObject root = new JSONObject(message);
            String id = conn.toString();
            int cmd_id = root.getInt("cmd_id");
            // Unknown cmd_id values match no case and are ignored.
            switch (cmd_id) {
                case CMD_BIND:
                    String p_data_ = root.getString("data");
                    // -1 means refused; it stays -1 for an already bound id, so a repeat bind gets
                    // result false and index -1 while the client remains bound.
                    int ret = -1;
                    if (boundClients.contains(id)) {
                        CGLogger.cglogi("[RemoteInputManager]id=" + id + ", already bind.");
                    } else {
                        CGLogger.cglogi("[RemoteInputManager]mWSServerListener=" + listener);
                        if (listener != null) {
                            // The listener maps the id and the client's data string to a slot
                            // index, or -1 to refuse.
                            ret = listener.findIndex(id, p_data_);
                            if (ret != -1) {
                                boundClients.add(conn.toString());
                            }
                        }
                    }

                    // The reply goes to this connection only, with result true exactly when index
                    // is not -1, plus the listener's count and name; findIndex returning 2 gives
                    // result true, index 2.
                    JSONObject rComplexData_ = new JSONObject();
                    rComplexData_.put("result", ret != -1 ? true : false);
                    rComplexData_.put("index", ret);
                    rComplexData_.put("scene", listener.getCount());
                    rComplexData_.put("game_id", listener.getName());

                    JSONObject rRawData_ = new JSONObject();
                    rRawData_.put("cmd_id", CMD_BIND_RESULT);
                    rRawData_.put("data", rComplexData_.toString());
                    CGLogger.cglogi("[RemoteInputManager] data=" + rRawData_);
                    conn.send(rRawData_.toString());
                    break;
                case CMD_FORWARD:
                    // Echoes the client's data string back to it alone under code 104; nothing
                    // reaches the listener.
                    if (!boundClients.contains(id)) break;
                    String data = root.getString("data");
                    JSONObject jcomplex = new JSONObject();
                    jcomplex.put("cmd_id", CMD_FORWARD_RESULT);
                    jcomplex.put("data", data);

                    conn.send(jcomplex.toString());
                    break;
                case CMD_RAW_DATA:
                    if (!boundClients.contains(id)) break;
                    // The data string goes to the listener unparsed.
                    data = root.getString("data");
                    if (listener != null) {
                        listener.onMessage(data);
                    }
                    break;
                case CMD_GAMEPAD_STATE:
                    if (!boundClients.contains(id)) break;
                    // Expects data as an object with a bs array and the numbers lt, rt, lx, ly, rx
                    // and ry, each cast to float.
                    JSONObject js = root.getJSONObject("data");
                    JSONArray button_state = js.getJSONArray("bs");
                    // Fixed 16 buttons: extra bs entries are ignored and missing ones stay false;
                    // any nonzero entry is pressed, so bs [1,0,2] presses buttons 0 and 2.
                    boolean[] button_pose = new boolean[16];
                    int button_count = Math.min(button_state.length(), button_pose.length);
                    for (int i = 0; i < button_count; i++) {
                        button_pose[i] = button_state.getInt(i) != 0;
                    }
                    if (listener != null) {
                        String plr_id = id;
                        // Axis fields are read while the call's arguments are built, so a missing
                        // one throws and nothing is reported although the buttons were parsed.
                        listener.reportPose(plr_id, button_pose,
                                (float) js.getDouble("lt"), (float) js.getDouble("rt"),
                                (float) js.getDouble("lx"), (float) js.getDouble("ly"),
                                (float) js.getDouble("rx"), (float) js.getDouble("ry")
                        );
                    }
                    break;
                case CMD_TOUCH_AREA:
                    if (!boundClients.contains(id)) break;

                    // Expects integer x, y, w and h.
                    JSONObject ls = root.getJSONObject("data");
                    if (listener != null) {
                        String player_id = id;
                        listener.updateRect(player_id, ls.getInt("x"), ls.getInt("y"), ls.getInt("w"), ls.getInt("h"));
                    }

                    break;
                case CMD_MOUSE_DELTA:
                    if (!boundClients.contains(id)) break;

                    // Expects integer deltaX, deltaY, w and h, passed with the client id to
                    // reportRect.
                    JSONObject dls = root.getJSONObject("data");
                    if (listener != null) {
                        listener.reportRect(id, dls.getInt("deltaX"), dls.getInt("deltaY"), dls.getInt("w"), dls.getInt("h"));
                    }

                    break;
                case CMD_KEY_EVENT:
                    if (!boundClients.contains(id)) break;
                    JSONObject key_map = root.getJSONObject("data");
                    if (listener != null) {
                        // isPress is an integer flag; any nonzero value counts as pressed.
                        listener.setOption(id, key_map.getInt("keyCode"), key_map.getInt("isPress") != 0);
                    }
                    break;
                case CMD_TOUCH_EVENT:
                    if (!boundClients.contains(id)) break;

                    JSONObject touch_map = root.getJSONObject("data");
                    if (listener != null) {
                        // Touch frames reuse the keyCode and isPress fields together with x and y.
                        listener.reportRectWithFlag(id, touch_map.getInt("keyCode"), touch_map.getInt("x"), touch_map.getInt("y"), touch_map.getInt("isPress") != 0);
                    }

                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        CGLogger.cglogi("[RemoteInputManager] onError");
        // A null exception is reported as an empty string.
        EventReporter.INSTANCE.reportEventData(27270, 2, ex == null ? "" : ex.toString(), "");
        if (listener != null) {
            listener.onError(conn, ex);
        }
    }

    public void sendSceneData(@Nullable String game_id) {
        try {
            JSONObject jcomplex = new JSONObject();
            jcomplex.put("cmd_id", CMD_SCENE_INFO);
            // With null, data becomes a hand-built JSON string carrying the listener's count as
            // scene_id, so a count of 3 gives {"scene_id": 3}; otherwise the argument is sent as
            // data verbatim.
            if (game_id == null) {
                jcomplex.put("data", "{\"scene_id\": " + listener.getCount() + "}");
            } else {
                jcomplex.put("data", game_id);
            }
            // Broadcast reaches every open connection, including clients that never bound.
            broadcast(jcomplex.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 101 layout as a bind reply with result true and index 0, sent to all connections so
     * clients get scene and game id without binding again.
     */
    public void sendGameInfo(@Nullable String game_id) {
        JSONObject rComplexData_ = new JSONObject();
        try {
            rComplexData_.put("result", true);
            rComplexData_.put("index", 0);
            rComplexData_.put("scene", listener.getCount());
            // Null falls back to the listener's name; an empty string is sent as is.
            if (game_id == null) {
                rComplexData_.put("game_id", listener.getName());
            } else {
                rComplexData_.put("game_id", game_id);
            }
            JSONObject rRawData_ = new JSONObject();
            rRawData_.put("cmd_id", CMD_BIND_RESULT);
            rRawData_.put("data", rComplexData_.toString());

            broadcast(rRawData_.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
