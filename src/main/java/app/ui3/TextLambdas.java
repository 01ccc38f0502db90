/*
 * Holds one composable lambda, built at class load, wrapping ScreenLambda.ENTRY_4 under a fixed
 * key.
 */
package app.ui3;

public abstract class TextLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ENTRY_A;

    static {
        ENTRY_A = new androidx.compose.runtime.internal.ComposableLambdaImpl(-51483843, false, ScreenLambda.ENTRY_4);
    }
}
