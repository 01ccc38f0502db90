package app.ui3;

public abstract class ComposableDefaults {

    /**
     * Built once at class initialisation and shared by every caller.
     */
    public static final k0.d_2 defaultContent = new k0.d_2(1626044158, ComposableBodies.defaultContentBody, false);
}
