/*
 * Draws a vertically scrolling column of five text fields followed by an optional footer, all
 * built from the captured states and requesters. Each field reads its text from a MutableState and
 * gets a change callback remembered against that state. Each field's modifier chain attaches its
 * own FocusRequester and passes its neighbours' requesters to withPointerHandling, chaining title,
 * subtitle, trailing, caption and hint in that order. Nullable strings become supporting text plus
 * an error flag. The inverted editable flag enables or disables every field at once. The column
 * node is opened, filled in order, and closed before returning.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;

/**
 * Holds everything invoke reads. The nullable strings turn into per-field supporting text and
 * error flags, the MutableStates hold the field texts, and each FocusRequester and
 * BringIntoViewRequester belongs to one field.
 */
public final class FieldsSection implements Function2 {

    /**
     * Drives the column's verticalScroll, so scroll position lives with the caller rather than in
     * this lambda.
     */
    public final androidx.compose.foundation.ScrollState listState;
    public final String title;
    /**
     * Used inverted: true disables every field and its key handler, and false enables them.
     */
    public final boolean editable;
    /**
     * Despite its name this is a FocusRequester. Each requester field is attached by exactly one
     * text field and handed to its neighbours, as the chains in invoke show.
     */
    public final FocusRequester startModifier;
    public final FocusRequester endModifier;
    /**
     * Handed to every field's FieldKeyHandler together with the fields' enabled flag.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusRequester;
    /**
     * Each BringIntoViewRequester goes with coroutineScope into withDragScroll for its own field.
     * footerShape instead goes on the footer text.
     */
    public final androidx.compose.foundation.relocation.BringIntoViewRequester fieldShape;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MutableState titleState;
    public final String subtitle;
    public final FocusRequester subtitleStartModifier;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester subtitleShape;
    public final MutableState subtitleState;
    public final FocusRequester subtitleEndModifier;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester trailingShape;
    public final MutableState trailingState;
    public final String caption;
    public final FocusRequester captionEndModifier;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester captionShape;
    public final MutableState captionState;
    public final String hint;
    public final FocusRequester hintEndModifier;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester hintShape;
    public final MutableState hintState;
    public final String footer;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester footerShape;
    /**
     * When true, the hint field's text is shown as typed; when false, it is masked with
     * PasswordVisualTransformation. The same state is also given to that field's trailing icon.
     */
    public final MutableState iconVisibleState;

    public FieldsSection(androidx.compose.foundation.ScrollState listState, String title, boolean editable, FocusRequester startModifier, FocusRequester endModifier, androidx.compose.ui.platform.SoftwareKeyboardController focusRequester, androidx.compose.foundation.relocation.BringIntoViewRequester fieldShape, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState titleState, String subtitle, FocusRequester subtitleStartModifier, androidx.compose.foundation.relocation.BringIntoViewRequester subtitleShape, MutableState subtitleState, FocusRequester subtitleEndModifier, androidx.compose.foundation.relocation.BringIntoViewRequester trailingShape, MutableState trailingState, String caption, FocusRequester captionEndModifier, androidx.compose.foundation.relocation.BringIntoViewRequester captionShape, MutableState captionState, String hint, FocusRequester hintEndModifier, androidx.compose.foundation.relocation.BringIntoViewRequester hintShape, MutableState hintState, String footer, androidx.compose.foundation.relocation.BringIntoViewRequester footerShape, MutableState iconVisibleState) {
        this.listState = listState;
        this.title = title;
        this.editable = editable;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.focusRequester = focusRequester;
        this.fieldShape = fieldShape;
        this.coroutineScope = coroutineScope;
        this.titleState = titleState;
        this.subtitle = subtitle;
        this.subtitleStartModifier = subtitleStartModifier;
        this.subtitleShape = subtitleShape;
        this.subtitleState = subtitleState;
        this.subtitleEndModifier = subtitleEndModifier;
        this.trailingShape = trailingShape;
        this.trailingState = trailingState;
        this.caption = caption;
        this.captionEndModifier = captionEndModifier;
        this.captionShape = captionShape;
        this.captionState = captionState;
        this.hint = hint;
        this.hintEndModifier = hintEndModifier;
        this.hintShape = hintShape;
        this.hintState = hintState;
        this.footer = footer;
        this.footerShape = footerShape;
        this.iconVisibleState = iconVisibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole column only when the low two bits equal 2 and composer.getSkipping() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion base = Modifier.Companion;
        androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
        // Padding from Dimens.screenVerticalPadding is applied before verticalScroll, so it sits
        // outside the scrolling content. Scrolling is enabled and tied to listState.
        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ComposeInterop.padding(base, 0.0f, ((Dimens) composer.consume(dimensLocal)).getScreenVerticalPadding()), this.listState, true, null, false);
        androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        // Children are stacked with a gap of Dimens.itemSpacing and aligned to the start edge.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(dimensLocal)).getItemSpacing()), Alignment.Companion.getStart(), composer, 0);
        long compositeKey = composer.getCompositeKeyHashCode();
        // Same folding as elsewhere: 0xFFFFFFFF00000001 XOR its shifted high half 0xFFFFFFFF
        // leaves low bits 0xFFFFFFFE, which is -2 as an int.
        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
        ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Emits the column node and applies its policy, locals and modifier
        composer.startReusableNode();
        // A fresh composition creates the column node; later passes reuse it and reapply the
        // updaters.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeInterop.updaterInit(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());

        String titleValue = (String) this.titleState.getValue();
        String titleError = this.title;
        // A non-null title string both flags the field as errored and becomes its supporting text.
        // A null string leaves the field with no supporting text and no error.
        boolean titleHasError = titleError != null;
        // The replace group is needed because the lambda is only remembered when an error exists,
        // so the slot count differs between the two cases.
        composer.startReplaceGroup(1243353953);
        androidx.compose.runtime.internal.ComposableLambda titleSupportingText = titleError == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1058891885, true, new SupportingText(titleError, 9), composer, 54);
        composer.endReplaceGroup();
        // Fields are enabled only when editable is false, and this one flag reaches every field,
        // modifier chain and key handler.
        boolean fieldsEnabled = !this.editable;
        androidx.compose.foundation.text.KeyboardOptions titleKeyboard = ComposeInterop.keyboardOptions(0, 95);
        // Chain order: full width, attach startModifier as this field's focus target, then
        // withPointerHandling with no earlier requester and endModifier, which the subtitle field
        // attaches. Preview key handling comes next, then withDragScroll with fieldShape.
        Modifier titleModifier = IptvSettingsKt.withDragScroll(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), this.startModifier), null, this.endModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.fieldShape, this.coroutineScope);
        composer.startReplaceGroup(1243347377);
        // The setter is remembered against the state object, so a new lambda is made only when
        // titleState itself is replaced, not on each text edit.
        boolean titleChanged = composer.changed(this.titleState);
        Object titleSetter = composer.rememberedValue();
        if (titleChanged || titleSetter == Composer.Companion.getEmpty()) {
            titleSetter = new StateSetterLambda(17, this.titleState);
            composer.updateRememberedValue(titleSetter);
        }
        Function1 onTitleChange = (Function1) titleSetter;
        composer.endReplaceGroup();
        // Receives the current text, the remembered setter, the modifier chain, fieldsEnabled, the
        // label, the optional supporting lambda with its error flag, and the keyboard options.
        ComposeInterop.outlinedTextField(titleValue, onTitleChange, titleModifier, fieldsEnabled, null, ButtonSpecs.titleLabel, null, titleSupportingText, titleHasError, null, titleKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        String subtitleValue = (String) this.subtitleState.getValue();
        String subtitleError = this.subtitle;
        boolean subtitleHasError = subtitleError != null;
        composer.startReplaceGroup(1243389761);
        androidx.compose.runtime.internal.ComposableLambda subtitleSupportingText = subtitleError == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1830703653, true, new SupportingText(subtitleError, 10), composer, 54);
        composer.endReplaceGroup();
        androidx.compose.foundation.text.KeyboardOptions subtitleKeyboard = ComposeInterop.keyboardOptions(0, 95);
        // This field attaches endModifier. Its neighbours are startModifier, attached by the title
        // field, and subtitleStartModifier, attached by the trailing field.
        Modifier subtitleModifier = IptvSettingsKt.withDragScroll(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), this.endModifier), this.startModifier, this.subtitleStartModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.subtitleShape, this.coroutineScope);
        composer.startReplaceGroup(1243383088);
        boolean subtitleChanged = composer.changed(this.subtitleState);
        Object subtitleSetter = composer.rememberedValue();
        if (subtitleChanged || subtitleSetter == Composer.Companion.getEmpty()) {
            subtitleSetter = new StateSetterLambda(18, this.subtitleState);
            composer.updateRememberedValue(subtitleSetter);
        }
        Function1 onSubtitleChange = (Function1) subtitleSetter;
        composer.endReplaceGroup();
        ComposeInterop.outlinedTextField(subtitleValue, onSubtitleChange, subtitleModifier, fieldsEnabled, null, ButtonSpecs.subtitleLabel, null, subtitleSupportingText, subtitleHasError, null, subtitleKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        String trailingValue = (String) this.trailingState.getValue();
        // The trailing field is never flagged as an error and always shows the fixed
        // ButtonSpecs.trailingSupportingText. Its keyboard options also differ from the title's.
        androidx.compose.foundation.text.KeyboardOptions trailingKeyboard = ComposeInterop.keyboardOptions(5, 91);
        // Attaches subtitleStartModifier, sitting between endModifier (subtitle) and
        // subtitleEndModifier (caption).
        Modifier trailingModifier = IptvSettingsKt.withDragScroll(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), this.subtitleStartModifier), this.endModifier, this.subtitleEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.trailingShape, this.coroutineScope);
        composer.startReplaceGroup(1243419475);
        boolean trailingChanged = composer.changed(this.trailingState);
        Object trailingSetter = composer.rememberedValue();
        if (trailingChanged || trailingSetter == Composer.Companion.getEmpty()) {
            trailingSetter = new StateSetterLambda(19, this.trailingState);
            composer.updateRememberedValue(trailingSetter);
        }
        Function1 onTrailingChange = (Function1) trailingSetter;
        composer.endReplaceGroup();
        ComposeInterop.outlinedTextField(trailingValue, onTrailingChange, trailingModifier, fieldsEnabled, null, ButtonSpecs.trailingLabel, null, ButtonSpecs.trailingSupportingText, false, null, trailingKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779904, 8220592);

        String captionValue = (String) this.captionState.getValue();
        String captionError = this.caption;
        boolean captionHasError = captionError != null;
        composer.startReplaceGroup(1243467329);
        androidx.compose.runtime.internal.ComposableLambda captionSupportingText = captionError == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(653435461, true, new SupportingText(captionError, 11), composer, 54);
        composer.endReplaceGroup();
        androidx.compose.foundation.text.KeyboardOptions captionKeyboard = ComposeInterop.keyboardOptions(0, 95);
        // Attaches subtitleEndModifier, sitting between subtitleStartModifier (trailing) and
        // captionEndModifier (hint).
        Modifier captionModifier = IptvSettingsKt.withDragScroll(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), this.subtitleEndModifier), this.subtitleStartModifier, this.captionEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.captionShape, this.coroutineScope);
        composer.startReplaceGroup(1243460245);
        boolean captionChanged = composer.changed(this.captionState);
        Object captionSetter = composer.rememberedValue();
        if (captionChanged || captionSetter == Composer.Companion.getEmpty()) {
            captionSetter = new StateSetterLambda(20, this.captionState);
            composer.updateRememberedValue(captionSetter);
        }
        Function1 onCaptionChange = (Function1) captionSetter;
        composer.endReplaceGroup();
        ComposeInterop.outlinedTextField(captionValue, onCaptionChange, captionModifier, fieldsEnabled, null, ButtonSpecs.captionLabel, null, captionSupportingText, captionHasError, null, captionKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        String hintValue = (String) this.hintState.getValue();
        String hintError = this.hint;
        boolean hintHasError = hintError != null;
        composer.startReplaceGroup(1243504641);
        androidx.compose.runtime.internal.ComposableLambda hintSupportingText = hintError == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(798561228, true, new SupportingText(hintError, 12), composer, 54);
        composer.endReplaceGroup();
        MutableState iconVisible = this.iconVisibleState;
        // iconVisibleState is read on every composition, so flipping it switches masking on the
        // next pass. For example, false gives masked characters and true shows the text as typed.
        androidx.compose.ui.text.input.VisualTransformation visualTransformation = ((Boolean) iconVisible.getValue()).booleanValue() ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : new androidx.compose.ui.text.input.PasswordVisualTransformation();
        androidx.compose.foundation.text.KeyboardOptions hintKeyboard = ComposeInterop.keyboardOptions(7, 91);
        // Last field in the chain: it attaches captionEndModifier, with subtitleEndModifier before
        // it and hintEndModifier after, which none of these five fields attaches.
        Modifier hintModifier = IptvSettingsKt.withDragScroll(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), this.captionEndModifier), this.subtitleEndModifier, this.hintEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.hintShape, this.coroutineScope);
        composer.startReplaceGroup(1243497557);
        boolean hintChanged = composer.changed(this.hintState);
        Object hintSetter = composer.rememberedValue();
        if (hintChanged || hintSetter == Composer.Companion.getEmpty()) {
            hintSetter = new StateSetterLambda(21, this.hintState);
            composer.updateRememberedValue(hintSetter);
        }
        Function1 onHintChange = (Function1) hintSetter;
        composer.endReplaceGroup();
        // This is the only field given a trailing icon and a visual transformation. The icon
        // lambda is built from the same iconVisible state that picks the transformation.
        ComposeInterop.outlinedTextField(hintValue, onHintChange, hintModifier, fieldsEnabled, null, ButtonSpecs.hintLabel, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1381457826, true, new VisibilityToggleIcon(3, iconVisible), composer, 54), hintSupportingText, hintHasError, visualTransformation, hintKeyboard, null, true, 0, 0, null, null, composer, 806879232, 12779520, 8195504);

        // The footer has its own replace group because it is emitted only when footer is non-null.
        composer.startReplaceGroup(1243554152);
        String footerText = this.footer;
        if (footerText != null) {
            // Drawn in the color scheme's error color with bodySmall type and padded using
            // itemSpacing. It is registered with footerShape so it can be brought into view.
            long footerColor = ComposeInterop.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextStyle footerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            ComposeInterop.text(footerText, ComposeInterop.padding(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(base, this.footerShape), 0.0f, ((Dimens) composer.consume(dimensLocal)).getItemSpacing(), 0.0f, 0.0f, 13), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
        }
        composer.endReplaceGroup();
        // Closes the column node opened by startReusableNode(). Every path past the skip check
        // reaches this call.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
