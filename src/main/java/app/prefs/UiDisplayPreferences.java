/*
 * Immutable value holding a UiScale, a SafeAreaMode and an optional hiddenNameParts string.
 * equals, hashCode and toString cover all three fields.
 */
package app.prefs;

import app.text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class UiDisplayPreferences {
    public final UiScale uiScale;
    public final SafeAreaMode safeAreaMode;
    public final String hiddenNameParts;

    /**
     * uiScale and safeAreaMode are checked and throw if null, while hiddenNameParts may be null.
     */
    public UiDisplayPreferences(UiScale uiScale, SafeAreaMode safeAreaMode, String str) {
        Intrinsics.checkNotNullParameter(uiScale, "uiScale");
        Intrinsics.checkNotNullParameter(safeAreaMode, "safeAreaMode");
        this.uiScale = uiScale;
        this.safeAreaMode = safeAreaMode;
        this.hiddenNameParts = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiDisplayPreferences)) {
            return false;
        }
        UiDisplayPreferences then = (UiDisplayPreferences) obj;
        // uiScale and safeAreaMode are compared by reference. hiddenNameParts goes through
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this.uiScale != then.uiScale) {
            return false;
        }
        if (this.safeAreaMode != then.safeAreaMode) {
            return false;
        }
        return Intrinsics.areEqual(this.hiddenNameParts, then.hiddenNameParts);
    }

    public final int hashCode() {
        // A null hiddenNameParts adds 0, so it hashes the same way whenever it is missing.
        return (this.hiddenNameParts == null ? 0 : this.hiddenNameParts.hashCode()) + ((this.safeAreaMode.hashCode() + ((this.uiScale.hashCode() + 0) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiDisplayPreferences(uiScale=");
        sb.append(this.uiScale);
        sb.append(", safeAreaMode=");
        sb.append(this.safeAreaMode);
        sb.append(", hiddenNameParts=");
        return TextFormatter.finish(sb, this.hiddenNameParts, ")");
    }
}
