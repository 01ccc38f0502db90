/*
 * Immutable value with one boolean flag. Equality, hash and text are all derived from
 * epgRequested, so two instances holding the same flag are equal.
 */
package app.sync6;

public final class RunNow {
    public final boolean epgRequested;

    public RunNow(boolean epgRequested) {
        this.epgRequested = epgRequested;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunNow)) {
            return false;
        }
        return this.epgRequested == ((RunNow) obj).epgRequested;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.epgRequested ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "RunNow(epgRequested=" + this.epgRequested + ")";
    }
}
