/*
 * Holds one untracked composable wrapper, built once at class load, around ScreenLambda.ItalicText
 * (case 4).
 */
package app.settings.ui;

public abstract class ScreenLambdaCacheG {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ScreenLambda italicText = ScreenLambda.ItalicText;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-644728983, false, italicText);
    }
}
