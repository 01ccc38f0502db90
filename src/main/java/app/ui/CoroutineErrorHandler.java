/*
 * Reports uncaught coroutine failures, with the reaction chosen by kind. Kind 0 logs only the
 * exception's simple class name under the auth tag, once as an error and once as a warning. Kind 1
 * rethrows cancellation and logs anything else with its stack trace. Kind 2 logs the message after
 * NetworkUrls.redactSecrets. Kinds 3 and 4 drop the exception, and any other kind logs it with its
 * stack trace under the app-scope tag.
 */
package app.ui;

import android.util.Log;

import app.network2.NetworkUrls;

import java.util.concurrent.CancellationException;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final int kind;

    /**
     * The context key goes straight to the element superclass; kind is fixed for the handler's
     * lifetime.
     */
    public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleSilently(kotlin.coroutines.CoroutineContext context, Throwable e) {}

    private final void ignoreFailure(kotlin.coroutines.CoroutineContext context, Throwable e) {}

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable e) {
        switch (kind) {
            case 0:
                {
                    Log.e("AuthViewModel", "Auth coroutine failed (" + e.getClass().getSimpleName() + ")");
                    Log.w("AuthViewModel",
                            "triggerPostAuthSync: non-fatal sync failure (" + e.getClass().getSimpleName() + ")");
                    return;
                }
            case 1:
                {
                    // A CancellationException is rethrown, not logged, so only real failures reach
                    // the service log.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    Log.e("RecordingService", "Unhandled exception in service scope", e);
                    return;
                }
            case 2:
                {
                    kotlin.text.Regex pattern = NetworkUrls.credentialPattern;
                    // A null message is logged as an empty string after redaction, so the line is
                    // never "null".
                    String message = e.getMessage();
                    Log.e("PlayerViewModel",
                            "Featured VOD sync failed: ".concat(NetworkUrls.redactSecrets(message == null ? "" : message)));
                    return;
                }
            case 3:
            case 4:
                break;
            default:
                {
                    Log.e("DradeVexApp", "Unhandled coroutine exception in appScope", e);
                    break;
                }
        }
    }
}
