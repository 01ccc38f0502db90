package app.network2;

import app.prefs.SortComparator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class DisplayNames {
    public static final c9.l_2 whitespacePattern = new c9.l_2("");

    public static final String formatDisplayName(String name, int i, boolean showEpisodeNumber, List<String> list) {
        String li;
        if (!list.isEmpty()) {
            li = removeHiddenParts(name, list);
        } else {
            li = name;
        }
        return (!showEpisodeNumber || i <= 0) ? li : i + " - " + li;
    }

    public static final String normalizeTagList(String str) {
        if (str == null || c9.n_2.I0(str)) {
            return "";
        }
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        int nTotalSize = 0;
        outer:
        for (String str2 : (List<String>) c9.n_2.U0(str, new String[]{","}, 0, 6)) {
            if (arrayList.size() >= 50) {
                break;
            }
            String string = c9.n_2.h1(str2).toString();
            if (string.length() != 0 && string.length() <= 50) {
                for (int i = 0; i < string.length(); i++) {
                    char cCharAt = string.charAt(i);
                    if (cCharAt == '\n' || cCharAt == '\r') {
                        continue outer;
                    }
                }
                String lowerCase = string.toLowerCase(Locale.ROOT);
                if (hashSet.add(lowerCase)) {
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
        return kotlin.collections.CollectionsKt.b1(arrayList, ",", null, null, null, 62);
    }

    public static final String removeHiddenParts(String str, List<String> list) {
        if (list.isEmpty() || c9.n_2.I0(str)) {
            return str;
        }
        List<String> listSortedWith = list.size() > 1 ? (List<String>) kotlin.collections.CollectionsKt.u1(list, new SortComparator(13)) : list;
        boolean changed = false;
        String str2 = str;
        for (String str3 : listSortedWith) {
            if (!c9.n_2.I0(str3)) {
                String strQ0 = c9.u_2.q0(str2, str3, "", true);
                if (!strQ0.equals(str2)) {
                    changed = true;
                    str2 = strQ0;
                }
            }
        }
        if (!changed) {
            return str;
        }
        String strD = whitespacePattern.d(str2, " ");
        String string = c9.n_2.h1(strD).toString();
        return c9.n_2.I0(string) ? str : string;
    }
}
