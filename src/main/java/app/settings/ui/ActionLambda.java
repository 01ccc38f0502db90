/*
 * Adapts a stored value, callback and enabled flag into a two-argument composable function. invoke
 * casts its first argument to a Composer and ignores the second. By kind it passes the captured
 * fields to RetentionSections.showPicker for kind 0, to ReminderSection.ReminderDialogSection for
 * kind 1, or to ConditionalContent.show for any other kind. The five-argument constructor takes
 * kind from the caller, while the three-argument one fixes it at 2 so content is handled as a
 * Function2.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import widgets.ConditionalContent;

public final class ActionLambda implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final int value;
    public final kotlin.Function content;
    public final boolean enabled;

    /**
     * The fourth argument is never stored. content must be an Function1 here, because kinds 0 and 1
     * cast it back to that type.
     */
    public ActionLambda(int value, Function1 onChange, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.value = value;
        content = onChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                {
                    // The changed flags come from the constant 1; the o1 argument plays no part in
                    // them.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 onChange = (Function1) this.content;
                    boolean enabled = this.enabled;
                    RetentionSections.showPicker(value, onChange, enabled, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 onChange = (Function1) this.content;
                    boolean enabled = this.enabled;
                    ReminderSection.ReminderDialogSection(value, onChange, enabled, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here value is merged into the flags: a value of 4 gives updateChangedFlags
                    // an argument of 5.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1);
                    ConditionalContent.show(this.enabled, (Function2) this.content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * kind is always 2 here, so the default branch runs and content must be an Function2.
     */
    public ActionLambda(boolean enabled, Function2 content, int value) {
        kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.value = value;
    }
}
