package h2;

/** R8 outline helpers (hash combining, string building). */
public final class f_2 {
    private f_2() {
    }

    public static int p(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String z(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** new StringBuilder(a).append(value).append(b) */
    public static StringBuilder C(String a, int value, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(value);
        sb.append(b);
        return sb;
    }

    /** a + b */
    public static String v(String a, String b) {
        return a + b;
    }

    /** new StringBuilder(s) */
    public static StringBuilder B(String s) {
        return new StringBuilder(s);
    }

    /** a + b (the remote-key screen's explanation line) */
    public static String H(String a, String b) {
        return a + b;
    }

    /** a + b + c + d + e */
    public static String x(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** a + b + c */
    public static String w(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends a, b, c and d to sb. */
    public static void G(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** new StringBuilder(a).append(value).append(b) */
    public static StringBuilder A(long value, String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(value);
        sb.append(b);
        return sb;
    }
}
