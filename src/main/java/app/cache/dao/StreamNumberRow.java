/*
 * Holds a stream id, a number and an optional stream number as an immutable value that is compared
 * and hashed on all three fields.
 */
package app.cache.dao;

import kotlin.jvm.internal.Intrinsics;

public final class StreamNumberRow {
    public final int streamId;
    public final int num;
    /**
     * The only nullable field; both equals and hashCode accept null here.
     */
    public final Integer streamNum;

    /**
     * No argument is checked.
     */
    public StreamNumberRow(int streamId, int num, Integer streamNum) {
        this.streamId = streamId;
        this.num = num;
        this.streamNum = streamNum;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamNumberRow)) {
            return false;
        }
        StreamNumberRow streamNumberRow = (StreamNumberRow) obj;
        if (this.streamId != streamNumberRow.streamId) {
            return false;
        }
        if (this.num != streamNumberRow.num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamNum, streamNumberRow.streamNum)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: streamId 2, num 3 and a null streamNum give ((2*31)+3)*31 + 0 = 2015.
        int hash = ((this.streamId * 31) + this.num) * 31;
        Integer num = this.streamNum;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "StreamNumberRow(streamId=" + this.streamId + ", num=" + this.num + ", streamNum=" + this.streamNum + ")";
    }
}
