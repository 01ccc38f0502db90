package app.player2;

public abstract class ContentLambdas {
    /**
     * Each holder pairs a fixed integer key with one shared lambda instance, so every body is
     * built once.
     */
    public static final k0.d_2 iconStyleFirst = new k0.d_2(1048724096, IconContentLambda.first, false);
    public static final k0.d_2 iconStyleSecond = new k0.d_2(101883008, IconContentLambda.second, false);
    public static final k0.d_2 textButtonStyleFirst = new k0.d_2(1322537992, ButtonContentLambda.textButtonFirst, false);
    public static final k0.d_2 textButtonStyleSecond = new k0.d_2(-295444794, ButtonContentLambda.textButtonSecond, false);
    public static final k0.d_2 textButtonStyleThird = new k0.d_2(-1456233863, ButtonContentLambda.textButtonThird, false);
}
