package app.ui3;

public final class TextLayoutLambda implements app.lambdas.Function2 {
    public final String text;
    public final app.modifier.Modifier2 style;
    public final int maxLines;
    public final int minLines;
    public final long color;
    public final app.serializers.TextStyleValue textStyle;
    public final app.text.FontFamily fontFamily;
    public final int overflow;
    public final long letterSpacing;
    public final float lineHeight;

    /**
     * Constructor parameter order differs from field order: maxLines and minLines come last.
     */
    public TextLayoutLambda(String text, app.modifier.Modifier2 style, long color, app.serializers.TextStyleValue textStyle, app.text.FontFamily fontFamily, int overflow, long letterSpacing, float lineHeight, int maxLines, int minLines) {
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

    /**
     * changed is ignored. The mask is built from maxLines with bit 0 forced on, so 4 becomes 5,
     * and minLines goes as the last argument.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int i = app.runtime.ComposerUtils.updateChangedFlags(maxLines | 1);
        app.client.AppHelpers.StyledLabel(text, style, color, textStyle, fontFamily, overflow, letterSpacing, lineHeight, (app.runtime.Composer) composerObj, i, minLines);
        return app.base.Unit.INSTANCE;
    }
}
