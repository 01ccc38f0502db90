package app.ui3;

/**
 * Single entry around ScreenLambda.ENTRY_4, built once at class initialisation.
 */
public abstract class TextLambdas {
    public static final app.composable.ComposableLambda ENTRY_A;

    static {
        ENTRY_A = new app.composable.ComposableLambda(-51483843, ScreenLambda.ENTRY_4, false);
    }
}
