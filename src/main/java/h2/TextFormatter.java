package h2;

/**
 * R8-outlined toString tails of data classes: append the last value and the closing text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendWith(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String appendWrapped(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }

    public static String joinParts(StringBuilder sb, Object value, String tail) {
        return appendAndBuild(sb, value, tail);
    }
}
