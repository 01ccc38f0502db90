package app.text;

/** R8 outline helpers used by the data classes' toString and hashCode. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
