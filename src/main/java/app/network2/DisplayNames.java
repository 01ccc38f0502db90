/*
 * Builds display strings. formatDisplayName removes listed parts from a name through
 * removeHiddenParts and can prefix an episode number. normalizeTagList turns a comma-separated tag
 * string into a bounded list with no case-insensitive duplicates. removeHiddenParts orders the
 * parts with SortComparator, removes each one ignoring case, and then collapses leftover
 * whitespace.
 */
package app.network2;

import app.prefs.SortComparator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class DisplayNames {
    /**
     * Matches runs of whitespace; removeHiddenParts uses it to close the gaps that removed parts
     * leave behind.
     */
    public static final Regex whitespacePattern = new Regex("\\s+");

    public static final String formatDisplayName(String name, int i, boolean showEpisodeNumber, List<String> list) {
        String li;
        if (!list.isEmpty()) {
            li = removeHiddenParts(name, list);
        } else {
            li = name;
        }
        // The number is prefixed only when it is requested and positive, so i = 3 with "Pilot"
        // gives "3 - Pilot", while i = 0 gives just "Pilot".
        return (!showEpisodeNumber || i <= 0) ? li : i + " - " + li;
    }

    public static final String normalizeTagList(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        int nTotalSize = 0;
        outer:
        for (String str2 : (List<String>) StringsKt.split(str, new String[]{","}, false, 0)) {
            // At most 50 tags are kept; once 50 are collected, the rest of the input is ignored.
            if (arrayList.size() >= 50) {
                break;
            }
            String string = StringsKt.trim(str2).toString();
            // Empty tags, tags longer than 50 characters and tags containing a line break are
            // skipped, and do not count toward any limit.
            if (string.length() != 0 && string.length() <= 50) {
                for (int i = 0; i < string.length(); i++) {
                    char cCharAt = string.charAt(i);
                    if (cCharAt == '\n' || cCharAt == '\r') {
                        continue outer;
                    }
                }
                String lowerCase = string.toLowerCase(Locale.ROOT);
                // Duplicates are found case-insensitively, and the first spelling seen is the one
                // kept.
                if (hashSet.add(lowerCase)) {
                    // The running length counts one comma for each tag after the first, to match
                    // the joined output: "ab" then "cd" gives 2, then 5. A tag that would push the
                    // total past 500 is dropped and the scan stops.
                    nTotalSize += arrayList.isEmpty() ? string.length() : string.length() + 1;
                    if (nTotalSize > 500) {
                        break;
                    }
                    arrayList.add(string);
                } else {
                    continue;
                }
            }
        }
        // Joins with commas and no prefix or suffix; -1 means there is no item limit, so the "..."
        // marker is never added.
        return CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
    }

    public static final String removeHiddenParts(String str, List<String> list) {
        if (list.isEmpty() || StringsKt.isBlank(str)) {
            return str;
        }
        // Several parts are sorted with SortComparator(13), which fixes the order of removal. A
        // single part is used as is.
        List<String> listSortedWith = list.size() > 1 ? (List<String>) CollectionsKt.sortedWith(list, new SortComparator(13)) : list;
        boolean changed = false;
        String str2 = str;
        for (String str3 : listSortedWith) {
            if (!StringsKt.isBlank(str3)) {
                // Removes every occurrence, ignoring case. Blank parts are skipped because
                // removing them would change nothing.
                String strQ0 = StringsKt.replace(str2, str3, "", true);
                if (!strQ0.equals(str2)) {
                    changed = true;
                    str2 = strQ0;
                }
            }
        }
        // If no part matched, the input comes back untouched, without any whitespace
        // normalization.
        if (!changed) {
            return str;
        }
        String strD = whitespacePattern.replace(str2, " ");
        String string = StringsKt.trim(strD).toString();
        // If the removals leave only whitespace, the original name is returned so the result is
        // never empty.
        return StringsKt.isBlank(string) ? str : string;
    }
}
