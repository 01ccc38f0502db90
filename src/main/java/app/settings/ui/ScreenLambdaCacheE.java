package app.settings.ui;

/**
 * Built once at class load around the shared ITEM_HEADER_070 instance.
 */
public abstract class ScreenLambdaCacheE {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    static {
        ButtonLambda eighthButton = ButtonLambda.ITEM_HEADER_070;
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1597115009, false, eighthButton);
    }
}
