package ime.core.app.cloud.assoc.protocol.model;

/** The client part of a cloud association request. */
public class ClientInfo {
    public String deviceUuid;
    public int deviceType;
    public String networkType;
    public String sdkVersion;
    public String cid;
    public int keyboardType;
    public int displayType;
    public String emptyName;
    public String blankText;
}
