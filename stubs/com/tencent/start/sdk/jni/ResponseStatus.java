// Stand-in for the cloud-game streaming SDK's native result parser (SDK not in the tree): reads the
// module, error code and sub-code of a native JSON answer; text that is not JSON is an error.
package com.tencent.start.sdk.jni;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseStatus {
    public static final int MODULE_PARSE = 6;
    public static final int ERROR_PARSE = 50025;

    private int module;
    private int errorCode;
    private int subCode;

    public ResponseStatus(String result) {
        try {
            JSONObject json = new JSONObject(result == null ? "" : result);
            module = json.optInt("module", 0);
            errorCode = json.optInt("errorCode", 0);
            subCode = json.optInt("subCode", 0);
        } catch (JSONException e) {
            module = MODULE_PARSE;
            errorCode = ERROR_PARSE;
            subCode = 0;
        }
    }

    public int getModule() {
        return module;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSubCode() {
        return subCode;
    }
}
