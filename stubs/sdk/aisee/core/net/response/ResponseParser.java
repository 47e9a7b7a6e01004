// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) reading of the report server's
// reply {"code": 0, "msg": "...", "data": {"fid": "...", "url": "..."}}; code 0 is success.
package sdk.aisee.core.net.response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** The reply's code, or -1 when the reply is no JSON object with a code. */
    public static int getCode(String text) {
        JSONObject json = parse(text);
        return json == null ? -1 : json.optInt("code", -1);
    }

    public static boolean isSuccess(String text) {
        return getCode(text) == 0;
    }

    private static String dataString(String text, String key) {
        JSONObject json = parse(text);
        JSONObject data = json == null ? null : json.optJSONObject("data");
        return data == null ? "" : data.optString(key, "");
    }

    public static String getFid(String text) {
        return dataString(text, "fid");
    }

    public static String getUrl(String text) {
        return dataString(text, "url");
    }
}
