/*
 * The int code is set by the constructor: 3 for an HTTP response and its text, 10 for a plain
 * message with a flag, 7 for no message, and the given value otherwise. Code also picks the
 * formatted message in the (code, text, cause) constructor, and code 2 hides any cause from
 * getCause.
 */
package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Log2;
import io.ktor.client.statement.HttpResponse;

/**
 * {@link IllegalStateException} carrying a numeric {@link #code} that selects its message format and cause handling.
 */
public class CodedIllegalStateException extends IllegalStateException {
    public static final int $r8$clinit = 0;
    public final int code;

    private static String badResponseMessage(HttpResponse provider, String status) {
        Intrinsics.checkNotNullParameter(provider, "response");
        Intrinsics.checkNotNullParameter(status, "cachedResponseText");
        return "Bad response: " + provider + ". Text: \"" + status + "\"";
    }

    private static String requireMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }

    @Override
    public Throwable getCause() {
        // Code 2 always reports no cause, even if one was passed to the constructor.
        if (this.code != 2) {
            return super.getCause();
        } else {
            return null;
        }
    }

    /**
     * Code 11 yields "Concurrent <taskName> attempts". Any other code treats s as a credential id
     * and passes only its last 8 characters, between the fixed prefix and suffix, to Log2.join.
     * For example, id "user-00112233" contributes "00112233".
     */
    private static String messageFor(final int code, final String s) {
        if (code == 11) {
            Intrinsics.checkNotNullParameter(s, "taskName");
            return "Concurrent " + s + " attempts";
        } else {
            Intrinsics.checkNotNullParameter(s, "credentialId");
            return Log2.join("Category visibility unavailable for credential \u2026", kotlin.text.StringsKt.takeLast(s, 8), " \u2014 content scope deferred to the next sync");
        }
    }

    public CodedIllegalStateException(final HttpResponse e, final String s) {
        super(badResponseMessage(e, s));
        this.code = 3;
    }

    public CodedIllegalStateException(final String s, final boolean b) {
        super(s);
        this.code = 10;
    }

    public CodedIllegalStateException(final int n, final String s, final boolean b) {
        super(s);
        this.code = n;
    }

    public CodedIllegalStateException(final int code, final String s, final Throwable t) {
        super(messageFor(code, s), t);
        this.code = code;
    }

    /**
     * requireMessage rejects a null message before the superclass sees it.
     */
    public CodedIllegalStateException(final String s, final int n) {
        super(requireMessage(s));
        this.code = n;
        if (n != 10) {
            // Same as the (message, cause) constructor with a null cause: the cause can no longer be set later.
            initCause(null);
        }
    }

    public CodedIllegalStateException(final String s, final Throwable t, final int n, final boolean b) {
        super(s, t);
        this.code = n;
    }

    public CodedIllegalStateException() {
        super();
        this.code = 7;
    }
}
