package app.hashing;

/** R8 outline helper for data-class hash codes. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Hash step of a data class: (h + value.hashCode()) * m. */
    public static int mix(Object value, int h, int m) {
        return (h + value.hashCode()) * m;
    }
}
