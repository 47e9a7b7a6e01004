/*
 * Receives the parsed JSON object once a fetch succeeds.
 */
package app.dict.download;

import org.json.JSONObject;

public interface ProInfoCallback {
    public void onProInfo(JSONObject jsonObject);
}
