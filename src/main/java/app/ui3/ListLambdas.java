package app.ui3;

/**
 * Two entries built once at class initialisation, wrapping ScreenLambda.ENTRY_6 and ENTRY_7.
 */
public abstract class ListLambdas {
    public static final app.composable.ComposableLambda ENTRY_A;
    public static final app.composable.ComposableLambda ENTRY_B;

    static {
        ENTRY_A = new app.composable.ComposableLambda(397790910, ScreenLambda.ENTRY_6, false);
        ENTRY_B = new app.composable.ComposableLambda(-73750195, ScreenLambda.ENTRY_7, false);
    }
}
