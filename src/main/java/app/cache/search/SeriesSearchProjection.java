/*
 * Holds the id, name and credential of one series row, as mapped by PlaylistQueryCallable query
 * type 8. name and credential must be non-null, and equals and hashCode cover all three fields.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class SeriesSearchProjection {
    public final String credentialId;
    public final String name;
    public final long seriesId;

    public SeriesSearchProjection(long seriesId, String name, String credentialId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.seriesId = seriesId;
        this.name = name;
        this.credentialId = credentialId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesSearchProjection)) {
            return false;
        }
        SeriesSearchProjection seriesSearchProjection = (SeriesSearchProjection) obj;
        return this.seriesId == seriesSearchProjection.seriesId && Intrinsics.areEqual(this.name, seriesSearchProjection.name) && Intrinsics.areEqual(this.credentialId, seriesSearchProjection.credentialId);
    }

    public final int hashCode() {
        long seriesId = this.seriesId;
        // seriesId is XOR-folded to 32 bits and multiplied by 31, then name is folded in and
        // credentialId is added last. For example, a seriesId of 5 contributes 5 * 31 = 155 before
        // name.
        return this.credentialId.hashCode() + HashUtils.accumulate(this.name, ((int) (seriesId ^ (seriesId >>> 32))) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesSearchProjection(seriesId=");
        sb.append(this.seriesId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}
