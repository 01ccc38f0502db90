package app.settings.ui;

/**
 * Holds wrapper objects built once when the class loads. Each field pairs one shared lambda
 * constant with its own integer, and every one passes false as the last argument.
 */
public abstract class ScreenLambdaCache {
    public static final k0.d_2 firstButton;
    public static final k0.d_2 secondButton;
    public static final k0.d_2 firstText;
    public static final k0.d_2 secondText;
    public static final k0.d_2 thirdButton;
    public static final k0.d_2 fourthButton;
    public static final k0.d_2 thirdText;
    public static final k0.d_2 fifthButton;
    public static final k0.d_2 sixthButton;

    static {
        // Fields are assigned in declaration order. Each reuses an existing lambda constant rather
        // than a new instance, so no per-field state is created.
        ButtonLambda firstButtonLambda = ButtonLambda.FirstButton;
        firstButton = new k0.d_2(-1677912464, firstButtonLambda, false);
        ButtonLambda secondButtonLambda = ButtonLambda.SecondButton;
        secondButton = new k0.d_2(428161070, secondButtonLambda, false);
        ScreenLambda firstTextLambda = ScreenLambda.FirstText;
        firstText = new k0.d_2(1771942876, firstTextLambda, false);
        ScreenLambda secondTextLambda = ScreenLambda.SecondText;
        secondText = new k0.d_2(-1469987653, secondTextLambda, false);
        ButtonLambda thirdButtonLambda = ButtonLambda.ThirdButton;
        thirdButton = new k0.d_2(1229645020, thirdButtonLambda, false);
        ButtonLambda fourthButtonLambda = ButtonLambda.FourthButton;
        fourthButton = new k0.d_2(1267882983, fourthButtonLambda, false);
        ScreenLambda thirdTextLambda = ScreenLambda.ThirdText;
        thirdText = new k0.d_2(766207000, thirdTextLambda, false);
        ButtonLambda fifthButtonLambda = ButtonLambda.FifthButton;
        fifthButton = new k0.d_2(-19226754, fifthButtonLambda, false);
        ButtonLambda sixthButtonLambda = ButtonLambda.SixthButton;
        sixthButton = new k0.d_2(-1337686982, sixthButtonLambda, false);
    }
}
