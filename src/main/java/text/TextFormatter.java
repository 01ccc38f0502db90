package text;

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

    public static String append(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendFinal(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    /** Starts a builder with the given text, e.g. the head of an SQL statement. */
    public static StringBuilder createBuilder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    public static StringBuilder newBuilder(String head) {
        return createBuilder(head);
    }

    /** One step of a data class hashCode: (acc + hash of f) * factor. */
    public static int hashFloat(float f, int acc, int factor) {
        return (Float.hashCode(f) + acc) * factor;
    }

    /** The next element of a list whose elements cannot be taken: reading it fails the cast. */
    public static RuntimeException missingElementError(Iterator<?> iterator) {
        iterator.next();
        return new ClassCastException();
    }
}
