/*
 * Positive pixel length used as one side of a Size2; equality, hash and text all come straight
 * from the pixel count.
 */
package app.imagesize;

import app.dimension.Dimension;

public final class PixelDimension extends Dimension {

    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // Rejects zero and negatives: new PixelDimension(0) throws IllegalArgumentException after
        // the field is already set.
        if (pixels > 0) {
            return;
        }
        throw new IllegalArgumentException("px must be > 0.");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels);
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        // Prints only the number, so a 2400 square shows as Size(width=2400, height=2400).
        return String.valueOf(this.pixels);
    }
}
