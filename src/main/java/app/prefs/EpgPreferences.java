/*
 * An immutable value holding the EPG sync flags, the last EPG and settings sync timestamps, and a
 * block count. equals, hashCode and toString are built from all five fields in declaration order,
 * so two instances with the same values compare equal and hash alike.
 */
package app.prefs;

import android.support.v4.media.session.TextBuilders;

public final class EpgPreferences {

    public final boolean epgAutoSyncEnabled;

    public final boolean epgSyncOnStartupEnabled;

    public final long lastEpgSyncTimestamp;

    public final long lastSettingsSyncTimestamp;

    public final int epgBlockCount;

    public EpgPreferences(boolean epgAutoSyncEnabled, boolean epgSyncOnStartupEnabled, long lastEpgSyncTimestamp,
                          long lastSettingsSyncTimestamp, int epgBlockCount) {
        this.epgAutoSyncEnabled = epgAutoSyncEnabled;
        this.epgSyncOnStartupEnabled = epgSyncOnStartupEnabled;
        this.lastEpgSyncTimestamp = lastEpgSyncTimestamp;
        this.lastSettingsSyncTimestamp = lastSettingsSyncTimestamp;
        this.epgBlockCount = epgBlockCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgPreferences)) {
            return false;
        }
        EpgPreferences epgPreferences = (EpgPreferences) obj;
        // Compares all five fields by value; any single difference, such as another block count,
        // makes the instances unequal.
        return this.epgAutoSyncEnabled == epgPreferences.epgAutoSyncEnabled && this.epgSyncOnStartupEnabled == epgPreferences.epgSyncOnStartupEnabled && this.lastEpgSyncTimestamp == epgPreferences.lastEpgSyncTimestamp && this.lastSettingsSyncTimestamp == epgPreferences.lastSettingsSyncTimestamp && this.epgBlockCount == epgPreferences.epgBlockCount;
    }

    public final int hashCode() {
        // Booleans map to 1231 or 1237, as in Boolean.hashCode, and are folded with a factor of
        // 31.
        int i = (((this.epgAutoSyncEnabled ? 1231 : 1237) * 31) + (this.epgSyncOnStartupEnabled ? 1231 : 1237)) * 31;
        long j = this.lastEpgSyncTimestamp;
        // Each long is folded to an int by XOR-ing its upper and lower halves. Example: both flags
        // true, both timestamps 0 and a count of 5 give 1173527077.
        int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.lastSettingsSyncTimestamp;
        return ((i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.epgBlockCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgPreferences(epgAutoSyncEnabled=");
        sb.append(this.epgAutoSyncEnabled);
        sb.append(", epgSyncOnStartupEnabled=");
        sb.append(this.epgSyncOnStartupEnabled);
        sb.append(", lastEpgSyncTimestamp=");
        sb.append(this.lastEpgSyncTimestamp);
        sb.append(", lastSettingsSyncTimestamp=");
        sb.append(this.lastSettingsSyncTimestamp);
        sb.append(", epgBlockCount=");
        // TextBuilders.appendIntWithSuffix is given the count and ")" as the last piece of the
        // text.
        return TextBuilders.appendIntWithSuffix(sb, this.epgBlockCount, ")");
    }
}
