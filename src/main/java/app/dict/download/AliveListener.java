package app.dict.download;

import java.util.EventListener;

/**
 * Receives start, progress, each data entry, and stop events.
 */
public interface AliveListener extends EventListener {
    void onStart();
    void onProgress(ResultHolder.ResultEvent info);
    void onData(CloudClient.WordEntry entry);
    void onStop();
}
