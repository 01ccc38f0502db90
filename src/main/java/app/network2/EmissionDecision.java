/*
 * Immutable value pairing whether something was emitted with a suppressed count, with value-based
 * equality, hashing and text.
 */
package app.network2;

/**
 * Result of emission decision
 */
public final class EmissionDecision {
    public final boolean isEmitted;
    public final int suppressedCount;

    /**
     * Arguments come in the order suppressedCount then isEmitted, the reverse of the field order,
     * so callers must not swap them.
     */
    public EmissionDecision(int suppressedCount, boolean isEmitted) {
        this.isEmitted = isEmitted;
        this.suppressedCount = suppressedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EmissionDecision)) {
                return false;
            } else {
                EmissionDecision otherDecision = (EmissionDecision)other;
                if (this.isEmitted != otherDecision.isEmitted) {
                    return false;
                } else if (this.suppressedCount != otherDecision.suppressedCount) {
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
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; isEmitted true
        // with suppressedCount 3 hashes to 1231 * 31 + 3 = 38164.
        int emittedHash = this.isEmitted ? 1231 : 1237;

        return emittedHash * 31 + this.suppressedCount;
    }

    @Override
    public final String toString() {
        return "EmissionDecision(isEmitted=" + this.isEmitted + ", suppressedCount=" + this.suppressedCount + ")";
    }

}
