package app.settings.ui;

/**
 * Each constant is built once when the class loads and then shared by every caller. Every spec
 * passes false as its last argument.
 */
public abstract class ButtonSpecs {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1786700742, false, ButtonLambda.EighthButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specB = new androidx.compose.runtime.internal.ComposableLambdaImpl(686126575, false, ButtonLambda.TwelfthButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specC;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specD;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specE;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specF;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specG;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specH;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specI;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specJ;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specK;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specL;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specM;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specN;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl specO;

    static {
        ScreenLambda lambda8 = ScreenLambda.lambda8;
        specC = new androidx.compose.runtime.internal.ComposableLambdaImpl(-980261223, false, lambda8);
        ScreenLambda lambda9 = ScreenLambda.lambda9;
        specD = new androidx.compose.runtime.internal.ComposableLambdaImpl(-370647806, false, lambda9);
        ScreenLambda lambda10 = ScreenLambda.lambda10;
        specE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-446486367, false, lambda10);
        ScreenLambda lambda11 = ScreenLambda.lambda11;
        specF = new androidx.compose.runtime.internal.ComposableLambdaImpl(-772051788, false, lambda11);
        ScreenLambda lambda12 = ScreenLambda.lambda12;
        specG = new androidx.compose.runtime.internal.ComposableLambdaImpl(-522324928, false, lambda12);
        ScreenLambda lambda13 = ScreenLambda.lambda13;
        specH = new androidx.compose.runtime.internal.ComposableLambdaImpl(-598163489, false, lambda13);
        specI = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1323583559, false, ButtonLambda.ThirteenthButton);
        specJ = new androidx.compose.runtime.internal.ComposableLambdaImpl(-631488668, false, ButtonLambda.NinthButton);
        ScreenLambda lambda5 = ScreenLambda.lambda5;
        specK = new androidx.compose.runtime.internal.ComposableLambdaImpl(1525770345, false, lambda5);
        specL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2103903388, false, ButtonLambda.TenthButton);
        specM = new androidx.compose.runtime.internal.ComposableLambdaImpl(-209569502, false, ButtonLambda.EleventhButton);
        ScreenLambda lambda6 = ScreenLambda.lambda6;
        specN = new androidx.compose.runtime.internal.ComposableLambdaImpl(736614141, false, lambda6);
        ScreenLambda lambda7 = ScreenLambda.lambda7;
        specO = new androidx.compose.runtime.internal.ComposableLambdaImpl(1683781084, false, lambda7);
    }
}
