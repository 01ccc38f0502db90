/*
 * Appends an int and then a suffix to the caller's builder, and returns the builder's whole text.
 */
package android.support.v4.media.session;

/** R8 outline helpers (string building). */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendIntWithSuffix(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
