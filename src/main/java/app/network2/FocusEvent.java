/*
 * Immutable record of one focus log entry, holding a formatted time, an event type and a detail
 * string, and compared and hashed by all three.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

public final class FocusEvent {
    public final String timestamp;
    public final String eventType;
    public final String details;

    public FocusEvent(String timestamp, String eventType, String details) {
        // Only details is checked here; timestamp and eventType are dereferenced in equals and
        // hashCode, so both must be non-null there.
        Intrinsics.checkNotNullParameter(details, "details");

        this.timestamp = timestamp;
        this.eventType = eventType;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusEvent)) {
            return false;
        } else {
            FocusEvent otherEvent = (FocusEvent) other;
            if (!this.timestamp.equals(otherEvent.timestamp)) {
                return false;
            } else if (!this.eventType.equals(otherEvent.eventType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.details, otherEvent.details)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.timestamp.hashCode();
        // The stack trace is always null, so it only adds the last factor of 31.
        hash = ((hash * 31 + this.eventType.hashCode()) * 31 + this.details.hashCode()) * 31;
        return hash;
    }

    @Override
    public final String toString() {
        // The text always ends with stackTrace=null, a field this class does not hold.
        StringBuilder builder = (new StringBuilder()).append("FocusEvent(timestamp=").append(this.timestamp).append(", eventType=").append(this.eventType).append(", details=").append(this.details).append(", stackTrace=null)");
        return builder.toString();
    }

}
