/*
 * Holds one scored programme-guide search hit: programme id, channel id, title, optional
 * description, start time, optional channel name, credential, optional stream id and the score
 * that getScore exposes. equals, hashCode and toString each use all nine fields in constructor
 * order. Because score is one of them, two hits that differ only in score are unequal.
 */
package app.cache.search;


import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EpgItem extends ScoredItem {
    public final String channelId;
    public final String channelName;
    public final String credentialId;
    public final String description;
    public final String programId;
    public final int score;
    public final long startTime;
    public final String streamId;
    public final String title;

    /**
     * programId, channelId, title and credentialId must be non-null. They are checked before any
     * field is set, so a null among them throws and leaves no half-built object. description,
     * channelName and streamId may be null.
     */
    public EpgItem(String programId, String channelId, String title, String description, long startTime, String channelName, String credentialId, String streamId, int score) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.programId = programId;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.channelName = channelName;
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.score = score;
    }

    @Override
    public final int getScore() {
        return this.score;
    }

    /**
     * Compares every field, score included. The strings use null-tolerant equality, and startTime
     * and score use plain ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgItem)) {
            return false;
        }
        EpgItem epgItem = (EpgItem) obj;
        return Intrinsics.areEqual(this.programId, epgItem.programId) && Intrinsics.areEqual(this.channelId, epgItem.channelId) && Intrinsics.areEqual(this.title, epgItem.title) && Intrinsics.areEqual(this.description, epgItem.description) && this.startTime == epgItem.startTime && Intrinsics.areEqual(this.channelName, epgItem.channelName) && Intrinsics.areEqual(this.credentialId, epgItem.credentialId) && Intrinsics.areEqual(this.streamId, epgItem.streamId) && this.score == epgItem.score;
    }

    public final int hashCode() {
        // Starts from programId's hash times 31, then folds in channelId and then title. programId
        // needs no null guard because the constructor rejects null.
        int hash = HashUtils.accumulate(this.title, HashUtils.accumulate(this.channelId, this.programId.hashCode() * 31, 31), 31);
        String description = this.description;
        // Nullable strings contribute 0 when null instead of throwing. The running value is then
        // multiplied by 31 before the next field.
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        long startTime = this.startTime;
        // Folds the 64-bit start time into 32 bits by XORing its high half onto its low half, as
        // Long.hashCode does. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
        int withStartTime = (withDescription + ((int) (startTime ^ (startTime >>> 32)))) * 31;
        String channelName = this.channelName;
        int withCredential = HashUtils.accumulate(this.credentialId, (withStartTime + (channelName == null ? 0 : channelName.hashCode())) * 31, 31);
        String streamId = this.streamId;
        // score is added last, with no further multiply by 31.
        return Integer.hashCode(this.score) + ((withCredential + (streamId != null ? streamId.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgItem(programId=");
        sb.append(this.programId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", score=");
        return h2.f_2.z(sb, this.score, ")");
    }
}
