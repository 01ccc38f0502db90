/*
 * Immutable value pairing a credential, stream id and stream type with an optional url; equality
 * and hashing cover all four fields, so two instances with the same values are interchangeable as
 * map keys.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;
import app.util.HashUtils;

public final class ArtworkUpdate {

    // VALUES
    public final String credentialId;
    public final String streamId;
    public final String streamType;
    /**
     * The only field allowed to be null; the constructor does not check it.
     */
    public final String url;

    // CONSTRUCTORS
    public ArtworkUpdate(final String credentialId, final String streamId, final String streamType, final String url) {
        // A null credentialId, streamId or streamType is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter("credentialId", credentialId);
        Intrinsics.checkNotNullParameter("streamId", streamId);
        Intrinsics.checkNotNullParameter("streamType", streamType);
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.url = url;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final int hashCode() {
        // Folds credentialId, streamId and streamType through combineHash with factor 31, then
        // adds url's hash, or 0 when url is null; int overflow wraps silently.
        return (url == null ? 0 : url.hashCode()) + HashUtils.combineHash(streamType, HashUtils.combineHash(streamId, credentialId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("ArtworkUpdate(credentialId=")
                .append(credentialId).append(", streamId=")
                .append(streamId).append(", streamType=")
                .append(streamType).append(", url=");
        return TextFormatter.finish(append, url, ")");
    }

    @Override
    public final boolean equals(final Object other) {
        // Each field is compared null-safely, so two null urls count as equal.
        if (this == other) { return true; }
        if (!(other instanceof ArtworkUpdate)) { return false; }
        final ArtworkUpdate artworkUpdate = (ArtworkUpdate) other;
        return Intrinsics.areEqual(this.credentialId, artworkUpdate.credentialId)
                && Intrinsics.areEqual(streamId, artworkUpdate.streamId)
                && Intrinsics.areEqual(streamType, artworkUpdate.streamType)
                && Intrinsics.areEqual(url, artworkUpdate.url);
    }
}
