/*
 * Failed outcome that wraps the Exception behind the failure. Equality uses the exception's own
 * equals, so two outcomes match only when their causes do.
 */
package app.db.cursor;

import kotlin.jvm.internal.Intrinsics;

public final class FailedOther extends RecordingOutcome {
    public final Exception cause;

    public FailedOther(Exception cause) {
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedOther) && Intrinsics.areEqual(this.cause, ((FailedOther) obj).cause);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences cause directly, so a null cause throws
        // NullPointerException here.
        return this.cause.hashCode();
    }

    public final String toString() {
        return "FailedOther(cause=" + this.cause + ")";
    }
}
