package app.format;

/**
 * R8-outlined string helpers: toString tails of data classes and a prefix joined with a number.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String finishWith(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String tail) {
        return finishWith(sb, value, tail);
    }

    /** The prefix followed by the number, e.g. "index 3". */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
