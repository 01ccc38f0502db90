/*
 * Wraps four of the ActionButtonContent instances and the MigrateProviderContent instance in
 * ComposableLambdaImpl objects, one static field each, for composables to pass as prebuilt
 * content. Each uses a distinct fixed integer key with the false flag. RETRY and RETRY_ALT render
 * identical text but are keyed separately.
 */
package app.ui;

public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl RESEND_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1608377943, false, ActionButtonContent.RESEND_VERIFICATION);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl RETRY_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-879519573, false, ActionButtonContent.RETRY);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl RETRY_ALT_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-648685133, false, ActionButtonContent.RETRY_ALT);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl NOT_NOW_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1869454284, false, ActionButtonContent.NOT_NOW);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl MIGRATE_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-177399793, false, MigrateProviderContent.INSTANCE);
}
