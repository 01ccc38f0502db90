/*
 * Pairs a stored form of a password with its plaintext as an immutable value; the constructor
 * requires both to be non-null. equals and hashCode use both strings, and toString writes stored=
 * and plaintext= before TextFormatter.finish closes the text.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class CachedPassword {
    public final String plaintext;
    public final String stored;

    public CachedPassword(String stored, String plaintext) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        this.stored = stored;
        this.plaintext = plaintext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedPassword)) {
            return false;
        }
        CachedPassword cachedPassword = (CachedPassword) obj;
        if (Intrinsics.areEqual(this.stored, cachedPassword.stored) && Intrinsics.areEqual(this.plaintext, cachedPassword.plaintext)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: if stored hashes to 2 and plaintext to 3, the result is 2*31 + 3 = 65.
        return this.plaintext.hashCode() + (this.stored.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedPassword(stored=");
        sb.append(this.stored);
        sb.append(", plaintext=");
        return TextFormatter.finish(sb, this.plaintext, ")");
    }
}
