/*
 * Re-runs AppHelpers.fittedText with the captured text settings and the given composer, and
 * returns Unit.
 */
package app.ui3;

public final class TextLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier style;
    public final int maxLines;
    public final int minLines;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    public final int overflow;
    public final long letterSpacing;
    public final float lineHeight;

    /**
     * The constructor takes maxLines and minLines last, after lineHeight, although the fields
     * declare them near the top.
     */
    public TextLayoutLambda(String text, androidx.compose.ui.Modifier style, long color, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.font.FontWeight fontFamily, int overflow, long letterSpacing, float lineHeight, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is ignored. maxLines with bit 1 set goes through updateChangedFlags
        // as the flag value, so 2 becomes 3, while minLines is passed last unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(maxLines | 1);
        app.client.AppHelpers.fittedText(text, style, color, textStyle, fontFamily, overflow, letterSpacing, lineHeight, (androidx.compose.runtime.Composer) composerObj, i, minLines);
        return kotlin.Unit.INSTANCE;
    }
}
