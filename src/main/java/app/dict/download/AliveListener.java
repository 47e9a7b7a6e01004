/*
 * Declares the callbacks a data session fires: start, progress reports, each received word entry,
 * and stop.
 */
package app.dict.download;

import java.util.EventListener;

public interface AliveListener extends EventListener {
    void onStart();
    void onProgress(CloudClient.Progress info);
    void onData(BaseXmlHandler.WordEntry entry);
    void onStop();
}
