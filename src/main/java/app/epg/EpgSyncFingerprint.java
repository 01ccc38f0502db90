/*
 * Value key for the settings a sync is run with: how many days ahead to fetch, and which channel
 * ids are allowed, with null accepted for the set. Two fingerprints are equal only when both the
 * set and the day count match.
 */
package app.epg;

import app.text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class EpgSyncFingerprint {
    public final int maxFutureDays;
    public final Set allowedChannelIds;

    public EpgSyncFingerprint(int maxFutureDays, Set set) {
        this.allowedChannelIds = set;
        this.maxFutureDays = maxFutureDays;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgSyncFingerprint)) {
            return false;
        }
        EpgSyncFingerprint epgSyncFingerprint = (EpgSyncFingerprint) obj;
        return Intrinsics.areEqual(this.allowedChannelIds, epgSyncFingerprint.allowedChannelIds) && this.maxFutureDays == epgSyncFingerprint.maxFutureDays;
    }

    public final int hashCode() {
        Set set = this.allowedChannelIds;
        // A null set hashes as 0. For example, a null set with 7 days hashes to 0 * 31 + 7 = 7.
        return ((set == null ? 0 : set.hashCode()) * 31) + this.maxFutureDays;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgSyncFingerprint(allowedChannelIds=");
        sb.append(this.allowedChannelIds);
        sb.append(", maxFutureDays=");
        return TextFormatter.appendValue(sb, this.maxFutureDays, ")");
    }
}
