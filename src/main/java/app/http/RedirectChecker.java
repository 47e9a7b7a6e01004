/*
 * Decides, from a response and the context, whether readResponse follows its Location header.
 */
package app.http;

import android.content.Context;

public interface RedirectChecker {

    boolean shouldRedirect(HttpResponse response, Context context);

}
