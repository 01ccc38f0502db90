/*
 * Draws a single Material TextButton whose content lambda is chosen by kind and whose click
 * reaches the stored callback. invoke receives a Composer and a changed-flag Number, runs the skip
 * check, and either emits the button or skips to the group end. Kinds 2, 3 and 7 share one content
 * and kinds 4 and 6 share the default branch's. Kinds 0 and 1 take entries from ListLambdas and
 * ButtonLambdas. Kind 5 alone remembers a wrapper around the callback instead of passing it
 * directly.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.ActionRunner;
import app.ui3.ButtonStyles;

/**
 * kind picks which static button content is drawn, with content as the click callback. Kinds 0 to
 * 7 each have a case, and any other value, negative ones included, uses
 * ButtonStyles.secondaryStyle (Cancel); the confirming kinds draw ButtonStyles.quaternaryStyle (OK).
 */
public final class PreviewLambda implements Function2 {

    public final int kind;
    /**
     * TextButton receives this callback as onClick in every kind except 5, which wraps it in a
     * remembered ActionRunner.
     */
    public final Function0 content;

    public PreviewLambda(int i, Function0 a) {
        this.kind = i;
        this.content = a;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Holds the content chosen by the case until it is cast to Function3 for TextButton. Kind
        // 5 passes its style directly instead.
        androidx.compose.runtime.internal.ComposableLambdaImpl buttonContent;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0: {
                // The body is skipped only when the low two bits of o1 are 2 and the composer can
                // skip. For example, 2 skips if allowed and 3 always draws.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kind 0 uses ListLambdas.ENTRY_B and kind 1 uses ButtonLambdas.ENTRY_B. The
                    // remaining kinds use ButtonStyles.
                    buttonContent = ListLambdas.ENTRY_B;
                    // The nulls and false fill the positions between onClick and the content. The
                    // two ints are passed through as given.
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonLambdas.ENTRY_B;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonStyles.quaternaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonStyles.quaternaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonStyles.secondaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The wrapper is kept in a replace group so its remembered slot stays keyed.
                    // It is rebuilt only when content differs from the last stored callback or
                    // nothing is stored yet.
                    composer.startReplaceGroup(1974363303);
                    boolean changed = composer.changed(content);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // ActionRunner is built with false, the callback and 3. It is cast to
                        // Function0 below, so it must implement Function0.
                        rememberedValue = new ActionRunner(false, content, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // TextButton receives the remembered wrapper, so the same instance is reused
                    // across recompositions while content stays equal.
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonStyles.quaternaryStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kind 6 matches kind 4 and the default branch.
                    buttonContent = ButtonStyles.secondaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonStyles.quaternaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) o1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    buttonContent = ButtonStyles.secondaryStyle;
                    androidx.compose.material3.ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
