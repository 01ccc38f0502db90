package V5;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of focus-changed callbacks (kinds 3 and 4): stores whether the element has focus
 * and, when it gains focus, calls onFocused.
 */
public final class C_2 implements Function1 {
    public final Function0 onFocused;
    public final MutableState focused;
    public final int kind;

    public C_2(Function0 onFocused, MutableState focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        boolean isFocused = ((FocusState) state).isFocused();
        focused.setValue(isFocused);
        if (isFocused) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
