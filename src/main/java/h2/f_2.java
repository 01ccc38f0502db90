package h2;

/** R8 outline helpers for data-class toString. */
public final class f_2 {
    private f_2() {
    }

    /** sb.append(value).append(suffix).toString() */
    public static String z(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
