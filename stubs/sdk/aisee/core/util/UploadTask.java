// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) picture upload handle: the
// callbacks of one upload (progress on the upload thread, the rest on the main thread) and
// cancel(), after which no callback runs.
package sdk.aisee.core.util;

import okhttp3.Call;

public abstract class UploadTask<T> {
    private volatile boolean cancelled;
    private volatile Call call;

    public void onProgress(int progress) {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable throwable);

    public void onComplete() {
    }

    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    boolean isCancelled() {
        return cancelled;
    }

    void setCall(Call call) {
        this.call = call;
        if (cancelled) call.cancel();
    }
}
