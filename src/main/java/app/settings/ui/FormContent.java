/*
 * Draws a row holding an optional progress indicator followed by a submit Button, as a composable
 * lambda invoked with the Composer and change flags. When enabled is true, the indicator and a
 * spacer appear and the Button is disabled; when false, the Button is active. Clicking runs a
 * FormSubmitAction remembered from onClick, active and the five field states. The Button attaches
 * the modifier requester and passes contentModifier to withPointerHandling.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.forms.FormSubmitAction;
import app.theme.Dimens;
import app.theme.DimensKt;

/**
 * Every field is fixed at construction, and invoke reads them on each composition. Anything that
 * must persist across passes is kept in the Composer's remembered slots.
 */
public final class FormContent implements Function2 {

    public final boolean enabled;
    public final FocusRequester modifier;
    public final FocusRequester contentModifier;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Function1 onClick;
    public final MutableState fifthState;
    public final MutableState active;

    public FormContent(boolean enabled, FocusRequester modifier, FocusRequester contentModifier, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Function1 onClick, MutableState fifthState, MutableState active) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.onClick = onClick;
        this.fifthState = fifthState;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags are exactly 2 and
        // composer.getSkipping() holds. Any other value redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Alignment.Vertical alignment = Alignment.Companion.getTop();
        Modifier.Companion base = Modifier.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
        long compositeKey = composer.getCompositeKeyHashCode();
        // Folds the 64-bit hash into an int by XOR of its halves; for example, 0x0000000500000003
        // gives 5 ^ 3 = 6.
        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
        ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Emits the layout node and applies its policy, locals and modifier
        composer.startReusableNode();
        // The row node is created on first composition and reused afterwards, with the updaters
        // reapplied.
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
        // The group keeps the conditional indicator's slots apart, so toggling enabled leaves the
        // Button's slots where they were.
        composer.startReplaceGroup(1243572671);
        // Only when enabled is true are the indicator (Dimens.progressSize) and spacer
        // (progressSpacing) drawn.
        if (this.enabled) {
            androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
            ComposeInterop.circularProgressIndicator(ComposeInterop.size(base, ((Dimens) composer.consume(dimensLocal)).getProgressSize()), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.width(base, ((Dimens) composer.consume(dimensLocal)).getProgressSpacing()), composer, 0);
        }
        composer.endReplaceGroup();
        boolean buttonEnabled = !this.enabled;
        // The Button takes focus through modifier. contentModifier and a null second requester go
        // to withPointerHandling, along with the same enabled flag the Button gets.
        Modifier buttonModifier = IptvSettingsKt.withPointerHandling(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(base, this.modifier), this.contentModifier, null, buttonEnabled);
        composer.startReplaceGroup(1243581849);
        // Bitwise | makes all six changed() calls run on every pass. The action is rebuilt only
        // when onClick or one of the five state objects differs; active is passed to the action
        // but is not one of these keys.
        boolean changed = composer.changed(this.firstState) | composer.changed(this.secondState) | composer.changed(this.thirdState) | composer.changed(this.fourthState) | composer.changed(this.onClick) | composer.changed(this.fifthState);
        Object remembered = composer.rememberedValue();
        // getEmpty() means nothing is remembered yet, so the first composition always builds the
        // action.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            FormSubmitAction submitAction = new FormSubmitAction(this.onClick, this.active, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
            composer.updateRememberedValue(submitAction);
            remembered = submitAction;
        }
        Function0 onSubmit = (Function0) remembered;
        composer.endReplaceGroup();
        // onSubmit is the remembered instance, so the Button gets the same action across
        // recompositions until a key changes.
        androidx.compose.material3.ButtonKt.Button(onSubmit, buttonModifier, buttonEnabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonSpecs.formButtonContent, composer, 805306368, 504);
        // Pairs with the startReusableNode() that opened the row node above.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
