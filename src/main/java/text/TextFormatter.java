package text;

/** R8 outline helpers for data-class toString. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** sb.append(value).append(suffix).toString() */
    public static String appendFinal(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
