/*
 * A Function0 that pairs an optional action with a boolean MutableState flag. kind chooses the
 * order of the two steps and whether the action runs at all.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState flag;

    public FlagSetAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState mutableState = this.flag;
                // Runs the action only when the flag is already set; otherwise sets it first.
                if (app.player.CatalogHelpers.readStateBoolean(mutableState)) {
                    this.action.invoke();
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 runs the action, if there is one, before setting the flag. The action
            // therefore still sees the flag's old value.
            case 1: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // The flag is cleared before the action runs, so the action sees false. With a
                // null action, this kind only clears the flag.
                this.flag.setValue(Boolean.FALSE);
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
