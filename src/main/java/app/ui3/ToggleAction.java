/*
 * Runs one of two callback sequences when invoked. Kind 0 submits the trimmed text of a String
 * state. Every other kind marks a Boolean state true, calls onSubmit with false, then clears the
 * state again unless action returns true.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function1 onSubmit;
    public final Function0 action;
    public final MutableState state;

    public ToggleAction(Function1 onSubmit, Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Submit the trimmed text only when it is not blank
                String text = kotlin.text.StringsKt.trim((String) this.state.getValue()).toString();
                // Example: a state of "  news " submits "news" and then runs action. A state of "
                // " trims to empty, so neither onSubmit nor action runs.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    onSubmit.invoke(text);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean b = Boolean.TRUE;
                MutableState state = this.state;
                state.setValue(b);
                Boolean b1 = Boolean.FALSE;
                onSubmit.invoke(b1);
                // action must return a Boolean, or the cast throws. The state set to true
                // beforehand stays true only when action returns true.
                if (!(Boolean) this.action.invoke()) {
                    state.setValue(b1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean b = Boolean.TRUE;
                MutableState state = this.state;
                state.setValue(b);
                Boolean b1 = Boolean.FALSE;
                onSubmit.invoke(b1);
                if (!(Boolean) this.action.invoke()) {
                    state.setValue(b1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
