/*
 * Holds one scored live-channel search hit: stream id, name, optional icon, score and credential.
 * equals compares these five fields. hashCode and toString also lay out two fields that are always
 * null here, categoryId and epgChannelId, and the text form prints them literally.
 */
package app.cache.search;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class LiveChannel extends ScoredItem {
    public final String credentialId;
    public final String name;
    public final int score;
    public final long streamId;
    public final String streamIcon;

    /**
     * Takes score first although it is stored after the icon. name and credentialId must be
     * non-null; streamIcon may be null.
     */
    public LiveChannel(int score, long streamId, String name, String streamIcon, String credentialId) {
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
        if (!(obj instanceof LiveChannel)) {
            return false;
        }
        LiveChannel liveChannel = (LiveChannel) obj;
        return this.streamId == liveChannel.streamId && Intrinsics.areEqual(this.name, liveChannel.name) && Intrinsics.areEqual(this.streamIcon, liveChannel.streamIcon) && this.score == liveChannel.score && Intrinsics.areEqual(this.credentialId, liveChannel.credentialId);
    }

    public final int hashCode() {
        long streamId = this.streamId;
        // 961 = 31 * 31: the always-null categoryId and epgChannelId add nothing
        int hash = HashUtils.accumulate(this.name, ((int) (streamId ^ (streamId >>> 32))) * 31, 961);
        String streamIcon = this.streamIcon;
        // The second 961 steps over the null epgChannelId between streamIcon and score. The result
        // then matches a seven-field layout: streamId, name, categoryId, streamIcon, epgChannelId,
        // score, credentialId.
        return this.credentialId.hashCode() + ((Integer.hashCode(this.score) + ((hash + (streamIcon == null ? 0 : streamIcon.hashCode())) * 961)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveChannel(streamId=");
        sb.append(this.streamId);
        sb.append(", name=");
        sb.append(this.name);
        // categoryId and epgChannelId have no backing fields, so they are written as a literal
        // null.
        sb.append(", categoryId=null, streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", epgChannelId=null, score=");
        sb.append(this.score);
        sb.append(", credentialId=");
        return TextFormatter.appendClosing(sb, this.credentialId, ")");
    }
}
