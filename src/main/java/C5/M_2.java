package C5;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda (kind 15): the filter row option that holds the current choice, the second option
 * while the filter is on, the first while it is off.
 */
public final class M_2 implements Function0 {
    public final FocusRequester second;
    public final FocusRequester first;
    public final MutableState filterState;
    public final int kind;

    public M_2(FocusRequester second, FocusRequester first, MutableState filterState, int kind) {
        this.second = second;
        this.first = first;
        this.filterState = filterState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Boolean) filterState.getValue()) ? second : first;
    }
}
