/*
 * Plain public fields with no checks; defaults are Java's own: false, zero and a null networkInfo.
 */
package ime.core.app.cloud.assoc.protocol.model;

/** How the cloud should answer. */
public class RequestOptions2 {
    public boolean sendFreeCloud;
    public short fuzzyInfo;
    public NetworkInfo2 networkInfo;
    public boolean traditional;
    public boolean cloudHybrid;
    public int scheme;
    public boolean cloudLegend;
    public boolean inSearchBox;
    public int lingxiMode;
}
