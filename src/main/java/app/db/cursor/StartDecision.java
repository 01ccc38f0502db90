/*
 * Value object that says whether a recording can start. It holds a flag, a nullable free byte
 * count, the bytes required and an optional message. Equality compares all four fields with
 * null-safe checks, and hashCode combines them with multiplier 31, so equal decisions hash alike.
 */
package app.db.cursor;

import app.text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class StartDecision {
    public final boolean canStart;
    public final Long freeBytes;
    public final long requiredBytes;
    public final String message;

    public StartDecision(boolean canStart, Long freeBytes, long requiredBytes, String message) {
        this.canStart = canStart;
        this.freeBytes = freeBytes;
        this.requiredBytes = requiredBytes;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartDecision)) {
            return false;
        }
        StartDecision decision = (StartDecision) obj;
        return this.canStart == decision.canStart &&
                Intrinsics.areEqual(this.freeBytes, decision.freeBytes) &&
                this.requiredBytes == decision.requiredBytes &&
                Intrinsics.areEqual(this.message, decision.message);
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = (this.canStart ? 1231 : 1237) * 31;
        Long l = this.freeBytes;
        // The long is folded to an int by XOR of its high and low halves, as Long.hashCode does. A
        // null freeBytes adds 0, and requiredBytes 5 contributes 5.
        int hashCode = (((i + (l == null ? 0 : l.hashCode())) * 31) + ((int) (this.requiredBytes ^ (this.requiredBytes >>> 32)))) * 31;
        String str = this.message;
        if (str != null) {
            return hashCode + str.hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        return TextFormatter.appendTail(new StringBuilder("Decision(canStart=").append(this.canStart)
                .append(", freeBytes=").append(this.freeBytes)
                .append(", requiredBytes=").append(this.requiredBytes)
                .append(", message="), this.message, ")");
    }
}
