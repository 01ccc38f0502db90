package util;

/** R8 outline helpers for data-class hash codes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Hash step of a data class: (h + x.hashCode()) * m. */
    public static int combine(Object x, int h, int m) {
        return (h + x.hashCode()) * m;
    }

    /** Hash step of a data class: (h + x.hashCode()) * m. */
    public static int mixHash(Object x, int h, int m) {
        return (h + x.hashCode()) * m;
    }

    /** Hash step of a data class: (h + x.hashCode()) * m. */
    public static int combineHash(Object x, int h, int m) {
        return (h + x.hashCode()) * m;
    }
}
