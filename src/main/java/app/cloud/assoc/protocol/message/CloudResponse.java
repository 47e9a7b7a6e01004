package app.cloud.assoc.protocol.message;

/**
 * The answer of a cloud-input request, as the server sent it; IMEInterface keeps it next to the
 * raw bytes it hands to the engine.
 */
public class CloudResponse {
    public byte[] data;
}
