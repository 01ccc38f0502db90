/*
 * Value pair of an optional prefix and a required bare ID, compared, hashed and printed by both
 * fields.
 */
package app.network2;

/**
 * Composite ID split into its prefix and bare ID.
 */
public final class ParsedCompositeId {

    /**
     * Nullable; two null prefixes count as equal.
     */
    public final String prefix;
    public final String bareId;

    public ParsedCompositeId(String prefix, String bareId) {

        this.prefix = prefix;

        // Only bareId is null-checked, so a null prefix is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bareId, "bareId");
        this.bareId = bareId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParsedCompositeId)) {
                return false;
            } else {
                ParsedCompositeId otherId = (ParsedCompositeId)other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prefix, otherId.prefix)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bareId, otherId.bareId)) {
                    return false;
                } else {

                    return true;
                }
            }
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // A null prefix contributes 0, so prefix null with bareId x hashes to the string hash of x
        // alone, 120.
        int hash = (this.prefix == null ? 0 : this.prefix.hashCode()) * 31;
        String bare = this.bareId;

        return hash + bare.hashCode();
    }


    @Override
    public final String toString() {
        return "ParsedCompositeId(prefix=" + this.prefix + ", bareId=" + this.bareId + ")";
    }

}
