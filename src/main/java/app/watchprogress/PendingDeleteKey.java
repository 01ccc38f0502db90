/*
 * Key for a queued delete, made of three non-null strings. Equality and hash cover only these
 * strings, so keys for one stream queued at different times are equal. PendingWatchQuery's default
 * branch builds keys from the first three cursor columns, taken by position.
 */
package app.watchprogress;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextFormatter;
import app.util.HashUtils;

/**
 * Identity of a pending watch delete: credential, stream id and
 * stream type, without the creation time of [PendingWatchDelete].
 */
public final class PendingDeleteKey {

    public final String credentialId;

    public final String streamId;

    public final String streamType;

    public PendingDeleteKey(String credentialId, String streamId, String streamType) {
        // A null argument throws here, which lets hashCode call credentialId.hashCode() and
        // streamType.hashCode() without null checks.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingDeleteKey)) {
            return false;
        }
        PendingDeleteKey other = (PendingDeleteKey) o;
        if (!Intrinsics.areEqual(credentialId, other.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamId, other.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamType, other.streamType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = credentialId.hashCode() * 31;
        result = HashUtils.hashStep(streamId, result, 31);
        // streamType's hash is added after the streamId step without a further multiply by 31.
        return streamType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextFormatter.appendAndBuild(new StringBuilder("PendingDeleteKey(credentialId=").append(credentialId)
                .append(", streamId=").append(streamId).append(", streamType="), streamType, ")");
    }

}
