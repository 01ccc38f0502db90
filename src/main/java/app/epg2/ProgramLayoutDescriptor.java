/*
 * Immutable value describing one program's place in a guide row: the gap before it and its
 * duration in minutes, its index, and whether it is currently airing. equals, hashCode and
 * toString all cover every field, in data-class style, so two descriptors built from the same
 * inputs compare equal.
 */
package app.epg2;

import kotlin.jvm.internal.Intrinsics;

import app.epg.ChannelProgram;
import app.sync.BuilderFormats;
import text.TextFormatter;

public final class ProgramLayoutDescriptor {
    public final ChannelProgram program;
    public final float gapBeforeMinutes;
    public final float durationMinutes;
    public final int programIndex;
    public final boolean isCurrentlyAiring;

    public ProgramLayoutDescriptor(ChannelProgram program, float gapBeforeMinutes, float durationMinutes,
            int programIndex, boolean isCurrentlyAiring) {
        this.program = program;
        this.gapBeforeMinutes = gapBeforeMinutes;
        this.durationMinutes = durationMinutes;
        this.programIndex = programIndex;
        this.isCurrentlyAiring = isCurrentlyAiring;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal without any field checks.
        if (this != other) {
            if (other instanceof ProgramLayoutDescriptor) {
                ProgramLayoutDescriptor programlayoutdescriptor = (ProgramLayoutDescriptor) other;
                if (!Intrinsics.areEqual(this.program, programlayoutdescriptor.program)) {
                    return false;
                }
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.gapBeforeMinutes, programlayoutdescriptor.gapBeforeMinutes) != 0) {
                    return false;
                }
                if (Float.compare(this.durationMinutes, programlayoutdescriptor.durationMinutes) != 0) {
                    return false;
                }
                if (this.programIndex != programlayoutdescriptor.programIndex) {
                    return false;
                }
                return this.isCurrentlyAiring == programlayoutdescriptor.isCurrentlyAiring;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the hashes of program, gap and duration through TextFormatter.hashFloat with
        // multiplier 31, adds the index, multiplies by 31, then adds the Boolean's hash.
        return Boolean.hashCode(this.isCurrentlyAiring)
                + (TextFormatter.hashFloat(this.durationMinutes,
                        TextFormatter.hashFloat(this.gapBeforeMinutes, this.program.hashCode() * 31, 31),
                        31) + this.programIndex) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgramLayoutDescriptor(program=");
        sb.append(this.program);
        sb.append(", gapBeforeMinutes=");
        sb.append(this.gapBeforeMinutes);
        sb.append(", durationMinutes=");
        sb.append(this.durationMinutes);
        sb.append(", programIndex=");
        sb.append(this.programIndex);
        sb.append(", isCurrentlyAiring=");
        // Appends the flag and the closing parenthesis, and returns the finished string.
        return BuilderFormats.appendBooleanAndClose(sb, this.isCurrentlyAiring, ")");
    }
}
