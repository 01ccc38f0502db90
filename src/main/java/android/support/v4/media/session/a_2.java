/*
 * String-building helpers. The g and m overloads append a value and a suffix to a StringBuilder
 * the caller passes in, and return all of its text, including anything it held before. q and p
 * start a fresh builder that the caller can keep appending to. k, i, j and l return a single
 * concatenated string, and s sends one to the media3 log as a warning.
 */
package android.support.v4.media.session;

/** R8 outline helpers (string building). */
public final class a_2 {
    private a_2() {
    }

    /**
     * The builder is changed in place: if sb holds "a", then g(5, "s", sb) returns "a5s" and sb
     * keeps that text.
     */
    public static String g(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String m(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String m(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A new StringBuilder holding a, b, c, d and e. */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder p(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(suffix);
        return sb;
    }
    /** prefix + value. */
    public static String k(String prefix, long value) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String i(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + middle + second + suffix. */
    public static String j(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * The tag comes last, and the message is prefix followed by value, so "x" and 3 log "x3".
     */
    public static void s(String prefix, int value, String tag) {
        androidx.media3.common.util.Log.w(tag, prefix + value);
    }
    /** a + b + c + d. */
    public static String l(Object a, Object b, Object c, Object d) {
        // String.valueOf makes this string concatenation from the first operand, and a null a
        // becomes the text "null".
        return String.valueOf(a) + b + c + d;
    }
}
