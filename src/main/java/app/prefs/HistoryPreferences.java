/*
 * An immutable pair of flags for whether movie and series history are enabled, with value-based
 * equals, hashCode and toString.
 */
package app.prefs;

public final class HistoryPreferences {

    public final boolean moviesHistoryEnabled;

    public final boolean seriesHistoryEnabled;

    public HistoryPreferences(boolean moviesHistoryEnabled, boolean seriesHistoryEnabled) {
        this.moviesHistoryEnabled = moviesHistoryEnabled;
        this.seriesHistoryEnabled = seriesHistoryEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryPreferences)) {
            return false;
        }
        HistoryPreferences historyPreferences = (HistoryPreferences) obj;
        // Equal only when both flags match, so swapping the two values makes the instances differ.
        return this.moviesHistoryEnabled == historyPreferences.moviesHistoryEnabled && this.seriesHistoryEnabled == historyPreferences.seriesHistoryEnabled;
    }

    public final int hashCode() {
        // Booleans map to 1231 or 1237; example: movies false and series true gives 1237 * 31 +
        // 1231 = 39578, while the swapped order gives 39398.
        return ((this.moviesHistoryEnabled ? 1231 : 1237) * 31) + (this.seriesHistoryEnabled ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryPreferences(moviesHistoryEnabled=");
        sb.append(this.moviesHistoryEnabled);
        sb.append(", seriesHistoryEnabled=");
        sb.append(this.seriesHistoryEnabled);
        // Closes the text, giving for example "HistoryPreferences(moviesHistoryEnabled=false,
        // seriesHistoryEnabled=true)".
        sb.append(')');
        return sb.toString();
    }
}
