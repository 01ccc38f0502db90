/*
 * Turns a raw title into a display title. A non-blank preferred title wins outright; otherwise the
 * stored title goes through the same strip steps (provider prefix, trailing quality tag, trailing
 * year, then whitespace and separator trimming) again and again. The loop stops when a round
 * changes nothing, the text goes blank, or twelve rounds have run. A blank outcome falls back to
 * the trimmed stored title.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class TitleCleaner {
    public static final Regex prefixPattern;
    public static final Regex tagPattern;
    public static final Regex yearSuffixPattern;
    public static final Regex yearParenPattern;
    public static final Regex whitespacePattern;

    static {
        // Provider-name prefixes like "TN | TNT Sports Ultimate"
        prefixPattern = new Regex("^[A-Za-z]{2,4}\\s*\\|\\s*");
        // values()[0] is IGNORE_CASE, so "[hd]" is matched as well as "[HD]".
        RegexOption[] regexOptions = RegexOption.values();
        // Quality/release tags at the end
        tagPattern = new Regex(
            "\\s*[\\[(]\\s*(?:MULTI-SUB|MULTISUB|SUBBED|DUBBED|MULTI|SUB|4K|UHD|FHD|HD|SD|1080P|720P|480P|HEVC|H264|H265|X264|X265|HDR|DV|DOLBY|CAM|TS|WEBDL|WEB-DL|BLURAY|BRRIP)\\s*[\\])]\\s*$",
            regexOptions[0]
        );
        // Trailing year suffix like "- 2006" or "– 2006"
        yearSuffixPattern = new Regex("\\s*[-\u2013]\\s*(\\d{4})$");
        // Parenthesized trailing year like "Movie (2006)"
        yearParenPattern = new Regex("\\s*\\((\\d{4})\\)$");
        whitespacePattern = new Regex("\\s+");
    }

    public static String cleanTitle(String storedTitle, String preferredTitle) {
        Intrinsics.checkNotNullParameter(storedTitle, "storedTitle");
        // Null and whitespace-only preferred titles both end up empty and fall through to
        // cleaning.
        String preferred = preferredTitle != null ? kotlin.text.StringsKt.trim(preferredTitle).toString() : null;
        if (preferred == null) {
            preferred = "";
        }
        if (preferred.length() <= 0) {
            String stripped = kotlin.text.StringsKt.trim(storedTitle).toString();
            String current = stripped;
            int iteration = 0;
            String result;
            // Repeating is needed because each pattern is anchored at the end: "Movie [HD] [4K]"
            // loses "[4K]" in round one and "[HD]" in round two, and round three gives the same
            // text as round two, so the loop stops.
            do {
                if (iteration < 12) {
                    // Strip noise: provider prefix, tags, years
                    String r = prefixPattern.replace(current, "");
                    r = tagPattern.replace(r, "");
                    // Strip a trailing "- <year>" or "(<year>)" only when the year lies in 1900..2099
                    MatchResult yearMatch = yearSuffixPattern.find(r, 0);
                    if (yearMatch == null) {
                        yearMatch = yearParenPattern.find(r, 0);
                    }
                    if (yearMatch != null) {
                        Integer n = kotlin.text.StringsKt.toIntOrNull((String) ((java.util.List) yearMatch.getGroupValues()).get(1));
                        if (n != null) {
                            int y = n.intValue();
                            if (1900 <= y && y < 2100) {
                                r = r.substring(0, yearMatch.getRange().getFirst());
                                Intrinsics.checkNotNullExpressionValue(r, "substring(...)");
                            }
                        }
                    }
                    // Normalize whitespace and strip leading/trailing separators
                    r = kotlin.text.StringsKt.trim(whitespacePattern.replace(r, " ")).toString();
                    // 8211 is the en dash, the same character that yearSuffixPattern accepts.
                    result = kotlin.text.StringsKt.trim(r, ' ', '-', (char) 8211, ':', '|', '/');
                    // A blank result stops the loop early, and the check at the end then discards
                    // all rounds; for example, "[HD]" alone strips to blank, so "[HD]" is
                    // returned.
                    if (kotlin.text.StringsKt.isBlank(result) || result.equals(current)) {
                        break;
                    }
                    current = result;
                    iteration++;
                } else {
                    // iteration limit reached
                    result = current;
                    break;
                }
            } while (true);
            if (!kotlin.text.StringsKt.isBlank((CharSequence) result)) {
                return result;
            } else {
                return stripped;
            }
        } else {
            return preferred;
        }
    }
}
