/*
 * Builds a cloud association request object from the engine's request info, device settings and
 * network state. buildRequest creates each sub-object, fills client and session data through
 * fillClientInfo and fillTimeInfo, and copies context words, input text, correction text and
 * option flags straight across. parseByteArray is separate: it turns apostrophe-separated integers
 * into little-endian byte pairs.
 */
package cloud.milalio.protocol;

import android.content.Context;
import android.os.Bundle;

import com.sohu.inputmethod.cloud.CloudRequestInfo;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import app.controller.StatisticsData;
import app.bitmap.ImeModeUtil;
import app.settings.SettingManager;
import app.dict.download.ConfigStore2;
import ime.core.app.cloud.assoc.protocol.model.ClientInfo;
import ime.core.app.cloud.assoc.protocol.model.ContextWord;
import ime.core.app.cloud.assoc.protocol.model.CorrectInput;
import ime.core.app.cloud.assoc.protocol.model.CloudAssocRequest;
import ime.core.app.cloud.assoc.protocol.model.NetworkInfo2;
import ime.core.app.cloud.assoc.protocol.model.RequestOptions2;
import ime.core.app.cloud.assoc.protocol.model.SessionTime;

import java.util.Arrays;

public class CloudAssocProtocolParser {
    public final static String TAG = "CloudAssocProtocolParser";
    public final static boolean DEBUG = false;
    /**
     * Written into every request as the maximum count the server is asked for.
     */
    public static final int MAX_COUNT = 10;

    public static CloudAssocRequest buildRequest(CloudRequestInfo requestInfo, Context c, Bundle bundle) {

        CloudAssocRequest request = new CloudAssocRequest();

        ClientInfo clientInfo = new ClientInfo();
        request.clientInfo = clientInfo;
        fillClientInfo(clientInfo, c);

        SessionTime st = new SessionTime();
        request.sessionTime = st;
        fillTimeInfo(st, c);

        // Stays null when the engine supplies no context, so contextWords is null rather than an
        // empty array.
        ContextWord[] contextWordList = null;
        if (requestInfo.getpContext() != null) {
            int contextLen = requestInfo.getpContext().length;
            contextWordList = new ContextWord[contextLen];
            for (int i = 0; i < contextLen; i++) {
                ContextWord word = new ContextWord();
                word.pyId = requestInfo.getpContext()[i].getSzPyId();
                word.word = requestInfo.getpContext()[i].getSzWord();
                word.halfCommit = requestInfo.getpContext()[i].isbHalfCommit();
                contextWordList[i] = word;
            }
        }
        request.contextWords = contextWordList;

        // Copies the whole input array before wrapping it in a String, so the request does not
        // depend on the engine's buffer. A null input throws here, unlike the correction text,
        // which is null-checked below.
        String inputString = new String(Arrays.copyOfRange(requestInfo.getSzInputString(), 0, requestInfo.getSzInputString().length));
        request.inputString = inputString;

        // A CorrectInput is always attached, even when there is no correction text and its text
        // stays unset.
        CorrectInput correctInput = new CorrectInput();
        if (requestInfo.getSzCorrectStr() != null) {
            String correctStr = new String(Arrays.copyOfRange(requestInfo.getSzCorrectStr(), 0, requestInfo.getSzCorrectStr().length));
            correctInput.text = correctStr;
        }
        request.correctInput = correctInput;

        RequestOptions2 requestOptions = new RequestOptions2();
        requestOptions.sendFreeCloud = requestInfo.isbIsSendFreeCloud();
        requestOptions.fuzzyInfo = requestInfo.getnFuzzyInfo();

        NetworkInfo2 networkInfo = new NetworkInfo2();
        networkInfo.networkType = ImeModeUtil.getNetworkType(c);
        networkInfo.networkSubType = ImeModeUtil.getNetworkSubType(c);
        requestOptions.networkInfo = networkInfo;

        // Only the lowest bit of the tradition flag counts; for example, 0x03 gives true and 0x02
        // gives false.
        requestOptions.traditional = (requestInfo.getcIsTradition() & 0x01) == 1;
        requestOptions.cloudHybrid = requestInfo.isbIsCloudHybrid();
        // Masks the value to 0–255, so a byte of -1 becomes 255 rather than a negative scheme.
        requestOptions.scheme = requestInfo.getcSpScheme() & 0x000000FF;
        requestOptions.cloudLegend = requestInfo.isbCloudLegend();
        requestOptions.inSearchBox = requestInfo.isbInSearchBox();
        requestOptions.lingxiMode = SettingManager.getInstance(c).getLingxiModeCode();

        request.requestOptions = requestOptions;

        request.maxCount = MAX_COUNT;
        request.packageName = "com.tencent.mobileqq";

        return request;
    }

    public static byte[] parseByteArray(String input) {

        // Each apostrophe-separated field must parse as an integer. For example, "1'300" gives {1,
        // 0, 44, 1}, because 300 is 0x012C. An empty string yields one empty field, so parseInt
        // throws NumberFormatException.
        String[] parts = input.split("'");

        int len = parts.length;
        byte[] bytes = new byte[len * 2];
        for (int j = 0; j < len; j++) {
            int literal = Integer.parseInt(parts[j]);

            // 小端模式
            bytes[j * 2] = (byte) (literal & 0xff);
            // Keeps only bits 8–15, so any value above 65535 loses its higher bits.
            bytes[j * 2 + 1] = (byte) ((literal >> 8) & 0xff);
        }

        return bytes;
    }

    public static void fillClientInfo(ClientInfo clientInfo, Context c) {

        // The device type is set to the fixed value 1 for every request.
        clientInfo.deviceUuid = SettingManager.getInstance(c).getDeviceUuid();
        clientInfo.deviceType = 1;

        // wifi is reported as "999"
        String netInfo = ConfigStore2.getNetworkTypeString(c);
        clientInfo.networkType = netInfo;
        if (netInfo.equals("wifi")) {
            clientInfo.networkType = "999";
        }

        String sdkVersion = SettingManager.getInstance(c).getSdkVersionName();
        clientInfo.sdkVersion = clientInfo.cid = sdkVersion;
        String sCid = SettingManager.getInstance(c).getCid();
        clientInfo.cid = sCid;
        // The current IME mode is converted before the keyboard type is looked up from it.
        int keyboardType = IMEInterface.getKeyboardType(ImeModeUtil.convertImeMode(BaseInterfaceImpl.getInstance(c).getCurrentIMEMode()));
        clientInfo.keyboardType = keyboardType;
        int displayType = SettingManager.getInstance(c).getDisplayType();
        clientInfo.displayType = displayType;
        clientInfo.emptyName = SettingManager.getInstance(c).getEmptyName();
        clientInfo.blankText = SettingManager.getInstance(c).getBlankText();
    }

    public static void fillTimeInfo(SessionTime st, Context c) {
        SettingManager sm = SettingManager.getInstance(c);
        // Reports the gap between the two statistics timestamps as a decimal string. If the second
        // timestamp is not later than the first, it reports 0; for example, 100 and 130 give "30",
        // while 130 and 100 give "0".
        String element = Long.toString(StatisticsData.secondTimestamp > StatisticsData.firstTimestamp ? StatisticsData.secondTimestamp - StatisticsData.firstTimestamp : 0L);
        st.elapsed = element;
        st.dictVersion = sm.getDictBuild();
    }
}
