/*
 * Holds one scored movie search hit: stream id, name, optional icon, score and credential. equals
 * compares these five fields. hashCode and toString carry one extra always-null field, categoryId,
 * between name and streamIcon.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class Movie extends ScoredItem {
    public final String credentialId;
    public final String name;
    public final int score;
    public final long streamId;
    public final String streamIcon;

    /**
     * Takes score first although it is stored after the icon. name and credentialId must be
     * non-null; streamIcon may be null.
     */
    public Movie(int score, long streamId, String name, String streamIcon, String credentialId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.streamId = streamId;
        this.name = name;
        this.streamIcon = streamIcon;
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
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        return this.streamId == movie.streamId && Intrinsics.areEqual(this.name, movie.name) && Intrinsics.areEqual(this.streamIcon, movie.streamIcon) && this.score == movie.score && Intrinsics.areEqual(this.credentialId, movie.credentialId);
    }

    public final int hashCode() {
        long streamId = this.streamId;
        // 961 = 31 * 31: the always-null categoryId adds nothing
        int hash = HashUtils.accumulate(this.name, ((int) (streamId ^ (streamId >>> 32))) * 31, 961);
        String streamIcon = this.streamIcon;
        // Only a single 31 is applied after streamIcon because no null field follows it, unlike
        // the 961 LiveChannel uses at this step. score and then credentialId finish the hash.
        return this.credentialId.hashCode() + ((Integer.hashCode(this.score) + ((hash + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Movie(streamId=");
        sb.append(this.streamId);
        sb.append(", name=");
        sb.append(this.name);
        // categoryId has no backing field and is always printed as null.
        sb.append(", categoryId=null, streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}
