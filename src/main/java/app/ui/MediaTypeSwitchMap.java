package app.ui;

import io.github.jan.supabase.auth.exception.AuthErrorCode;

import kotlin.enums.EnumEntries;

/**
 * Maps AuthErrorCode ordinals to case labels 1 to 10. Ordinals never assigned stay 0 and fall through
 * to a switch's default branch. The ordinals are supabase auth's error codes in the order the
 * login's whens test them (InvalidCredentials 68, UserNotFound 8, EmailNotConfirmed 40, ...).
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$io$github$jan$supabase$auth$exception$AuthErrorCode;

    static {
        // Ordinals are fixed; reading the entries forces the enum to initialize.
        int[] switchMap = new int[AuthErrorCode.values().length];
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            // Each write has its own guard, so a NoSuchFieldError leaves only that slot at 0. The
            // fixed indices need AuthErrorCode to have at least 69 values. With fewer, an uncaught
            // ArrayIndexOutOfBoundsException fails class initialization.
            switchMap[68] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[40] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[64] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[48] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[63] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[15] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AuthErrorCode.getEntries();
            switchMap[65] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$github$jan$supabase$auth$exception$AuthErrorCode = switchMap;
    }
}
