/*
 * Value type that names one provider by its id and can be used wherever a ProviderRef is expected.
 * Two instances are equal exactly when their providerId strings are equal, and the hash is that
 * string's hash, so equal instances collide as map or set keys.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextFormatter;

public final class Recorded implements ProviderRef {
    public final String providerId;

    public Recorded(String providerId) {
        // Rejects null with an exception before the field is set.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.providerId = providerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recorded)) {
            return false;
        }
        Recorded recorded = (Recorded) o;
        if (!Intrinsics.areEqual(this.providerId, recorded.providerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.providerId.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatter.finish(new StringBuilder("Recorded(providerId="), this.providerId, ")");
    }
}
