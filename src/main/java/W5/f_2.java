package W5;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group over one state, chosen by kind: kinds 27 and 28 store whether the element has
 * focus; kind 29 stores the filter switch's new value.
 */
public final class f_2 implements Function1 {
    public final int kind;
    public final MutableState state;

    public f_2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 29:
                state.setValue((Boolean) value);
                return Unit.INSTANCE;
            default:
                state.setValue(((FocusState) value).isFocused());
                return Unit.INSTANCE;
        }
    }
}
