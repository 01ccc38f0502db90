package app.ui3;

public abstract class ScreenWidthHolder {
    /**
     * Starts at 0, so readers see 0 until something writes a width.
     */
    public static final c0.e0_2 screenWidthState = c0.r_2.C(0);

    public static int currentIntValue() {
        return ((Number) screenWidthState.getValue()).intValue();
    }
}
