/*
 * Folds one field into a running hash; the three public methods all give the same result, and a
 * null field adds zero.
 */
package M8;

/**
 * R8-outlined hashCode step of data classes: (hash + (value == null ? 0 : value.hashCode())) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Example: hash 7, a field hashing to 3 and multiplier 31 give (7 + 3) * 31 = 310; an int
     * overflow wraps around.
     */
    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hashWith(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return hashWith(value, hash, multiplier);
    }
}
