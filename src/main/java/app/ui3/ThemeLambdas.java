/*
 * Holds four composable lambdas built once at class load. ENTRY_A and ENTRY_B wrap
 * ScreenLambda.ENTRY_0 and ENTRY_1, while ENTRY_C and ENTRY_D wrap SwitchLambda.ZERO and ONE,
 * which draw plain string-resource text. Each has its own fixed key and false as its tracked flag.
 */
package app.ui3;

public abstract class ThemeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_B;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_C;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_D;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1335340708, false, ScreenLambda.ENTRY_0);
        ENTRY_B = new androidx.compose.runtime.internal.ComposableLambdaImpl(-997390867, false, ScreenLambda.ENTRY_1);
        ENTRY_C = new androidx.compose.runtime.internal.ComposableLambdaImpl(-197944297, false, SwitchLambda.ZERO);
        ENTRY_D = new androidx.compose.runtime.internal.ComposableLambdaImpl(-538410944, false, SwitchLambda.ONE);
    }
}
