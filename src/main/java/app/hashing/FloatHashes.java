package app.hashing;

/** R8 outline of a data-class hash step over a float field. */
public final class FloatHashes {
    private FloatHashes() {
    }

    /** (h + Float.hashCode(f)) * m */
    public static int combineFloat(float f, int h, int m) {
        return (h + Float.hashCode(f)) * m;
    }
}
