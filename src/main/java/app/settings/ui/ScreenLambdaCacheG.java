package app.settings.ui;

/**
 * Built once at class load around ItalicText, classId 4.
 */
public abstract class ScreenLambdaCacheG {
    public static final k0.d_2 content;

    static {
        ScreenLambda italicText = ScreenLambda.ItalicText;
        content = new k0.d_2(-644728983, italicText, false);
    }
}
