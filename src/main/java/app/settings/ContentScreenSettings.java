/*
 * Immutable value holding Xtream credentials and the column counts for the movies and series
 * grids. equals, hashCode and toString all use all three fields, so instances with equal
 * credentials and counts compare and hash alike.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ContentScreenSettings {
    public final int moviesGridColumns;
    public final int seriesGridColumns;
    public final XtreamCredentials xtreamCredentials;

    public ContentScreenSettings(XtreamCredentials xtreamCredentials, int i10, int i11) {
        // A null credentials argument throws here, which lets equals and hashCode use
        // xtreamCredentials without a null check.
        Intrinsics.checkNotNullParameter(xtreamCredentials, "xtreamCredentials");
        this.xtreamCredentials = xtreamCredentials;
        this.moviesGridColumns = i10;
        this.seriesGridColumns = i11;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentScreenSettings)) {
            return false;
        }
        ContentScreenSettings contentScreenSettings = (ContentScreenSettings) obj;
        // Credentials are compared first; a mismatch there or in movie columns returns false
        // before series columns are checked.
        if (!Intrinsics.areEqual(this.xtreamCredentials, contentScreenSettings.xtreamCredentials) || this.moviesGridColumns != contentScreenSettings.moviesGridColumns) {
            return false;
        }
        return this.seriesGridColumns == contentScreenSettings.seriesGridColumns;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31: credentials hash h, 4 movie columns and 5 series
        // columns give (h*31+4)*31+5.
        return (((this.xtreamCredentials.hashCode() * 31) + this.moviesGridColumns) * 31) + this.seriesGridColumns;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ContentScreenSettings(xtreamCredentials=");
        sb2.append(this.xtreamCredentials);
        sb2.append(", moviesGridColumns=");
        sb2.append(this.moviesGridColumns);
        sb2.append(", seriesGridColumns=");
        return android.support.v4.media.session.a_2.m(sb2, this.seriesGridColumns, ")");
    }
}
