package app.ui3;

/**
 * Four entries built once at class initialisation. C and D point at SwitchLambda indices 2 and 3.
 */
public abstract class ButtonLambdas {
    public static final app.composable.ComposableLambda ENTRY_A;
    public static final app.composable.ComposableLambda ENTRY_B;
    public static final app.composable.ComposableLambda ENTRY_C;
    public static final app.composable.ComposableLambda ENTRY_D;

    static {
        ENTRY_A = new app.composable.ComposableLambda(2090368365, ScreenLambda.ENTRY_2, false);
        ENTRY_B = new app.composable.ComposableLambda(-89067460, ScreenLambda.ENTRY_3, false);
        ENTRY_C = new app.composable.ComposableLambda(137991122, SwitchLambda.TWO, false);
        ENTRY_D = new app.composable.ComposableLambda(-1254602743, SwitchLambda.THREE, false);
    }
}
