/*
 * Immutable key of stream id, stream type and optional series id; equals and hashCode both use all
 * three fields, keeping them consistent for hash-based collections.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;
import app.util.HashUtils;

public final class WatchProgressReference {

    // VALUES
    public final String seriesId;
    public final String streamId;
    public final String streamType;

    // CONSTRUCTORS
    public WatchProgressReference(final String streamId, final String streamType, final String seriesId) {
        // Only streamId and streamType must be non-null; seriesId may be null.
        Intrinsics.checkNotNullParameter("streamId", streamId);
        Intrinsics.checkNotNullParameter("streamType", streamType);
        this.streamId = streamId;
        this.streamType = streamType;
        this.seriesId = seriesId;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final int hashCode() {
        // Starts from streamId's hash times 31, folds streamType in through combineHash with
        // factor 31, then adds seriesId's hash, or 0 when it is null.
        final int g = streamId.hashCode() * 31;
        final int p = HashUtils.combineHash(streamType, g, 31);
        final String str = seriesId;
        return p + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("WatchProgressReference(streamId=")
                .append(streamId).append(", streamType=")
                .append(streamType).append(", seriesId=");
        return TextFormatter.finish(append, seriesId, ")");
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference returns true at once; null or another type fails the instanceof test.
        if (this == other) { return true; }
        if (!(other instanceof WatchProgressReference)) { return false; }
        final WatchProgressReference watchProgressReference = (WatchProgressReference) other;
        // Each field is compared null-safely, so two null seriesIds match.
        return Intrinsics.areEqual(this.streamId, watchProgressReference.streamId)
                && Intrinsics.areEqual(this.streamType, watchProgressReference.streamType)
                && Intrinsics.areEqual(seriesId, watchProgressReference.seriesId);
    }
}
