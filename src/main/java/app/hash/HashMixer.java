package app.hash;

/** R8 outline helper: the hash step of generated hashCode methods. */
public final class HashMixer {
    private HashMixer() {
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
