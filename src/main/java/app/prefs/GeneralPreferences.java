/*
 * An immutable pair of flags, one for matching site settings and one for debug logging, with
 * value-based equality, hashing and text.
 */
package app.prefs;

public final class GeneralPreferences {

    public final boolean matchSiteSettings;

    public final boolean debugLoggingEnabled;

    public GeneralPreferences(boolean matchSiteSettings, boolean debugLoggingEnabled) {
        this.matchSiteSettings = matchSiteSettings;
        this.debugLoggingEnabled = debugLoggingEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralPreferences)) {
            return false;
        }
        GeneralPreferences generalPreferences = (GeneralPreferences) obj;
        // Equal only when both flags match.
        return this.matchSiteSettings == generalPreferences.matchSiteSettings && this.debugLoggingEnabled == generalPreferences.debugLoggingEnabled;
    }

    public final int hashCode() {
        // Booleans map to 1231 or 1237; example: matchSiteSettings true and debugLoggingEnabled
        // false gives 1231 * 31 + 1237 = 39398.
        return ((this.matchSiteSettings ? 1231 : 1237) * 31) + (this.debugLoggingEnabled ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneralPreferences(matchSiteSettings=");
        sb.append(this.matchSiteSettings);
        sb.append(", debugLoggingEnabled=");
        sb.append(this.debugLoggingEnabled);
        // A single char closes the text, for example "GeneralPreferences(matchSiteSettings=true,
        // debugLoggingEnabled=false)".
        sb.append(')');
        return sb.toString();
    }
}
