package app.ui;

import app.media.MediaType;

import kotlin.enums.EnumEntries;

/**
 * Maps MediaType ordinals to case labels 1 to 10. Ordinals never assigned stay 0 and fall through
 * to a switch's default branch.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$app$media$MediaType;

    static {
        // Ordinals are fixed; reading the entries forces the enum to initialize.
        int[] switchMap = new int[MediaType.values().length];
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            // Each write has its own guard, so a NoSuchFieldError leaves only that slot at 0. The
            // fixed indices need MediaType to have at least 69 values. With fewer, an uncaught
            // ArrayIndexOutOfBoundsException fails class initialization.
            switchMap[68] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[40] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[64] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[48] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[63] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[15] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = MediaType.$ENTRIES;
            switchMap[65] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$media$MediaType = switchMap;
    }
}
