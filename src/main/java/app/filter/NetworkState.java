/*
 * Immutable snapshot of four network flags with value equality: equals compares all four, hashCode
 * folds them together with the usual 31 multiplier, and toString lists them in constructor order.
 */
package app.filter;

import app.sync.BuilderFormats;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The argument order is connected, validated, metered, not-roaming, which is not the field
     * declaration order, so callers passing positional booleans must follow the parameters and not
     * the fields.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) obj;
        // The flags are compared one by one, and the first mismatch returns false.
        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    // Each flag counts as 1 or 0.
    @Override
    public final int hashCode() {
        // Example: all four true gives ((1*31+1)*31+1)*31+1 = 30784, and all four false gives 0.
        return (this.isNotRoaming ? 1 : 0) + (((this.isMetered ? 1 : 0) + (((this.isValidated ? 1 : 0) + ((this.isConnected ? 1 : 0) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return BuilderFormats.appendBooleanAndClose(sb, this.isNotRoaming, ")");
    }
}
