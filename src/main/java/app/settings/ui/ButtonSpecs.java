package app.settings.ui;

/**
 * Each constant is built once when the class loads and then shared by every caller. Every spec
 * passes false as its last argument.
 */
public abstract class ButtonSpecs {

    public static final k0.d_2 specA = new k0.d_2(-1786700742, ButtonLambda.EighthButton, false);
    public static final k0.d_2 specB = new k0.d_2(686126575, ButtonLambda.TwelfthButton, false);
    public static final k0.d_2 specC;
    public static final k0.d_2 specD;
    public static final k0.d_2 specE;
    public static final k0.d_2 specF;
    public static final k0.d_2 specG;
    public static final k0.d_2 specH;
    public static final k0.d_2 specI;
    public static final k0.d_2 specJ;
    public static final k0.d_2 specK;
    public static final k0.d_2 specL;
    public static final k0.d_2 specM;
    public static final k0.d_2 specN;
    public static final k0.d_2 specO;

    static {
        ScreenLambda lambda8 = ScreenLambda.lambda8;
        specC = new k0.d_2(-980261223, lambda8, false);
        ScreenLambda lambda9 = ScreenLambda.lambda9;
        specD = new k0.d_2(-370647806, lambda9, false);
        ScreenLambda lambda10 = ScreenLambda.lambda10;
        specE = new k0.d_2(-446486367, lambda10, false);
        ScreenLambda lambda11 = ScreenLambda.lambda11;
        specF = new k0.d_2(-772051788, lambda11, false);
        ScreenLambda lambda12 = ScreenLambda.lambda12;
        specG = new k0.d_2(-522324928, lambda12, false);
        ScreenLambda lambda13 = ScreenLambda.lambda13;
        specH = new k0.d_2(-598163489, lambda13, false);
        specI = new k0.d_2(-1323583559, ButtonLambda.ThirteenthButton, false);
        specJ = new k0.d_2(-631488668, ButtonLambda.NinthButton, false);
        ScreenLambda lambda5 = ScreenLambda.lambda5;
        specK = new k0.d_2(1525770345, lambda5, false);
        specL = new k0.d_2(-2103903388, ButtonLambda.TenthButton, false);
        specM = new k0.d_2(-209569502, ButtonLambda.EleventhButton, false);
        ScreenLambda lambda6 = ScreenLambda.lambda6;
        specN = new k0.d_2(736614141, lambda6, false);
        ScreenLambda lambda7 = ScreenLambda.lambda7;
        specO = new k0.d_2(1683781084, lambda7, false);
    }
}
