package app.ui3;

/**
 * Each entry wraps a shared callback instance with a fixed int key. The entries are built once,
 * when this class is first initialised.
 */
public abstract class ThemeLambdas {
    public static final app.composable.ComposableLambda ENTRY_A;
    public static final app.composable.ComposableLambda ENTRY_B;
    public static final app.composable.ComposableLambda ENTRY_C;
    public static final app.composable.ComposableLambda ENTRY_D;

    static {
        ENTRY_A = new app.composable.ComposableLambda(-1335340708, ScreenLambda.ENTRY_0, false);
        ENTRY_B = new app.composable.ComposableLambda(-997390867, ScreenLambda.ENTRY_1, false);
        ENTRY_C = new app.composable.ComposableLambda(-197944297, SwitchLambda.ZERO, false);
        ENTRY_D = new app.composable.ComposableLambda(-538410944, SwitchLambda.ONE, false);
    }
}
