/*
 * Holds a fixed list of named subtitle colours, a second list that puts a None option with argb 0
 * in front of it, and a lookup from an int colour to an entry of the first list.
 */
package app.player2;

import app.ui4.ActionHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SubtitleColors {
    public static final ArrayList COLOR_OPTIONS;
    public static final List SUBTITLE_COLORS;

    static {
        SUBTITLE_COLORS = kotlin.collections.CollectionsKt.listOf(new SubtitleColorOption[]{new SubtitleColorOption("White", -1), new SubtitleColorOption("Black", -16777216), new SubtitleColorOption("Yellow", -256), new SubtitleColorOption("Red", -65536), new SubtitleColorOption("Green", -16711936), new SubtitleColorOption("Blue", -16776961), new SubtitleColorOption("Cyan", -16711681), new SubtitleColorOption("Magenta", -65281), new SubtitleColorOption("Light grey", -2894893)});
        // COLOR_OPTIONS is built from SUBTITLE_COLORS, so it has exactly one more entry and keeps
        // the same order after None.
        COLOR_OPTIONS = (ArrayList) kotlin.collections.CollectionsKt.plus(ActionHelpers.singletonListOf(new SubtitleColorOption("None", 0)), SUBTITLE_COLORS);
    }

    /**
     * Example: 16777215 masks to the same value as the White entry, so it returns White; 0 masks
     * to the same value as Black, so it returns Black, not None, because None is only in
     * COLOR_OPTIONS.
     */
    public static SubtitleColorOption findColorOptionByArgb(int i) {
        Object next;
        Iterator it = SUBTITLE_COLORS.iterator();
        do {
            next = null;
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            // Match on RGB only, ignoring alpha
            if ((((SubtitleColorOption) candidate).argb & 16777215) == (i & 16777215)) {
                next = candidate;
                break;
            }
        } while (next == null);
        SubtitleColorOption subtitleColorOption = (SubtitleColorOption) next;
        // When no entry matches, the result comes from first(SUBTITLE_COLORS) instead of null.
        return subtitleColorOption != null ? subtitleColorOption : (SubtitleColorOption) kotlin.collections.CollectionsKt.first(SUBTITLE_COLORS);
    }
}
