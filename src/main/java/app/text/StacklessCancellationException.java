/*
 * Cancellation exception that skips stack capture. Its kind picks which shared empty
 * StackTraceElement array is installed.
 */
package app.text;

import java.util.concurrent.CancellationException;

import app.epg.EpgDao;

import app.compose.interop.HiddenMembers;

public abstract class StacklessCancellationException extends CancellationException {
    public final int kind;

    public StacklessCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    // Uses a shared empty stack trace instead of capturing one.
    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls fillInStackTrace before kind is assigned, so that first
        // call always sees 0. The other kinds only apply to later calls.
        switch (this.kind) {
            case 0:
                setStackTrace(ClipboardTextBuilder.emptyStackTrace);
                return this;
            case 1:
                // The array is fetched through HiddenMembers.hidden by member name and class name.
                setStackTrace((StackTraceElement[]) HiddenMembers.hidden(null, "EmptyStackTraceElements", "androidx.compose.runtime.internal.PlatformOptimizedCancellationException_jvmKt"));
                return this;
            default:
                setStackTrace(EpgDao.emptyStackTrace);
                return this;
        }
    }
}
