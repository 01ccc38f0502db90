package M8;

/** R8 outline helpers (hash combining). */
public final class a_2 {
    private a_2() {
    }

    public static int p(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
