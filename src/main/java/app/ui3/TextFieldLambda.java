/*
 * Re-invokes CloseUtils.textField with twenty-two captured values and the given composer, then
 * returns Unit.
 */
package app.ui3;

public final class TextFieldLambda implements app.lambdas.Function2 {
    public final String value;
    public final app.focus.NavController modifier;
    public final app.lambdas.Function1 visualTransformation;
    public final app.modifier.Modifier2 style;
    public final boolean singleLine;
    public final app.lambdas.Function0 leadingIcon;
    public final app.lambdas.Function0 trailingIcon;
    public final app.focus.NavController colors;
    public final app.focus.NavController interactionSource;
    public final app.focus.NavController shape;
    public final app.focus.NavController contentPadding;
    public final boolean enabled;
    public final app.lambdas.Function0 placeholder;
    public final boolean readOnly;
    public final String label;
    public final String supportingText;
    public final String prefixText;
    public final boolean isError;
    public final app.lambdas.Function0 background;
    /**
     * Used only as the source of the first flag value in invoke; it is not passed as its own
     * argument.
     */
    public final int minLines;
    public final int maxLines;
    /**
     * Passed through unchanged as the final argument of textField.
     */
    public final int imeAction;

    public TextFieldLambda(String value, app.focus.NavController controller, app.lambdas.Function1 visualTransformation, app.modifier.Modifier2 style, boolean singleLine, app.lambdas.Function0 leadingIcon, app.lambdas.Function0 trailingIcon, app.focus.NavController colors, app.focus.NavController interaction, app.focus.NavController shape, app.focus.NavController contentPadding, boolean enabled, app.lambdas.Function0 placeholder, boolean readOnly, String label, String supportingText, String prefixText, boolean isError, app.lambdas.Function0 background, int minLines, int maxLines, int imeAction) {
        this.value = value;
        // The controller argument is kept in the field named modifier, and interaction in
        // interactionSource; the other parameters keep their own names.
        this.modifier = controller;
        this.visualTransformation = visualTransformation;
        this.style = style;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.interactionSource = interaction;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.label = label;
        this.supportingText = supportingText;
        this.prefixText = prefixText;
        this.isError = isError;
        this.background = background;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is not read. The value in minLines, with bit 1 set, passes through
        // updateChangedFlags and fills the first flag slot after the composer, so minLines 4
        // becomes 5 before that call.
        int i = app.runtime.ComposerUtils.updateChangedFlags(minLines | 1);
        // maxLines goes through updateChangedFlags unchanged into the second flag slot, and
        // imeAction is passed last as is.
        int i2 = app.runtime.ComposerUtils.updateChangedFlags(maxLines);
        // Arguments are passed in field declaration order, with the composer placed right after
        // background.
        app.widgets.CloseUtils.textField(value, modifier, visualTransformation, style, singleLine, leadingIcon, trailingIcon, colors, interactionSource, shape, contentPadding, enabled, placeholder, readOnly, label, supportingText, prefixText, isError, background, (app.runtime.Composer) composerObj, i, i2, imeAction);
        return app.base.Unit.INSTANCE;
    }
}
