/*
 * Holds the last-updated time of one series under one credential as an immutable value whose
 * equality and hash cover all three fields.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesLastUpdated {
    public final String credentialId;
    public final int seriesId;
    public final long lastUpdated;

    /**
     * Only credentialId is null-checked; the other two values are primitives.
     */
    public SeriesLastUpdated(int seriesId, long lastUpdated, String credentialId) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.credentialId = credentialId;
        this.seriesId = seriesId;
        this.lastUpdated = lastUpdated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesLastUpdated)) {
            return false;
        }
        SeriesLastUpdated seriesLastUpdated = (SeriesLastUpdated) obj;
        if (!Intrinsics.areEqual(this.credentialId, seriesLastUpdated.credentialId)) {
            return false;
        }
        if (this.seriesId != seriesLastUpdated.seriesId) {
            return false;
        }
        if (this.lastUpdated != seriesLastUpdated.lastUpdated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with credentialId hash h, seriesId 7 and lastUpdated 10, the result is
        // ((h*31)+7)*31 + 10, wrapping on overflow. The long is folded by xoring its high and low
        // halves.
        int hash = ((this.credentialId.hashCode() * 31) + this.seriesId) * 31;
        long updated = this.lastUpdated;
        return hash + ((int) (updated ^ (updated >>> 32)));
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SeriesLastUpdated(credentialId=");
        sb2.append(this.credentialId);
        sb2.append(", seriesId=");
        sb2.append(this.seriesId);
        sb2.append(", lastUpdated=");
        return android.support.v4.media.session.a_2.g(this.lastUpdated, ")", sb2);
    }
}
