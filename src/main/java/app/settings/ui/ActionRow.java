/*
 * Renders one of four button layouts as a composable lambda, chosen by the variant fixed at
 * construction. Variant 0 draws a CatalogHelpers themed chip. Variant 1 draws a row holding an
 * optional progress indicator and a Button. Variant 2 and every other value draw a TextButton
 * whose click goes through a remembered ActionRunner. The enabled flag and onClick feed every
 * branch, and each call takes the Composer and the Compose change flags as its two untyped
 * arguments and returns Unit.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.player.CatalogHelpers;
import app.theme.Dimens;
import app.theme.DimensKt;
import app.ui3.ActionRunner;

/**
 * The Compose runtime calls invoke with a Composer and an Integer of flags, so both arguments are
 * cast rather than type-checked. A wrong type fails with ClassCastException.
 */
public final class ActionRow implements Function2 {

    /**
     * Picks the branch in invoke. Values 0, 1 and 2 each have a case, and every other value,
     * negatives included, falls through to default.
     */
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionRow(boolean enabled, Function0 onClick, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Each branch repeats the same skip rule: the body is skipped only when the low
                // two bits equal 2 and composer.getSkipping() holds.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes enabled and onClick straight to the chip with nothing remembered. This is
                // the only branch that emits no group or node of its own here.
                CatalogHelpers.INSTANCE.ThemedChip(this.enabled, this.onClick, null, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Alignment.Vertical alignment = Alignment.Companion.getTop();
                Modifier.Companion base = Modifier.Companion;
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                long compositeKey = composer.getCompositeKeyHashCode();
                // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
                // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits the layout node and applies its policy, locals and modifier
                composer.startReusableNode();
                // On first composition the node is built from the factory. On recomposition the
                // existing node is kept, and only the updaters below change its policy, locals and
                // modifier.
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
                // The replace group isolates the optional indicator's slots, so toggling enabled
                // does not shift the slots of the Button that follows it.
                composer.startReplaceGroup(-506399322);
                // When enabled is true, a progress indicator sized by Dimens.progressSize and a
                // spacer of progressSpacing come before the button. When it is false the group
                // stays empty.
                if (this.enabled) {
                    androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
                    ComposeInterop.circularProgressIndicator(ComposeInterop.size(base, ((Dimens) composer.consume(dimensLocal)).getProgressSize()), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.width(base, ((Dimens) composer.consume(dimensLocal)).getProgressSpacing()), composer, 0);
                }
                composer.endReplaceGroup();
                // The Button's enabled argument is the negation of the field, so it accepts clicks
                // only while no indicator is shown. Here onClick is passed directly rather than
                // wrapped as in the TextButton variants.
                androidx.compose.material3.ButtonKt.Button(this.onClick, null, !this.enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonSpecs.progressButtonContent, composer, 805306368, 506);
                // Closes the node opened by startReusableNode(). Variants 2 and default emit no node, so they
                // have no p(true).
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceGroup(-1971358453);
                // Bitwise | rather than || makes both changed() calls run on every pass, so the
                // slot reads stay in step. A change in either input rebuilds the runner.
                boolean changed = composer.changed(this.enabled) | composer.changed(this.onClick);
                Object runner = composer.rememberedValue();
                // getEmpty() marks the first composition, when nothing has been remembered yet.
                // After that the same ActionRunner is reused until enabled or onClick changes.
                if (changed || runner == Composer.Companion.getEmpty()) {
                    runner = new ActionRunner(this.enabled, this.onClick, 3);
                    composer.updateRememberedValue(runner);
                }
                Function0 action = (Function0) runner;
                composer.endReplaceGroup();
                // Clicks reach onClick only through the remembered runner, which is built from
                // both enabled and onClick.
                androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonSpecs.textButtonContent, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Mirrors variant 2 step for step. It differs only in its group key, the runner
                // mode 4 and the alternate content lambda.
                composer.startReplaceGroup(1597415204);
                boolean changed = composer.changed(this.enabled) | composer.changed(this.onClick);
                Object runner = composer.rememberedValue();
                if (changed || runner == Composer.Companion.getEmpty()) {
                    runner = new ActionRunner(this.enabled, this.onClick, 4);
                    composer.updateRememberedValue(runner);
                }
                Function0 action = (Function0) runner;
                composer.endReplaceGroup();
                androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonSpecs.alternateTextButtonContent, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
        }
    }
}
