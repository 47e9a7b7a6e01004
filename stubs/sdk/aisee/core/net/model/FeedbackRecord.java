// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) record of a submitted report,
// handed to the host app's feedback listener.
package sdk.aisee.core.net.model;

public class FeedbackRecord {
    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
