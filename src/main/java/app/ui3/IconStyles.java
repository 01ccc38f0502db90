package app.ui3;

public abstract class IconStyles {
    static {
        // Built but never stored.
        new k0.d_2(1678894331, RetryPolicy.spareIcon, false);
    }

    /**
     * Like the button styles, each icon wraps its content once at class load under a fixed integer
     * key.
     */
    public static final k0.d_2 primaryIcon = new k0.d_2(339803880, StyleContents.primaryIcon, false);
    public static final k0.d_2 secondaryIcon = new k0.d_2(1766199718, StyleContents.secondaryIcon, false);
    public static final k0.d_2 tertiaryIcon = new k0.d_2(1934918657, RetryPolicy.tertiaryIcon, false);
    public static final k0.d_2 quaternaryIcon = new k0.d_2(-1646850720, RetryPolicy.quaternaryIcon, false);
}
