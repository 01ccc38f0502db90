/*
 * Immutable result of a program layout: the list of descriptors, the trailing gap in minutes, and
 * whether any program is visible. equals, hashCode and toString cover all three fields in
 * data-class style.
 */
package app.epg2;

import kotlin.jvm.internal.Intrinsics;

import app.sync.BuilderFormats;
import java.util.List;
import text.TextFormatter;

public final class ProgramLayoutResult {

    /**
     * Declared as Object, but only a List of descriptors can be set, so equality and hashing
     * follow the List's own rules.
     */
    public final Object descriptors;
    public final float trailingGapMinutes;
    public final boolean hasVisiblePrograms;

    public ProgramLayoutResult(List<ProgramLayoutDescriptor> descriptors, float trailingGapMinutes, boolean hasVisiblePrograms) {
        // A null list throws at once, with an exception naming descriptors.
        Intrinsics.checkNotNullParameter(descriptors, "descriptors");
        this.descriptors = descriptors;
        this.trailingGapMinutes = trailingGapMinutes;
        this.hasVisiblePrograms = hasVisiblePrograms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgramLayoutResult) {
                ProgramLayoutResult programlayoutresult = (ProgramLayoutResult) obj;
                if (!Intrinsics.areEqual(this.descriptors, programlayoutresult.descriptors)) {
                    return false;
                }
                // Float.compare, so a NaN gap equals a NaN gap.
                if (Float.compare(this.trailingGapMinutes, programlayoutresult.trailingGapMinutes) != 0) {
                    return false;
                }
                return this.hasVisiblePrograms == programlayoutresult.hasVisiblePrograms;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash times 31 is combined with the gap through hashFloat, then the Boolean's
        // hash is added.
        return Boolean.hashCode(this.hasVisiblePrograms)
                + TextFormatter.hashFloat(this.trailingGapMinutes, this.descriptors.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgramLayoutResult(descriptors=");
        sb.append(this.descriptors);
        sb.append(", trailingGapMinutes=");
        sb.append(this.trailingGapMinutes);
        sb.append(", hasVisiblePrograms=");
        return BuilderFormats.appendBooleanAndClose(sb, this.hasVisiblePrograms, ")");
    }
}
