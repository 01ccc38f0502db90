package app.settings.ui;

/**
 * Built once at class load around InfoSection, the heading with six rows.
 */
public abstract class ScreenLambdaCacheF {
    public static final k0.d_2 content;

    static {
        ScreenLambda infoSection = ScreenLambda.InfoSection;
        content = new k0.d_2(-775926609, infoSection, false);
    }
}
