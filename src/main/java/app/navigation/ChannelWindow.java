/*
 * Immutable value holding a start index, an end index and a relative index, with value equality,
 * hash and string form over all three fields.
 */
package app.navigation;

public final class ChannelWindow {

    public final int start;

    public final int end;

    public final int relativeIndex;
    public ChannelWindow(int startIndex, int endIndex, int relativeIndex) {
        super();
        this.start = startIndex;
        this.end = endIndex;
        this.relativeIndex = relativeIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChannelWindow) {
            ChannelWindow window = (ChannelWindow) other;
            return start == window.start && end == window.end && relativeIndex == window.relativeIndex;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so start=1, end=2,
        // relativeIndex=3 gives (1*31 + 2)*31 + 3 = 1026.
        return (start * 31 + end) * 31 + relativeIndex;
    }

    @Override
    public final String toString() {
        return "ChannelWindow(start=" + start + ", end=" + end + ", relativeIndex=" + relativeIndex + ")";
    }
}
