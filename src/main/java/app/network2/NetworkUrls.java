/*
 * Host classification and URL text helpers. isPrivateHost decides whether a host name or literal
 * address is local or reserved. It treats empty and localhost-style names as private and passes
 * names without a colon to parseIpv4 and isReservedIpv4. For names with a colon, it checks the
 * loopback and unspecified forms and looks for an embedded IPv4 address. buildImageUrl turns a
 * root-relative image path into an absolute URL on a fixed image host. redactSecrets masks
 * credential values and selected path segments inside a URL string.
 */
package app.network2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class NetworkUrls {
    /**
     * Matches a username or password parameter together with its non-empty value, up to the next
     * "&". redactSecrets keeps the name from group 1 and masks the value.
     */
    public static final kotlin.text.Regex credentialPattern = new kotlin.text.Regex("(username|password)=[^&]+");
    /**
     * Splits a timeshift path into its first segment with slashes, the next segment and the rest.
     * MappingFunction(0) masks only the middle group.
     */
    public static final kotlin.text.Regex timeshiftPattern = new kotlin.text.Regex("(/timeshift/[^/]+/)([^/]+)(/.+)");
    public static final kotlin.text.Regex seriesPathPattern = new kotlin.text.Regex("(/[^/?#]+/)([^/?#]+)((?:/[^/?#]*)?)$");
    /**
     * Matches a password value that follows "?" or "&", including an empty value.
     */
    public static final kotlin.text.Regex passwordParamPattern = new kotlin.text.Regex("([?&]password=)[^&]*");

    public static boolean isPrivateHost(String host) {
        String lowerCase = host.toLowerCase(Locale.ROOT);
        String trimmed = kotlin.text.StringsKt.trim(lowerCase).toString();
        // Lowercases the name and trims whitespace, then brackets, then dots, so "[::1]" becomes
        // "::1" and "Example.COM." becomes "example.com".
        String hostname = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim(trimmed, '[', ']'), '.');
        // Empty names, "localhost" and names ending in ".localhost" or ".local" skip every check
        // below and reach the final return true.
        if (hostname.length() != 0 && !hostname.equals("localhost") && !kotlin.text.StringsKt.endsWith(hostname, ".localhost", false) && !kotlin.text.StringsKt.endsWith(hostname, ".local", false)) {
            // A name without a colon counts as private only if parseIpv4 reads it and
            // isReservedIpv4 flags the result. When parsing fails, the answer is false.
            if (!kotlin.text.StringsKt.contains(hostname, ':', false)) {
                Integer iv4 = parseIpv4(hostname);
                return iv4 != null && isReservedIpv4(iv4.intValue());
            }
            String address = kotlin.text.StringsKt.trim(hostname, '[', ']');
            // The compressed forms of the unspecified and loopback addresses are accepted
            // directly.
            if (kotlin.jvm.internal.Intrinsics.areEqual(address, "::") || kotlin.jvm.internal.Intrinsics.areEqual(address, "::1")) {
                return true;
            }
            ArrayList<String> groups = new ArrayList<>();
            for (Object part : kotlin.text.StringsKt.split(address, new char[]{}, false, 0)) {
                if (((String) part).length() > 0) {
                    groups.add((String) part);
                }
            }
            // full forms of the loopback and unspecified addresses
            if (!groups.isEmpty() && groups.size() <= 8) {
                boolean onlyZeroOrOne = true;
                for (String group : groups) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(group, "0") && !kotlin.jvm.internal.Intrinsics.areEqual(group, "1")) {
                        onlyZeroOrOne = false;
                        break;
                    }
                }
                if (onlyZeroOrOne) {
                    int ones = 0;
                    for (String group : groups) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(group, "1") && ++ones < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    // Loopback requires exactly one "1" group, and that group must be the last.
                    if (ones == 1 && kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(groups), "1")) {
                        return true;
                    }
                    boolean allZero = true;
                    for (String group : groups) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(group, "0")) {
                            allZero = false;
                            break;
                        }
                    }
                    // When every group is "0", the address is the unspecified address.
                    if (allZero) {
                        return true;
                    }
                }
            }
            // Splits around "::" into the groups before it and the groups after it. Without "::"
            // there is a single half, and the tail stays empty.
            List halves = kotlin.text.StringsKt.split(address, new String[]{"::"}, false, 0);
            String head = (String) kotlin.collections.CollectionsKt.getOrNull(halves, 0);
            List headGroups;
            if (head != null) {
                ArrayList filtered = new ArrayList<>();
                for (Object part : kotlin.text.StringsKt.split(head, new char[]{}, false, 0)) {
                    if (((String) part).length() > 0) {
                        filtered.add(part);
                    }
                }
                headGroups = filtered;
            } else {
                headGroups = null;
            }
            List tailGroups = kotlin.collections.CollectionsKt.emptyList();
            if (headGroups == null) {
                headGroups = tailGroups;
            }
            if (halves.size() > 1) {
                ArrayList filtered = new ArrayList<>();
                for (Object part : kotlin.text.StringsKt.split((CharSequence) halves.get(1), new char[]{}, false, 0)) {
                    if (((String) part).length() > 0) {
                        filtered.add(part);
                    }
                }
                tailGroups = filtered;
            }
            List allGroups = kotlin.collections.CollectionsKt.plus(headGroups, tailGroups);
            String last = null;
            // Searches from the end for a group containing a dot and takes the last such group as
            // an embedded IPv4 address.
            ListIterator reverseIterator = allGroups.listIterator(allGroups.size());
            while (reverseIterator.hasPrevious()) {
                String group = (String) reverseIterator.previous();
                if (kotlin.text.StringsKt.contains(group, '.', false)) {
                    last = group;
                    break;
                }
            }
            Integer embedded = null;
            expand: {
                if (last != null) {
                    // dotted IPv4 tail, as in ::ffff:a.b.c.d
                    embedded = parseIpv4(last);
                } else {
                    // Without a dotted tail, a "::" is expanded by inserting "0" groups to reach
                    // eight: 3 head groups and 2 tail groups get 3 zeros. More than eight groups
                    // leaves embedded as null.
                    if (halves.size() > 1) {
                        int missing = 8 - headGroups.size() - tailGroups.size();
                        if (missing < 0) {
                            break expand;
                        }
                        ArrayList zeros = new ArrayList<>(missing);
                        for (int i = 0; i < missing; i++) {
                            zeros.add("0");
                        }
                        headGroups = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(headGroups, zeros), tailGroups);
                    }
                    if (headGroups.size() == 8) {
                        // The groups are compared as exact strings, so only the spellings "0" and
                        // "ffff" match.
                        boolean zeroPrefix = kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(0), "0") && kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(1), "0")
                                && kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(2), "0") && kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(3), "0");
                        boolean mapped = kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(4), "0") || kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(4), "ffff")
                                || kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(5), "0") || kotlin.jvm.internal.Intrinsics.areEqual(headGroups.get(5), "ffff");
                        if (zeroPrefix && mapped) {
                            // the last two groups hold the embedded IPv4 address
                            Long jW0 = kotlin.text.StringsKt.toLongOrNull((String) headGroups.get(6), 16);
                            if (jW0 != null) {
                                long v16 = jW0;
                                Long jW02 = kotlin.text.StringsKt.toLongOrNull((String) headGroups.get(7), 16);
                                if (jW02 != null) {
                                    long v4 = jW02;
                                    // Each of the last two groups must parse as hex and fit in 16
                                    // bits. For example, "7f00" and "1" give 0x7F000001, which
                                    // isReservedIpv4 flags.
                                    if (v16 <= 65535L && v4 <= 65535L) {
                                        embedded = (int) (v16 << 16 | v4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // An embedded IPv4 address decides the result on its own.
            if (embedded != null) {
                return isReservedIpv4(embedded.intValue());
            }
            return kotlin.text.StringsKt.startsWith(address, "", false) || kotlin.text.StringsKt.startsWith(address, "", false) || kotlin.text.StringsKt.startsWith(address, "", false)
                    || kotlin.text.StringsKt.startsWith(address, "", false) || kotlin.text.StringsKt.startsWith(address, "", false) || kotlin.text.StringsKt.startsWith(address, "", false);
        }
        return true;
    }

    public static boolean isReservedIpv4(int i) {
        int b0 = (i >>> 24) & 255;
        int b1 = (i >>> 16) & 255;
        // Flags 0/8, 10/8, 127/8, 169.254/16, 172.16/12, 192.168/16 and 100.64/10, plus everything
        // from 224 up.
        return b0 == 0 || b0 == 10 || b0 == 127 || (b0 == 169 && b1 == 254) || ((b0 == 172 && 16 <= b1 && b1 <= 31) || ((b0 == 192 && b1 == 168) || ((b0 == 100 && 64 <= b1 && b1 <= 127) || b0 >= 224)));
    }

    public static Integer parseIpv4(String str) {
        List parts = kotlin.text.StringsKt.split(str, new char[]{'.'}, false, 0);
        // Accepts one to four dot-separated parts. Any other count, or an empty part as in "1..2",
        // gives null.
        if (parts.isEmpty() || parts.size() > 4) {
            return null;
        }
        int size = parts.size();
        long[] addr = new long[size];
        for (int index = 0; index < size; index++) {
            String label = (String) parts.get(index);
            if (label.length() == 0) {
                return null;
            }
            Long jW0;
            if (kotlin.text.StringsKt.startsWith(label, "", false) && label.length() > 2) {
                jW0 = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.removePrefix(label, ""), 16);
            } else if (label.length() > 1 && kotlin.text.StringsKt.startsWith(label, "0", false)) {
                jW0 = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.removePrefix(label, "0"), 8);
            } else {
                jW0 = kotlin.text.StringsKt.toLongOrNull(label);
            }
            if (jW0 == null) {
                return null;
            }
            addr[index] = jW0;
        }
        long result = 0L;
        for (int index = 0; index < size; index++) {
            // the last part fills all the remaining bits
            int bits = (index == size - 1) ? 32 - ((size - 1) * 8) : 8;
            // A part wider than its slot gives null. With four parts, each part must be at most
            // 255. With two parts, the last may go up to 16777215. So "10.1" gives 10 in the top 8
            // bits and 1 in the low 24 bits, which is 0x0A000001.
            long mask = bits >= 32 ? 4294967295L : (1L << bits) - 1;
            long value = addr[index];
            if (value > mask) {
                return null;
            }
            result = (result << bits) | value;
        }
        return Integer.valueOf((int) result);
    }

    public static String buildImageUrl(String path) {
        String trimmed;
        if (path != null) {
            trimmed = kotlin.text.StringsKt.trim(path).toString();
        } else {
            trimmed = null;
        }
        String str = trimmed == null ? "" : trimmed;
        // Null and blank paths both give null.
        if (str.length() == 0) {
            return null;
        }
        if (kotlin.text.StringsKt.startsWith(str, "https://", false) || kotlin.text.StringsKt.startsWith(str, "http://", false)) {
            return str;
        }
        // Only a root-relative path without ":" or ".." is accepted, so "/abc.jpg" gets the w500
        // base prepended.
        if (!kotlin.text.StringsKt.startsWith(str, "/", false) || kotlin.text.StringsKt.contains(str, ":", false) || kotlin.text.StringsKt.contains(str, "..", false)) {
            return null;
        }
        return "https://image.tmdb.org/t/p/w500".concat(str);
    }

    public static String redactSecrets(String url) {
        // Credential values are masked first, so "a?username=bob&x=1" becomes
        // "a?username=***&x=1".
        String s = credentialPattern.replace(url, "$1=***");
        String s2 = timeshiftPattern.replace(s, new MappingFunction(0));
        // The marker test reads the original url, so masking in the earlier steps cannot hide or
        // create a match.
        if (kotlin.text.StringsKt.contains(url, "/live/", false) || kotlin.text.StringsKt.contains(url, "/movie/", false) || kotlin.text.StringsKt.contains(url, "/series/", false)) {
            int end = s2.length();
            // Finds the first "?" or "#"; i is set to -1 when there is neither.
            int i = 0;
            while (true) {
                if (i >= end) {
                    i = -1;
                    break;
                }
                char c = s2.charAt(i);
                if (c == '?' || c == '#') {
                    break;
                }
                i++;
            }
            // only the path before any query or fragment is masked here
            if (i < 0) {
                s2 = seriesPathPattern.replace(s2, "$1***$3");
            } else {
                // The query and fragment are appended back unchanged, so the end-anchored pattern
                // only sees the path.
                s2 = seriesPathPattern.replace(s2.substring(0, i), "$1***$3") + s2.substring(i);
            }
        }
        // A last pass masks any password value left over, including an empty one that
        // credentialPattern skipped: "?password=&a" becomes "?password=***&a".
        String s3 = passwordParamPattern.replace(s2, "$1***");
        return s3;
    }
}
