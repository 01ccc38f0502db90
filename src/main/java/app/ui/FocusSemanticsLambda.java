/*
 * A Function1 whose caseIndex selects how the single enabled flag is applied: setting semantics
 * properties (content data type, selected, content description), setting whether a node can take
 * focus, or returning an enter or exit transition. Cases 1, 2 and the default write canFocus, the
 * semantics cases return Unit, and cases 4 to 7 return a transition object instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusSemanticsLambda implements Function1 {
    public final int caseIndex;
    /**
     * Read by every branch; its meaning flips between cases, for example true blocks focus in
     * cases 1 and 2 but allows it in the default case.
     */
    public final boolean enabled;

    public FocusSemanticsLambda(int i, boolean enabled) {
        this.caseIndex = i;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                androidx.compose.ui.autofill.ContentDataType semanticsValue;
                // true marks the node's content data type as text and false marks it as a list.
                if (this.enabled) {
                    androidx.compose.ui.autofill.ContentDataType.Companion.getClass();
                    semanticsValue = androidx.compose.ui.autofill.ContentDataType.Companion.getText();
                } else {
                    androidx.compose.ui.autofill.ContentDataType.Companion.getClass();
                    semanticsValue = androidx.compose.ui.autofill.ContentDataType.Companion.getList();
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDataType(semantics, semanticsValue);
                return Unit.INSTANCE;
            }
            case 1:
                ((androidx.compose.ui.focus.FocusProperties) obj).setCanFocus(!this.enabled);
                return Unit.INSTANCE;
            case 2:
                ((androidx.compose.ui.focus.FocusProperties) obj).setCanFocus(!this.enabled);
                return Unit.INSTANCE;
            case 3:
                // The selected semantics value is the flag itself.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.enabled);
                return Unit.INSTANCE;
            case 4:
                // Enabled means no animation; otherwise a 150 ms fade-in with FastOutSlowIn easing
                // and no delay, starting from alpha 0. Case 6 returns the same transition.
                return this.enabled ? androidx.compose.animation.EnterTransition.Companion.getNone() : androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
            case 5:
                // Exit counterpart of case 4, fading out to alpha 0 over 150 ms; case 7 is the
                // same.
                return this.enabled ? androidx.compose.animation.ExitTransition.Companion.getNone() : androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
            case 6:
                return this.enabled ? androidx.compose.animation.EnterTransition.Companion.getNone() : androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
            case 7:
                return this.enabled ? androidx.compose.animation.ExitTransition.Companion.getNone() : androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
            case 8:
                // The description names the action a press would perform: hide while enabled, show
                // otherwise.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.enabled ? "Hide on-screen keyboard" : "Show on-screen keyboard");
                return Unit.INSTANCE;
            default:
                ((androidx.compose.ui.focus.FocusProperties) obj).setCanFocus(this.enabled);
                return Unit.INSTANCE;
        }
    }
}
