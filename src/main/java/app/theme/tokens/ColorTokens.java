/*
 * Holds three FontWeight constants, bold, medium and normal, which TypographyTokens reads as the
 * weights of its thirty text styles.
 */
package app.theme.tokens;

public abstract class ColorTokens {
    public static final androidx.compose.ui.text.font.FontWeight primaryColor = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight secondaryColor = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight tertiaryColor = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
}
