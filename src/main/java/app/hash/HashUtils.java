package app.hash;

/**
 * R8-outlined hashCode step of data classes: (hash + value.hashCode()) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
