/*
 * Receives a FocusState on each focus change and calls onFocused only when that state is focused;
 * losing focus does nothing.
 */
package V;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** R8 lambda (kind 3): a focus-changed callback that calls onFocused when focus arrives. */
public final class q0_2 implements Function1 {
    public final int kind;
    public final Function0 onFocused;

    public q0_2(int kind, Function0 onFocused) {
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public final Object invoke(Object state) {
        if (((FocusState) state).isFocused()) {
            onFocused.invoke();
        }
        // Returns Unit whichever branch ran, so a caller gets the same result from either branch.
        return Unit.INSTANCE;
    }
}
