/*
 * Normalizes a title for comparison. Curly double quotes become spaces, matches of
 * quoteStripPattern are removed, then spaceStripPattern runs twice, and the text is trimmed twice
 * and lowercased.
 */
package app.network2;

import java.util.Locale;

public abstract class TitleNormalizer {
    public static final kotlin.text.Regex quoteStripPattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex spaceStripPattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex trailingStripPattern = new kotlin.text.Regex("");

    public static final String normalizeTitle(String title) {
        // curly double quotes become plain spaces before the patterns run
        String raw = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, (char) 8220, ' ', false), (char) 8221, ' ', false);
        String raw2 = quoteStripPattern.replace(raw, "");
        // Lowercasing uses Locale.ROOT so the result does not depend on the device's locale.
        return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim(spaceStripPattern.replace(spaceStripPattern.replace(raw2, ""), "")).toString()).toString().toLowerCase(Locale.ROOT);
    }
}
