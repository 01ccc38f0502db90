package app.settings.ui;

/**
 * Built once at class load around the shared EighthButton instance.
 */
public abstract class ScreenLambdaCacheE {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ButtonLambda eighthButton = ButtonLambda.EighthButton;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1597115009, false, eighthButton);
    }
}
