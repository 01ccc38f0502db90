package C5;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of onFocusChanged callbacks (kinds 13 and 25): each keeps the focus state's
 * isFocused in the captured MutableState.
 */
public final class L_2 implements Function1 {
    public final int kind;
    public final MutableState focused;

    public L_2(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object focusState) {
        focused.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
        return Unit.INSTANCE;
    }
}
