/*
 * Stores every argument of a PlayerScreen call at construction. When invoked with a Composer and
 * an Integer, it repeats that call with the same values. kind chooses between two switch branches
 * that currently run identical code, and the flags constructor argument is not stored.
 */
package app.player2;

import app.player.PlayerScreenKt;
import app.settings.SettingsViewModel;

/*
 * Composable lambda that renders the player content with the captured arguments.
 */
public final class PlaybackCommand implements kotlin.jvm.functions.Function2 {
    /**
     * Only the value 0 is told apart in invoke; every other value takes the default branch.
     */
    public final int kind;
    public final String url;
    public final String title;
    public final String artist;
    public final long startPositionMs;
    public final String imageUrl;
    public final String referer;
    public final boolean isAudio;
    public final kotlin.jvm.functions.Function0 onCompleted;
    public final SettingsViewModel dataSource;
    public final androidx.compose.ui.Modifier cacheFactory;

    /**
     * The values are copied as given, with no null checks, so PlayerScreen later receives exactly
     * what the caller passed here.
     */
    public PlaybackCommand(String url, String title, String artist, long startPositionMs,
                           String imageUrl, String referer, boolean isAudio,
                           kotlin.jvm.functions.Function0 onCompleted, SettingsViewModel dataSource,
                           androidx.compose.ui.Modifier cacheFactory, int flags, int kind) {
        this.kind = kind;
        this.url = url;
        this.title = title;
        this.artist = artist;
        this.startPositionMs = startPositionMs;
        this.imageUrl = imageUrl;
        this.referer = referer;
        this.isAudio = isAudio;
        this.onCompleted = onCompleted;
        this.dataSource = dataSource;
        this.cacheFactory = cacheFactory;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Any kind other than 0 takes the default branch. Both branches pass the captured fields
        // unchanged to PlayerScreenKt.PlayerScreen.
        switch (kind) {
            case 0: {
                // o must be a Composer and o2 a non-null Integer. Otherwise a ClassCastException,
                // or the NullPointerException from getClass, is thrown before PlayerScreen runs.
                // The Integer's value itself is not used.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order must match PlayerScreen's parameter list; the composer and
                // the value from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) go last.
                PlayerScreenKt.PlayerScreen(this.url, this.title, this.artist, this.startPositionMs,
                        this.imageUrl, this.referer, this.isAudio, this.onCompleted,
                        this.dataSource, this.cacheFactory, composer, i);
                // Function2 must return an object, so the Composable call's result is reported as
                // Unit.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerScreenKt.PlayerScreen(this.url, this.title, this.artist, this.startPositionMs,
                        this.imageUrl, this.referer, this.isAudio, this.onCompleted,
                        this.dataSource, this.cacheFactory, composer, i);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
