// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) request callback. Its members
// keep the SDK's minified names, in the shape of an Rx observer: b(Disposable) when the request
// starts, b(T) with the reply, a(Throwable) on failure, b() when it is over. ApiClient calls them
// on the main thread.
package sdk.aisee.core.util;

import android.util.Log;

import io.reactivex.disposables.Disposable;

public class ResponseCallback<T> {
    public void b(Disposable disposable) {
    }

    public void b(T response) {
    }

    public void a(Throwable throwable) {
        Log.w("ResponseCallback", "request failed", throwable);
    }

    public void b() {
    }
}
