/*
 * Immutable value holding a startup-sync flag, an interval in hours and the last sync timestamp.
 * equals, hashCode and toString each cover all three fields.
 */
package app.prefs;

import android.support.v4.media.session.a_2;

import app.text.TextFormatter;

public final class SyncPreferences {
    public final boolean syncOnStartupEnabled;
    public final float syncIntervalHours;
    public final long lastSyncTimestamp;

    public SyncPreferences(boolean z, float f, long j) {
        this.syncOnStartupEnabled = z;
        this.syncIntervalHours = f;
        this.lastSyncTimestamp = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPreferences)) {
            return false;
        }
        SyncPreferences then = (SyncPreferences) obj;
        if (this.syncOnStartupEnabled != then.syncOnStartupEnabled) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.syncIntervalHours, then.syncIntervalHours) != 0) {
            return false;
        }
        return this.lastSyncTimestamp == then.lastSyncTimestamp;
    }

    public final int hashCode() {
        // Starts from 1231 for true or 1237 for false, multiplied by 31, then folds in the
        // interval through TextFormatter.mixFloat.
        int mixFloat = TextFormatter.mixFloat(this.syncIntervalHours, (this.syncOnStartupEnabled ? 1231 : 1237) * 31, 31);
        long j = this.lastSyncTimestamp;
        // The long is folded by XOR-ing its high and low halves. For example, 1L << 32 contributes
        // 1 and 5 contributes 5.
        return mixFloat + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncPreferences(syncOnStartupEnabled=");
        sb.append(this.syncOnStartupEnabled);
        sb.append(", syncIntervalHours=");
        sb.append(this.syncIntervalHours);
        sb.append(", lastSyncTimestamp=");
        return a_2.g(this.lastSyncTimestamp, ")", sb);
    }
}
