package app.ui3;

/**
 * Entries built once at class initialisation. B and C point at SwitchLambda indices 4 and 5, which
 * render with the label and caption styles.
 */
public abstract class VersionMigrationLabels {
    public static final app.composable.ComposableLambda ENTRY_A;
    public static final app.composable.ComposableLambda ENTRY_B;
    public static final app.composable.ComposableLambda ENTRY_C;

    static {
        ENTRY_A = new app.composable.ComposableLambda(1484246288, ScreenLambda.ENTRY_5, false);
        ENTRY_B = new app.composable.ComposableLambda(-700777815, SwitchLambda.FOUR, false);
        ENTRY_C = new app.composable.ComposableLambda(1655650184, SwitchLambda.FIVE, false);
    }
}
