/*
 * Value holder for a titled list of entries with an active index, whose equality, hash and text
 * form cover all three fields.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SettingsColumnModel {

    public final String title;
    public final List entries;
    public final int activeIndex;

    /**
     * entries must be non-null, or checkNotNullParameter throws. title may be null, and
     * activeIndex is not range-checked against entries.
     */
    public SettingsColumnModel(int activeIndex, String title, List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.title = title;
        this.entries = entries;
        this.activeIndex = activeIndex;
    }

    /**
     * The fields are compared as title, then entries, then activeIndex, and areEqual treats two
     * null titles as equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SettingsColumnModel other)) {
            return false;
        } else if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        } else if (!Intrinsics.areEqual(entries, other.entries)) {
            return false;
        } else {
            return activeIndex == other.activeIndex;
        }
    }

    public final int hashCode() {
        // A null title hashes as 0, consistent with equals.
        return B.f_2.g((title == null ? 0 : title.hashCode()) * 31, 31, entries) + activeIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsColumnModel(title=");
        sb.append(title);
        sb.append(", entries=");
        sb.append(entries);
        sb.append(", activeIndex=");
        return android.support.v4.media.session.a_2.m(sb, activeIndex, ")");
    }

}
