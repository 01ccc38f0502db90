/*
 * Immutable value describing one channel: stream id, title, optional channel number, guide channel
 * id, archive flag and duration, credential id and optional icon URL. The constructor rejects null
 * for the four non-null strings. equals, hashCode and toString all cover the same eight fields in
 * declaration order.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class GuideChannelRow {

    public final String streamId;
    public final String title;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer channelNum;
    public final String epgChannelId;
    public final boolean tvArchive;
    public final String credentialId;
    public final int tvArchiveDuration;
    /**
     * Nullable, unlike streamId, title, epgChannelId and credentialId.
     */
    public final String iconUrl;

    public GuideChannelRow(String streamId, String title, Integer channelNum, String epgChannelId, boolean tvArchive, String credentialId, int tvArchiveDuration, String iconUrl) {
        // Each check throws with the parameter name, so a null stops construction before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(epgChannelId, "epgChannelId");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.streamId = streamId;
        this.title = title;
        this.channelNum = channelNum;
        this.epgChannelId = epgChannelId;
        this.tvArchive = tvArchive;
        this.credentialId = credentialId;
        this.tvArchiveDuration = tvArchiveDuration;
        this.iconUrl = iconUrl;
    }

    public final String getStreamId() {
        return this.streamId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideChannelRow)) {
            return false;
        }
        GuideChannelRow other = (GuideChannelRow) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual matches null only with null and otherwise uses equals.
        if (!Intrinsics.areEqual(this.streamId, other.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelNum, other.channelNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgChannelId, other.epgChannelId)) {
            return false;
        }
        if (this.tvArchive != other.tvArchive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentialId, other.credentialId)) {
            return false;
        }
        if (this.tvArchiveDuration != other.tvArchiveDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded in declaration order with multiplier 31. M8.a_2.p receives each
        // string together with the running value and 31. The boolean adds 1231 or 1237, the same
        // values Boolean.hashCode uses.
        int iMixHash = M8.a_2.p(this.title, this.streamId.hashCode() * 31, 31);
        Integer color6 = this.channelNum;
        int iMixHash2 = (M8.a_2.p(this.credentialId, (M8.a_2.p(this.epgChannelId, (iMixHash + (color6 == null ? 0 : color6.hashCode())) * 31, 31) + (this.tvArchive ? 1231 : 1237)) * 31, 31) + this.tvArchiveDuration) * 31;
        String string6 = this.iconUrl;
        // A null iconUrl adds 0, so two rows that differ only by null versus absent icon data hash
        // alike.
        return iMixHash2 + (string6 != null ? string6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuideChannelRow(streamId=");
        sb.append(this.streamId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", channelNum=");
        sb.append(this.channelNum);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", tvArchive=");
        sb.append(this.tvArchive);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", iconUrl=");
        // h2.f_2.z receives the builder, the icon URL and the closing parenthesis, and its result
        // is the returned string.
        return h2.f_2.z(sb, this.iconUrl, ")");
    }
}
