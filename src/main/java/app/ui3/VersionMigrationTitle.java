/*
 * Holds one composable lambda wrapping SwitchLambda.SIX, which draws a bold, padded title.
 */
package app.ui3;

public abstract class VersionMigrationTitle {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2002782439, false, SwitchLambda.SIX);
    }
}
