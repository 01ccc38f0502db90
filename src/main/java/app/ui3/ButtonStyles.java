package app.ui3;

/**
 * Each style wraps its content once at class load under a fixed integer key.
 */
public abstract class ButtonStyles {
    public static final k0.d_2 primaryStyle = new k0.d_2(1330993255, StyleContents.primaryButton, false);
    public static final k0.d_2 secondaryStyle = new k0.d_2(-564384264, StyleContents.secondaryButton, false);
    public static final k0.d_2 tertiaryStyle = new k0.d_2(-1658286558, RetryPolicy.tertiaryButton, false);
    public static final k0.d_2 quaternaryStyle = new k0.d_2(1109907551, StyleContents.quaternaryButton, false);
}
