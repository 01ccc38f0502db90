/*
 * Parses stream type text into a StreamType and picks one of three fixed settings item lists by
 * StreamType.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Locale;

public abstract class StreamTypeOptions {

    public static final List fullOptions = kotlin.collections.CollectionsKt.listOf(
            new SettingsItemType[]{SettingsItemType.SPEED, SettingsItemType.ASPECT, SettingsItemType.AUTO_NEXT, SettingsItemType.SLEEP_TIMER});

    public static final List compactOptions = kotlin.collections.CollectionsKt.listOf(
            new SettingsItemType[]{SettingsItemType.SPEED, SettingsItemType.ASPECT, SettingsItemType.SLEEP_TIMER});

    public static final List aspectOptions = kotlin.collections.CollectionsKt.listOf(
            SettingsItemType.ASPECT);

    /**
     * Surrounding whitespace is trimmed and case is folded with Locale.ROOT, so " Live " gives
     * LIVE. Any text other than live or recorded, blank included, gives VOD, and null throws from
     * checkNotNullParameter.
     */
    public static StreamType parseStreamType(String streamType) {
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        String lowerCase = kotlin.text.StringsKt.trim(streamType).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "live":
                return StreamType.LIVE;
            case "recorded":
                return StreamType.RECORDED;
            default:
                return StreamType.VOD;
        }
    }

    // Selected by declaration order of StreamType.
    public static List entriesFor(StreamType streamType) {
        // Ordinal 0 gets only ASPECT, 1 gets the three-item list without AUTO_NEXT, and 2 gets all
        // four items. A null streamType throws NullPointerException on ordinal().
        int ordinal = streamType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return fullOptions;
            }
            return compactOptions;
        }
        return aspectOptions;
    }
}
