/*
 * Value object pairing Xtream credentials with the player buffer size in seconds; equality,
 * hashing and text are built from both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenSettings {
    public final float playerBufferSizeSeconds;
    public final XtreamCredentials xtreamCredentials;

    public HomeScreenSettings(XtreamCredentials xtreamCredentials, float f10) {
        Intrinsics.checkNotNullParameter(xtreamCredentials, "xtreamCredentials");
        this.xtreamCredentials = xtreamCredentials;
        this.playerBufferSizeSeconds = f10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenSettings)) {
            return false;
        }
        HomeScreenSettings homeScreenSettings = (HomeScreenSettings) obj;
        // Float.compare rather than == treats NaN as equal to NaN and 0.0f as unequal to -0.0f,
        // which matches floatToIntBits in hashCode, so equal objects hash alike.
        return Intrinsics.areEqual(this.xtreamCredentials, homeScreenSettings.xtreamCredentials) && Float.compare(this.playerBufferSizeSeconds, homeScreenSettings.playerBufferSizeSeconds) == 0;
    }

    public final int hashCode() {
        return (this.xtreamCredentials.hashCode() * 31) + Float.floatToIntBits(this.playerBufferSizeSeconds);
    }

    public final String toString() {
        return "HomeScreenSettings(xtreamCredentials=" + this.xtreamCredentials + ", playerBufferSizeSeconds=" + this.playerBufferSizeSeconds + ")";
    }
}
