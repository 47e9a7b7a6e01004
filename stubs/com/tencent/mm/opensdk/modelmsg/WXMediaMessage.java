// Stand-in for the messaging SDK's message (com.tencent.mm.opensdk.modelmsg.WXMediaMessage):
// only the members the project uses.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public interface IMediaObject { }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
