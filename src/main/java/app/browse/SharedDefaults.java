package app.browse;

/**
 * Holds one shared value, built once when the class first loads.
 */
public abstract class SharedDefaults {
    public static final k0.d_2 defaultValue;

    static {
        ButtonLabel buttonLabel = ButtonLabel.INSTANCE;
        int key = -1860451109;
        defaultValue = new k0.d_2(key, buttonLabel, false);
    }
}
