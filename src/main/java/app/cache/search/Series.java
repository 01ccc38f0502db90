/*
 * Holds one scored series search hit: series id, name, optional cover image, score and credential.
 * equals compares these five fields. hashCode and toString lay them out as if categoryId and plot
 * were also present and null, and the text form prints those two literally.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class Series extends ScoredItem {
    public final String cover;
    public final String credentialId;
    public final String name;
    public final int score;
    public final long seriesId;

    /**
     * Takes score first although it is stored fourth. name and credentialId must be non-null;
     * cover may be null.
     */
    public Series(int score, long seriesId, String name, String cover, String credentialId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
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
        if (!(obj instanceof Series)) {
            return false;
        }
        Series series = (Series) obj;
        return this.seriesId == series.seriesId && Intrinsics.areEqual(this.name, series.name) && Intrinsics.areEqual(this.cover, series.cover) && this.score == series.score && Intrinsics.areEqual(this.credentialId, series.credentialId);
    }

    public final int hashCode() {
        long seriesId = this.seriesId;
        // 961 = 31 * 31: the always-null categoryId and plot add nothing
        int hash = HashUtils.accumulate(this.name, ((int) (seriesId ^ (seriesId >>> 32))) * 31, 961);
        String cover = this.cover;
        // The second 961 covers the null plot between cover and score. This matches the field
        // order toString prints: seriesId, name, categoryId, cover, plot, score, credentialId.
        return this.credentialId.hashCode() + ((Integer.hashCode(this.score) + ((hash + (cover == null ? 0 : cover.hashCode())) * 961)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Series(seriesId=");
        sb.append(this.seriesId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categoryId=null, cover=");
        sb.append(this.cover);
        sb.append(", plot=null, score=");
        sb.append(this.score);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}
