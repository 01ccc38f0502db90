/*
 * Value object for the not-met constraint state, carrying an int reason; two instances are equal
 * exactly when their reasons match.
 */
package app.filter;

import app.sync.BuilderFormats;

/**
 * The constraints are not met, for the given reason.
 */
public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConstraintsNotMet && this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the reason itself, so equal reasons always give equal hashes.
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return BuilderFormats.appendInt(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
