/*
 * Holds nine composable wrappers, each built once at class load around a shared ButtonLambda or
 * ScreenLambda constant with its own fixed key and the tracked flag false. Because the fields are
 * static and final, every caller gets the same wrapper object instead of allocating one during
 * composition. Three fields wrap ScreenLambda ids 0 to 2 and six wrap ButtonLambda constants.
 */
package app.settings.ui;

public abstract class ScreenLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstText;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondText;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdText;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fifthButton;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sixthButton;

    static {
        ButtonLambda firstButtonLambda = ButtonLambda.BUTTON_LABEL_530;
        // The first access to any field runs this whole block, which also initializes ButtonLambda
        // and ScreenLambda if they are not loaded yet.
        firstButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1677912464, false, firstButtonLambda);
        ButtonLambda secondButtonLambda = ButtonLambda.BUTTON_LABEL_075;
        secondButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(428161070, false, secondButtonLambda);
        ScreenLambda firstTextLambda = ScreenLambda.FirstText;
        // Wraps ScreenLambda id 0. The false argument leaves the wrapper untracked, unlike the
        // rememberComposableLambda calls in RecordingSettings, which pass true.
        firstText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1771942876, false, firstTextLambda);
        ScreenLambda secondTextLambda = ScreenLambda.SecondText;
        secondText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1469987653, false, secondTextLambda);
        ButtonLambda thirdButtonLambda = ButtonLambda.BUTTON_LABEL_532;
        thirdButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1229645020, false, thirdButtonLambda);
        ButtonLambda fourthButtonLambda = ButtonLambda.BUTTON_LABEL_520;
        fourthButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(1267882983, false, fourthButtonLambda);
        ScreenLambda thirdTextLambda = ScreenLambda.ThirdText;
        thirdText = new androidx.compose.runtime.internal.ComposableLambdaImpl(766207000, false, thirdTextLambda);
        ButtonLambda fifthButtonLambda = ButtonLambda.SECOND_BUTTON_LABEL_075;
        fifthButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-19226754, false, fifthButtonLambda);
        ButtonLambda sixthButtonLambda = ButtonLambda.TEXT_BUTTON_LABEL_521;
        sixthButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1337686982, false, sixthButtonLambda);
    }
}
