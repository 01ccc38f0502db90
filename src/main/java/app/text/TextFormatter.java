package app.text;

import java.util.Iterator;

/**
 * Outlined string helpers shared by the toString, hashCode and SQL builders of many classes.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    /** Starts a builder with the given text, e.g. the head of an SQL statement. */
    public static StringBuilder newBuilder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** Joins the parts as text, e.g. concat("header_", 2) gives "header_2". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String prefixed(String prefix, Object value) {
        return prefix + value;
    }

    /** One step of a data class hashCode: (acc + hash of f) * factor. */
    public static int mixFloat(float f, int acc, int factor) {
        return (Float.hashCode(f) + acc) * factor;
    }

    /** The next element of a list whose elements cannot be taken: reading it fails the cast. */
    public static RuntimeException createError(Iterator<?> iterator) {
        iterator.next();
        return new ClassCastException();
    }
}
