// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) report body, sent as JSON to
// the report server.
package sdk.aisee.core.net.request;

import java.util.List;

public class FeedbackRequest {
    private String content;
    private String levelId;
    private String timestamp;
    private String contact;
    private String fbType;
    private String extraInfo;
    private List<String> imageUrls;

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFbType(String fbType) {
        this.fbType = fbType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
