/*
 * Value pair of the startup-sync switch and the sync interval in hours, compared and hashed on
 * both fields.
 */
package app.settings;

public final class SyncSettings {

    public final boolean syncOnStartupEnabled;
    public final float syncIntervalHours;

    /**
     * Parameters come interval first, then the flag, the reverse of the field order.
     */
    public SyncSettings(float syncIntervalHours, boolean syncOnStartupEnabled) {
        this.syncOnStartupEnabled = syncOnStartupEnabled;
        this.syncIntervalHours = syncIntervalHours;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncSettings)) {
            return false;
        }
        SyncSettings syncSettings = (SyncSettings) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in step with
        // Float.hashCode below.
        return this.syncOnStartupEnabled == syncSettings.syncOnStartupEnabled && Float.compare(this.syncIntervalHours, syncSettings.syncIntervalHours) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.syncIntervalHours) + ((this.syncOnStartupEnabled ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "SyncSettings(syncOnStartupEnabled=" + this.syncOnStartupEnabled + ", syncIntervalHours=" + this.syncIntervalHours + ")";
    }
}
