package app.settings.ui;

/**
 * Built once at class load around the shared EighthButton instance.
 */
public abstract class ScreenLambdaCacheE {
    public static final k0.d_2 content;

    static {
        ButtonLambda eighthButton = ButtonLambda.EighthButton;
        content = new k0.d_2(1597115009, eighthButton, false);
    }
}
