/*
 * Value type implementing CategoryUpdateStatement that wraps one work UUID. Equality and hash
 * follow workId alone.
 */
package app.sync6;

import java.util.UUID;

public final class Running implements CategoryUpdateStatement {
    public final UUID workId;

    public Running(UUID workId) {
        this.workId = workId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Running)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.workId, ((Running) obj).workId);
    }

    @Override
    public final int hashCode() {
        // Calling hashCode requires a non-null workId, while equals uses areEqual, which also
        // accepts null.
        return this.workId.hashCode();
    }

    @Override
    public final String toString() {
        return "Running(workId=" + this.workId + ")";
    }
}
