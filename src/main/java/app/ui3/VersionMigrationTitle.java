package app.ui3;

/**
 * Single entry around SwitchLambda.SIX, the title case with padding.
 */
public abstract class VersionMigrationTitle {
    public static final app.composable.ComposableLambda ENTRY_A;

    static {
        ENTRY_A = new app.composable.ComposableLambda(-2002782439, SwitchLambda.SIX, false);
    }
}
