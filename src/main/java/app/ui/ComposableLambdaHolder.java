package app.ui;

/**
 * Each wrapper pairs its own integer key with its content. RETRY and RETRY_ALT render the same
 * label but stay separate instances with distinct keys.
 */
public abstract class ComposableLambdaHolder {
    public static final k0.d_2 RESEND_LAMBDA = new k0.d_2(-1608377943, ActionButtonContent.RESEND_VERIFICATION, false);
    public static final k0.d_2 RETRY_LAMBDA = new k0.d_2(-879519573, ActionButtonContent.RETRY, false);
    public static final k0.d_2 RETRY_ALT_LAMBDA = new k0.d_2(-648685133, ActionButtonContent.RETRY_ALT, false);
    public static final k0.d_2 NOT_NOW_LAMBDA = new k0.d_2(-1869454284, ActionButtonContent.NOT_NOW, false);
    public static final k0.d_2 MIGRATE_LAMBDA = new k0.d_2(-177399793, MigrateProviderContent.INSTANCE, false);
}
