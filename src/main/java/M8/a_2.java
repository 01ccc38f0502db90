package M8;

/** R8 outline helpers (synthesized statics). */
public final class a_2 {
    private a_2() {
    }

    /** Hash step of a data class: (h + x.hashCode()) * m. */
    public static int p(Object x, int h, int m) {
        return (h + x.hashCode()) * m;
    }
}
