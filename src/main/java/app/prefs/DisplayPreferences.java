/*
 * An immutable pair of grid column counts with value-based equality, so two instances with the
 * same numbers compare equal and hash alike. No range is enforced: zero or negative counts are
 * stored as given.
 */
package app.prefs;

/**
 * Grid column counts for the movies and series screens.
 */
public final class DisplayPreferences {

    public final int moviesGridColumns;

    public final int seriesGridColumns;

    public DisplayPreferences(int moviesGridColumns, int seriesGridColumns) {
        this.moviesGridColumns = moviesGridColumns;
        this.seriesGridColumns = seriesGridColumns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayPreferences)) {
            return false;
        }
        DisplayPreferences displayPreferences = (DisplayPreferences) other;
        // Both counts must match; the order of the two fields matters, so (3, 4) is not equal to
        // (4, 3).
        return this.moviesGridColumns == displayPreferences.moviesGridColumns && this.seriesGridColumns == displayPreferences.seriesGridColumns;
    }

    @Override
    public final int hashCode() {
        // Example: movies 3 and series 4 gives 3 * 31 + 4 = 97, while (4, 3) gives 127, so swapped
        // values usually hash apart.
        return (this.moviesGridColumns * 31) + this.seriesGridColumns;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DisplayPreferences(moviesGridColumns=");
        builder.append(this.moviesGridColumns);
        builder.append(", seriesGridColumns=");
        return android.support.v4.media.session.a_2.m(builder, this.seriesGridColumns, ")");
    }
}
