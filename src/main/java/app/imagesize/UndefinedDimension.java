/*
 * Marker Dimension meaning no size is set; code uses the shared UNDEFINED instance, which
 * Size2.UNDEFINED puts on both sides.
 */
package app.imagesize;

import app.dimension.Dimension;

public final class UndefinedDimension extends Dimension {

    public UndefinedDimension() {
    }

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
