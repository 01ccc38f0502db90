/*
 * Immutable pair of a string key and an int label resource id, compared and hashed on both fields.
 */
package app.settings.ui;

public final class SettingsEntry {
    public final String key;
    public final int labelRes;

    public SettingsEntry(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingsEntry) {
            SettingsEntry settingsEntry = (SettingsEntry) obj;
            // Dereferences this.key, so an entry built with a null key throws NullPointerException
            // here and in hashCode.
            if (this.key.equals(settingsEntry.key) && this.labelRes == settingsEntry.labelRes) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, key "a" (hash 97) with labelRes 5 gives 97 * 31 + 5 = 3012.
        return (this.key.hashCode() * 31) + this.labelRes;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsEntry(key=");
        sb.append(this.key);
        sb.append(", labelRes=");
        return android.support.v4.media.session.a_2.m(sb, this.labelRes, ")");
    }
}
