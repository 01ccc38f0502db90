package android.support.v4.media.session;

/** R8 outline helpers (string building). */
public final class a_2 {
    private a_2() {
    }

    /** sb.append(a).append(b).toString() */
    public static String m(StringBuilder sb, Object a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
