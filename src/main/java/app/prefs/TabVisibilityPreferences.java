/*
 * Immutable value holding three tab-hiding flags. It has field-by-field equals, a hashCode built
 * from them, and a named toString.
 */
package app.prefs;

import app.sync.BuilderFormats;

public final class TabVisibilityPreferences {
    public final boolean hideTvTab;
    public final boolean hideSeriesTab;
    public final boolean hideMoviesTab;

    public TabVisibilityPreferences(boolean z, boolean z2, boolean z3) {
        this.hideTvTab = z;
        this.hideSeriesTab = z2;
        this.hideMoviesTab = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabVisibilityPreferences)) {
            return false;
        }
        TabVisibilityPreferences then = (TabVisibilityPreferences) obj;
        if (this.hideTvTab != then.hideTvTab) {
            return false;
        }
        if (this.hideSeriesTab != then.hideSeriesTab) {
            return false;
        }
        return this.hideMoviesTab == then.hideMoviesTab;
    }

    public final int hashCode() {
        // Each flag gives 1231 for true or 1237 for false, folded with 31. With all three false
        // the result is ((1237·31 + 1237)·31) + 1237 = 1228341.
        return ((((this.hideTvTab ? 1231 : 1237) * 31) + (this.hideSeriesTab ? 1231 : 1237)) * 31) + (this.hideMoviesTab ? 1231 : 1237);
    }

    public final String toString() {
        // Lists the three flags by name in declaration order.
        StringBuilder sb = new StringBuilder("TabVisibilityPreferences(hideTvTab=");
        sb.append(this.hideTvTab);
        sb.append(", hideSeriesTab=");
        sb.append(this.hideSeriesTab);
        sb.append(", hideMoviesTab=");
        return BuilderFormats.appendAndClose(sb, this.hideMoviesTab, ")");
    }
}
