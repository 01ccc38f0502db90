/*
 * Serializable value holding a credential id, stream id and stream type, plus a failure count, an
 * untilMs time and a payload version. The public constructor rejects null strings. The seen-mask
 * constructor serves deserialization and, when those fields are absent, sets fails to 1 and
 * untilMs and payloadVersion to 0. equals, hashCode and toString all cover the six fields.
 */
package app.prefs;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WatchPushQuarantineEntry {
    public static final WatchPushQuarantineEntryCompanion Companion = new WatchPushQuarantineEntryCompanion();
    public final int fails;
    public final String streamId;
    public final String streamType;
    public final long untilMs;
    public final long payloadVersion;
    public final String credentialId;

    public WatchPushQuarantineEntry(String credentialId, String streamId, String streamType,
            int fails, long untilMs, long payloadVersion) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.fails = fails;
        this.untilMs = untilMs;
        this.payloadVersion = payloadVersion;
    }

    /**
     * seen0 is a bitmask of the fields present in the input. Bits 1, 2 and 4 stand for the three
     * strings, 8 for fails, 16 for untilMs and 32 for payloadVersion.
     */
    public WatchPushQuarantineEntry(int seen0, String credentialId,
            String streamId, String streamType, int fails, long untilMs,
            long payloadVersion) {
        // the first three fields are required; the others fall back to defaults when absent
        if (7 != (seen0 & 7)) {
            // For example, seen0 = 5 lacks bit 2, so streamId is missing and this throws. seen0 =
            // 7 passes and leaves fails at 1 and untilMs and payloadVersion at 0.
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, WatchPushQuarantineEntrySerializer.instance.getDescriptor());
        }
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        if ((seen0 & 8) == 0) {
            this.fails = 1;
        } else {
            this.fails = fails;
        }
        if ((seen0 & 16) == 0) {
            this.untilMs = 0L;
        } else {
            this.untilMs = untilMs;
        }
        if ((seen0 & 32) == 0) {
            this.payloadVersion = 0L;
        } else {
            this.payloadVersion = payloadVersion;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchPushQuarantineEntry)) {
            return false;
        }
        WatchPushQuarantineEntry watchPushQuarantineEntry = (WatchPushQuarantineEntry) other;
        // All six fields take part, the same fields that hashCode mixes in.
        return Intrinsics.areEqual(this.credentialId, watchPushQuarantineEntry.credentialId) && Intrinsics.areEqual(this.streamId, watchPushQuarantineEntry.streamId) && Intrinsics.areEqual(this.streamType, watchPushQuarantineEntry.streamType) && this.fails == watchPushQuarantineEntry.fails && this.untilMs == watchPushQuarantineEntry.untilMs && this.payloadVersion == watchPushQuarantineEntry.payloadVersion;
    }

    public int hashCode() {
        // Fields are combined in constructor order with multiplier 31. Each long is folded to an
        // int by xoring its high and low 32 bits, as Long.hashCode does.
        int result = this.credentialId.hashCode() * 31;
        int streamIdHash = HashUtils.p(this.streamId, result, 31);
        int withFails = (HashUtils.p(this.streamType, streamIdHash, 31) + this.fails) * 31;
        long untilMs = this.untilMs;
        long payloadVersion = this.payloadVersion;
        return (withFails + (int) (untilMs ^ untilMs >>> 32)) * 31 + (int) (payloadVersion ^ payloadVersion >>> 32);
    }

    public String toString() {
        return "WatchPushQuarantineEntry(credentialId=" + this.credentialId + ", streamId=" + this.streamId + ", streamType=" + this.streamType + ", fails=" + this.fails + ", untilMs=" + this.untilMs + ", payloadVersion=" + this.payloadVersion + ")";
    }
}
