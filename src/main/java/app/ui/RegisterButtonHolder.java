package app.ui;

public abstract class RegisterButtonHolder {
    /**
     * Built once at class load, so every caller shares this wrapper around REGISTER_DEVICE.
     */
    public static final k0.d_2 REGISTER_BUTTON_LAMBDA = new k0.d_2(1127190455, ActionButtonContent.REGISTER_DEVICE, false);
}
