package app.network2;

import java.util.Locale;

public abstract class TitleNormalizer {
    public static final c9.l_2 quoteStripPattern = new c9.l_2("");
    public static final c9.l_2 spaceStripPattern = new c9.l_2("");
    public static final c9.l_2 trailingStripPattern = new c9.l_2("");

    public static final String normalizeTitle(String title) {
        // curly double quotes become plain spaces before the patterns run
        String raw = c9.u_2.r0(c9.u_2.r0(title, (char) 8220, ' '), (char) 8221, ' ');
        String raw2 = quoteStripPattern.d(raw, "");
        return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim(spaceStripPattern.d(spaceStripPattern.d(raw2, ""), "")).toString()).toString().toLowerCase(Locale.ROOT);
    }
}
