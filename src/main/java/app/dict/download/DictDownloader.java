package app.dict.download;

/**
 * Switches and listener types of the dictionary download core (CloudClient): debug logging, and
 * whether a task's response policy is handed to the request.
 */
public final class DictDownloader {

    /** Extra logging of the download core; BaseInterfaceImpl turns it on for debug builds. */
    public static boolean debugMode = false;

    /** When set, the alive request carries the task's response policy. */
    public static final boolean POLICY_ENABLED = true;

    /** When set, the hot-dictionary request carries the task's response policy. */
    public static final boolean USE_RESPONSE = true;

    private DictDownloader() {
    }

    /** Bytes written of an upload body (ProgressEntity). */
    public interface ProgressListener {
        void onProgressUpdate(long delta, long bytesDone, long totalBytes);

        void onBytesWritten(long bytesWritten, long totalBytes);
    }

    /** Progress of a file download, in KB. */
    public interface TransferListener {
        void onPrepareTransfer();

        /** The size is known; the answer is the listener's status for the start. */
        int onStartTransfer(int totalKB);

        void onTransferProgress(int doneKB, int totalKB);

        void onPauseTransfer(int doneKB, int totalKB);

        void onFinishTransfer(int doneKB, int totalKB);

        void onCancelTransfer();

        void onErrorTransfer(int doneKB, int totalKB);
    }

    /** Text messages of a running request (status lines of the server). */
    public interface DownloadCallback {
        void onMessage(String info);
    }
}
