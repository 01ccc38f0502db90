package hashing;

/** R8 outline helper: the hash step of generated hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return accumulate(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return accumulate(value, hash, multiplier);
    }
}
