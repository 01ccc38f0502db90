package app.theme.tokens;

/**
 * Role constants read by TypographyTokens, fixed at class load and never reassigned.
 */
public abstract class ColorTokens {
    public static final f1.s_2 primaryColor = f1.s_2.x;
    public static final f1.s_2 secondaryColor = f1.s_2.v;
    public static final f1.s_2 tertiaryColor = f1.s_2.u;
}
