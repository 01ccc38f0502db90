/*
 * Row of the queued-delete table, made of three non-null key strings and a creation time. The
 * three-argument constructor takes that time from System.currentTimeMillis. Unlike
 * PendingDeleteKey, equality and hash include createdAt, so the same stream queued at two
 * different milliseconds gives unequal objects. PendingWatchQuery kind 0 builds these from named
 * cursor columns.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtils;

/**
 * A queued delete of watch progress, identified by [credentialId],
 * [streamId] and [streamType], with the time it was queued in
 * [createdAt].
 */
public final class PendingWatchDelete {

    public final String credentialId;

    public final String streamId;

    public final String streamType;

    public final long createdAt;

    public PendingWatchDelete(String credentialId, String streamId, String streamType) {
        // Delegates with the current wall-clock time in milliseconds, so two deletes with equal
        // strings built in the same millisecond are equal.
        this(System.currentTimeMillis(), credentialId, streamId, streamType);
    }

    public PendingWatchDelete(long createdAt, String credentialId, String streamId, String streamType) {
        // A null string throws here; hashCode relies on this when it calls
        // credentialId.hashCode().
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingWatchDelete)) {
            return false;
        }
        PendingWatchDelete other = (PendingWatchDelete) o;
        if (!Intrinsics.areEqual(credentialId, other.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamId, other.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamType, other.streamType)) {
            return false;
        }
        return createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        int result = credentialId.hashCode() * 31;
        result = HashUtils.hashStep(streamId, result, 31);
        result = HashUtils.hashStep(streamType, result, 31);
        long createdAt = this.createdAt;
        // createdAt is folded by XORing its high 32 bits into the low ones, and the result is
        // added after the streamType step with no further multiply.
        return result + (int) (createdAt ^ createdAt >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PendingWatchDelete(credentialId=").append(credentialId)
                .append(", streamId=").append(streamId).append(", streamType=").append(streamType)
                .append(", createdAt=");
        return android.support.v4.media.session.a_2.g(createdAt, ")", builder);
    }

}
