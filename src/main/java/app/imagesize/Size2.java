/*
 * Immutable width and height pair of Dimension values, compared side by side; the shared UNDEFINED
 * constant holds UndefinedDimension.UNDEFINED on both sides.
 */
package app.imagesize;

import app.dimension.Dimension;

import kotlin.jvm.internal.Intrinsics;

public final class Size2 {

    public static final Size2 UNDEFINED;
    public final Dimension width;
    public final Dimension height;

    public Size2(Dimension dimension, Dimension dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        if (!Intrinsics.areEqual(this.width, size2.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size2.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both sides, so neither may be null here, unlike equals, where
        // Intrinsics.areEqual accepts nulls.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    static {
        // Both sides reuse the single UndefinedDimension.UNDEFINED instance; UndefinedDimension
        // itself declares no equals.
        UndefinedDimension undefinedDimension = UndefinedDimension.UNDEFINED;
        UNDEFINED = new Size2(undefinedDimension, undefinedDimension);
    }
}
