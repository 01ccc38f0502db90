package app.ui;

import android.util.Log;

import app.util.LogSanitizer;

import java.util.concurrent.CancellationException;

public final class CoroutineErrorHandler extends D7.a_2 implements g9.z_2 {
    /**
     * kind selects the log tag. Kinds 3 and 4 drop the exception silently, and any value above 4
     * logs under the app tag.
     */
    public final int kind;

    public CoroutineErrorHandler(D7.g_2 key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleSilently(D7.h_2 context, Throwable e) {}

    private final void ignoreFailure(D7.h_2 context, Throwable e) {}

    @Override
    public final void S(D7.h_2 context, Throwable e) {
        switch (kind) {
            case 0:
                {
                    // Only the exception's class name is logged, never its message or stack trace.
                    Log.e("AuthViewModel", "Auth coroutine failed (" + e.getClass().getSimpleName() + ")");
                    v3.c0_2.w("triggerPostAuthSync: non-fatal sync failure (", e.getClass().getSimpleName(), ")",
                            "AuthViewModel");
                    return;
                }
            case 1:
                {
                    // Cancellation is rethrown here rather than logged as a failure.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    Log.e("RecordingService", "Unhandled exception in service scope", e);
                    return;
                }
            case 2:
                {
                    c9.l_2 pattern = LogSanitizer.pattern;
                    String message = e.getMessage();
                    // A null message is replaced by an empty string before redact is called.
                    Log.e("PlayerViewModel",
                            "Featured VOD sync failed: ".concat(LogSanitizer.redact(message == null ? "" : message)));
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
