/*
 * Holds one untracked composable wrapper, built once at class load, around
 * ScreenLambda.InfoSection (case 3).
 */
package app.settings.ui;

public abstract class ScreenLambdaCacheF {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ScreenLambda infoSection = ScreenLambda.InfoSection;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-775926609, false, infoSection);
    }
}
