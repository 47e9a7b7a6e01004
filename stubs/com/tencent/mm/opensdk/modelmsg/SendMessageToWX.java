// Stand-in for the messaging SDK's send-message request (com.tencent.mm.opensdk.modelmsg.SendMessageToWX):
// only the members the project uses.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() { }

    public static class Req extends BaseReq {
        /** Send to a chat. */
        public static final int WXSceneSession = 0;
        /** Post to the moments feed. */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }
    }
}
