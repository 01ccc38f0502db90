/*
 * Holds three composable lambdas built at class load. One wraps ScreenLambda.ENTRY_5, and the
 * other two wrap SwitchLambda.FOUR and FIVE, which draw resource text in the label-large and
 * body-small styles.
 */
package app.ui3;

public abstract class VersionMigrationLabels {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_B;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_C;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(1484246288, false, ScreenLambda.ENTRY_5);
        ENTRY_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(-700777815, false, SwitchLambda.FOUR);
        ENTRY_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(1655650184, false, SwitchLambda.FIVE);
    }
}
