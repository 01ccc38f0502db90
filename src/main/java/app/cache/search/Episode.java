/*
 * Holds one scored episode search hit: series id, season and episode numbers, episode id, optional
 * title, series name, score and credential. equals, hashCode and toString each use all eight
 * fields in constructor order. The score therefore takes part in equality.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class Episode extends ScoredItem {
    public final String credentialId;
    public final int episodeNum;
    public final String episodeId;
    public final int score;
    public final int seasonNumber;
    public final long seriesId;
    public final String seriesName;
    public final String title;

    /**
     * episodeId, seriesName and credentialId are rejected when null, before any field is assigned.
     * title alone may be null.
     */
    public Episode(long seriesId, int seasonNumber, int episodeNum, String episodeId, String title, String seriesName, int score, String credentialId) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNum = episodeNum;
        this.episodeId = episodeId;
        this.title = title;
        this.seriesName = seriesName;
        this.score = score;
        this.credentialId = credentialId;
    }

    @Override
    public final int getScore() {
        return this.score;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        return this.seriesId == episode.seriesId && this.seasonNumber == episode.seasonNumber && this.episodeNum == episode.episodeNum && Intrinsics.areEqual(this.episodeId, episode.episodeId) && Intrinsics.areEqual(this.title, episode.title) && Intrinsics.areEqual(this.seriesName, episode.seriesName) && this.score == episode.score && Intrinsics.areEqual(this.credentialId, episode.credentialId);
    }

    public final int hashCode() {
        long seriesId = this.seriesId;
        // Builds the running value from seriesId XOR-folded to 32 bits, then seasonNumber, then
        // episodeNum, multiplying by 31 at each step. episodeId is then folded in on top.
        int hash = HashUtils.accumulate(this.episodeId, ((Integer.hashCode(this.seasonNumber) + (((int) (seriesId ^ (seriesId >>> 32))) * 31)) * 31 + this.episodeNum) * 31, 31);
        String title = this.title;
        // title adds 0 when null. score is added after seriesName, and the sum is multiplied by 31
        // once more so that credentialId comes last. credentialId needs no null guard because the
        // constructor rejects null.
        return this.credentialId.hashCode() + ((HashUtils.accumulate(this.seriesName, (hash + (title == null ? 0 : title.hashCode())) * 31, 31) + this.score) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Episode(seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNum=");
        sb.append(this.episodeNum);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", seriesName=");
        sb.append(this.seriesName);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}
