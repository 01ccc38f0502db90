/*
 * Holds four composable lambdas built once at class load, each pairing its own fixed int key with
 * a block and false as its tracked flag. ENTRY_A and ENTRY_B wrap ScreenLambda entries, while
 * ENTRY_C and ENTRY_D wrap SwitchLambda.TWO and THREE, which draw string-resource text.
 */
package app.ui3;

public abstract class ButtonLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_B;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_C;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_D;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(2090368365, false, ScreenLambda.ENTRY_2);
        ENTRY_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(-89067460, false, ScreenLambda.ENTRY_3);
        ENTRY_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(137991122, false, SwitchLambda.TWO);
        ENTRY_D = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1254602743, false, SwitchLambda.THREE);
    }
}
