/*
 * Immutable map key for DedupingLogger. Two keys match when tag, severity and message all match,
 * with severity compared by identity as an enum constant.
 */
package app.network2;

import app.text.TextFormatter;

import java.util.Objects;

import co.touchlab.kermit.Severity;

public final class RepeatKey {
    public final String message;
    public final Severity severity;
    public final String tag;

    public RepeatKey(String tag, String message, Severity logLevel) {
        this.tag = tag;
        this.severity = logLevel;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatKey)) {
            return false;
        }
        RepeatKey repeatKey = (RepeatKey) obj;
        return Objects.equals(this.tag, repeatKey.tag) && this.severity == repeatKey.severity && Objects.equals(this.message, repeatKey.message);
    }

    @Override
    public final int hashCode() {
        // Mixes tag, then severity, then message with multiplier 31. Unlike equals, it calls
        // hashCode on each field directly, so every field must be non-null before the key is
        // hashed.
        return this.message.hashCode() + ((this.severity.hashCode() + (this.tag.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RepeatKey(tag=");
        sb.append(this.tag);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", message=");
        return TextFormatter.finishWith(sb, this.message, ")");
    }
}
