/*
 * Wraps ScreenLambda and ButtonLambda bodies in fifteen static ComposableLambdaImpl instances,
 * each under its own fixed integer key, and no two keys are the same. Two instances come from
 * field initializers and the other thirteen from the static block. Java runs both in textual order
 * during class initialization, so every field is set before outside code can read it. The class
 * has no methods, so callers only read these fields and pass them on as composable content.
 */
package app.settings.ui;

/**
 * The composable singletons of IptvSettingsKt, in their order there: the provider form dialog
 * (save and cancel button contents, the five field labels and the username hint), the delete
 * dialog (button contents and title) and the resync dialog (button contents, title and text).
 * Each constant is built once when the class loads and then shared by every caller. Every spec
 * passes false as its last argument.
 */
public abstract class ButtonSpecs {

    /**
     * Wraps ButtonLambda.BUTTON_LABEL_117. Unlike the thirteen fields below, this field and the
     * next are assigned in their declarations.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl formButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1786700742, false, ButtonLambda.BUTTON_LABEL_117);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl alternateTextButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(686126575, false, ButtonLambda.THIRD_TEXT_BUTTON_LABEL_075);
    /**
     * Left blank here and assigned in the static block. Java requires each blank static final to
     * get exactly one assignment before class initialization ends.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleLabel;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subtitleLabel;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl trailingLabel;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl trailingSupportingText;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl captionLabel;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl hintLabel;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl progressButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteDialogTitle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resyncConfirmContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resyncDismissContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resyncDialogTitle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resyncDialogText;

    static {
        // Each ScreenLambda constant is read into a local that only carries it into the
        // constructor on the next line. No assignment in this block reads another field, so
        // reordering these pairs would not change any result.
        ScreenLambda lambda8 = ScreenLambda.NinthText;
        titleLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-980261223, false, lambda8);
        ScreenLambda lambda9 = ScreenLambda.TenthText;
        subtitleLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-370647806, false, lambda9);
        ScreenLambda lambda10 = ScreenLambda.EleventhText;
        trailingLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-446486367, false, lambda10);
        ScreenLambda lambda11 = ScreenLambda.TwelfthText;
        trailingSupportingText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-772051788, false, lambda11);
        ScreenLambda lambda12 = ScreenLambda.ThirteenthText;
        captionLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-522324928, false, lambda12);
        ScreenLambda lambda13 = ScreenLambda.FourteenthText;
        hintLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-598163489, false, lambda13);
        // The two ButtonLambda constants in this block go straight into the constructor, without a
        // local.
        progressButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1323583559, false, ButtonLambda.BUTTON_LABEL_081);
        textButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-631488668, false, ButtonLambda.TEXT_BUTTON_LABEL_075);
        ScreenLambda lambda5 = ScreenLambda.PrimaryText;
        // The delete dialog title is backed by ScreenLambda.PrimaryText, while the resync title
        // and text below use SeventhText and EighthText.
        deleteDialogTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1525770345, false, lambda5);
        // The resync buttons use TEXT_BUTTON_LABEL_616 and SECOND_TEXT_BUTTON_LABEL_075. These
        // differ from TEXT_BUTTON_LABEL_075 above and from THIRD_TEXT_BUTTON_LABEL_075 at the top.
        resyncConfirmContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2103903388, false, ButtonLambda.TEXT_BUTTON_LABEL_616);
        resyncDismissContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-209569502, false, ButtonLambda.SECOND_TEXT_BUTTON_LABEL_075);
        ScreenLambda lambda6 = ScreenLambda.SeventhText;
        resyncDialogTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(736614141, false, lambda6);
        ScreenLambda lambda7 = ScreenLambda.EighthText;
        resyncDialogText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1683781084, false, lambda7);
    }
}
