/*
 * Holds two composable lambdas, built once at class load, that wrap ScreenLambda.ENTRY_6 and
 * ENTRY_7 under fixed keys.
 */
package app.ui3;

public abstract class ListLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_B;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(397790910, false, ScreenLambda.ENTRY_6);
        ENTRY_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(-73750195, false, ScreenLambda.ENTRY_7);
    }
}
