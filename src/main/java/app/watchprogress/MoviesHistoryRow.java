/*
 * Immutable watch-history row for a movie. The constructor rejects a null credentialId, streamId,
 * episodeTitle or cardTitle, while tmdbId, thumbnailUrl and backdropPath may be null. Equality
 * compares all eight fields, updatedAt and cardTitle included, so two rows for the same stream are
 * unequal when either of those differs. hashCode and toString walk the fields in the same order as
 * equals.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;
import app.util.HashUtils;

/**
 * A movie entry in the watch history, together with the title shown
 * on its card.
 */
public final class MoviesHistoryRow {

    public final String credentialId;
    public final String streamId;
    public final Integer tmdbId;
    public final String episodeTitle;
    public final String thumbnailUrl;

    public final String backdropPath;
    public final long updatedAt;
    public final String cardTitle;

    public MoviesHistoryRow(String credentialId, String streamId, Integer tmdbId, String episodeTitle, String thumbnailUrl, String backdropPath, long updatedAt, String cardTitle) {
        // checkNotNullParameter throws on a null for any of these four, which is what lets
        // hashCode call credentialId.hashCode() and cardTitle.hashCode() without null checks.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.tmdbId = tmdbId;
        this.episodeTitle = episodeTitle;
        this.thumbnailUrl = thumbnailUrl;
        this.backdropPath = backdropPath;
        this.updatedAt = updatedAt;
        this.cardTitle = cardTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoviesHistoryRow)) {
            return false;
        }
        MoviesHistoryRow other = (MoviesHistoryRow) o;
        if (!Intrinsics.areEqual(credentialId, other.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamId, other.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, other.tmdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeTitle, other.episodeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, other.backdropPath)) {
            return false;
        }
        // updatedAt is compared as a primitive, so the same movie saved at two different times
        // yields unequal rows.
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(cardTitle, other.cardTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = credentialId.hashCode() * 31;
        // HashUtils.hashStep is handed the running value and the multiplier 31. The nullable
        // fields between those calls are folded in inline, each null adding 0 before the multiply.
        result = HashUtils.hashStep(streamId, result, 31);
        Integer tmdbId = this.tmdbId;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        result = HashUtils.hashStep(episodeTitle, result, 31);
        String thumbnailUrl = this.thumbnailUrl;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        result = (result + (backdropPath != null ? backdropPath.hashCode() : 0)) * 31;
        long updatedAt = this.updatedAt;
        // The long is folded to an int by XORing its high and low 32-bit halves. For example,
        // updatedAt 2^32+5 gives 4. cardTitle's hash is added last without a further multiply.
        return cardTitle.hashCode() + (result + (int) (updatedAt ^ updatedAt >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        // The builder carries the text up to "cardTitle="; cardTitle and the closing parenthesis
        // are passed separately to TextFormatter.appendAndBuild, whose result is returned.
        return TextFormatter.appendAndBuild(new StringBuilder("MoviesHistoryRow(credentialId=").append(credentialId)
                .append(", streamId=").append(streamId).append(", tmdbId=").append(tmdbId)
                .append(", episodeTitle=").append(episodeTitle).append(", thumbnailUrl=").append(thumbnailUrl)
                .append(", backdropPath=").append(backdropPath).append(", updatedAt=").append(updatedAt)
                .append(", cardTitle="), cardTitle, ")");
    }

}
