/*
 * Carries two int day counts, one for VOD and one for series watch progress, with equals, hashCode
 * and toString based on their values.
 */
package app.prefs;

public final class RetentionPreferences {
    /**
     * No range check is made: zero or negative counts are stored as given.
     */
    public final int vodWatchProgressRetentionDays;
    public final int seriesWatchProgressRetentionDays;

    /**
     * Arguments map in order: the first goes to the VOD field, the second to the series field.
     */
    public RetentionPreferences(int vodRetention, int seriesRetention) {
        this.vodWatchProgressRetentionDays = vodRetention;
        this.seriesWatchProgressRetentionDays = seriesRetention;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetentionPreferences)) {
            return false;
        }
        int vodRet = ((RetentionPreferences) other).vodWatchProgressRetentionDays;
        if (this.vodWatchProgressRetentionDays != vodRet) {
            return false;
        }
        return this.seriesWatchProgressRetentionDays == ((RetentionPreferences) other).seriesWatchProgressRetentionDays;
    }

    /**
     * Example: 30 and 7 give 30*31+7 = 937, while swapping them gives 7*31+30 = 247, so field
     * order affects the hash.
     */
    @Override
    public final int hashCode() {
        return (this.vodWatchProgressRetentionDays * 31) + this.seriesWatchProgressRetentionDays;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RetentionPreferences(vodWatchProgressRetentionDays=");
        sb.append(this.vodWatchProgressRetentionDays);
        sb.append(", seriesWatchProgressRetentionDays=");
        sb.append(this.seriesWatchProgressRetentionDays);
        sb.append(")");
        return sb.toString();
    }
}
