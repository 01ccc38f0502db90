package app.home.ui;

import app.watchprogress.WatchProgress;

import java.util.Iterator;
import java.util.List;

/**
 * selectedState holds a key String, choiceState the chosen WatchProgress, and listState the
 * entries to search.
 */
public final class ChoiceSelector extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 selectedState;
    public final c0.V_2 choiceState;
    public final c0.V_2 listState;

    public ChoiceSelector(c0.V_2 mutableState, c0.V_2 mutableState2, c0.V_2 mutableState3, D7.c_2 continuation) {
        super(2, continuation);
        this.selectedState = mutableState;
        this.choiceState = mutableState2;
        this.listState = mutableState3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        ChoiceSelector choiceSelector = (ChoiceSelector) u((D7.c_2) obj2, coroutineScope);
        choiceSelector.x(z7.B_2.a);
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        c0.V_2 mutableState3 = this.listState;
        return new ChoiceSelector(this.selectedState, this.choiceState, mutableState3, continuation);
    }

    // Selects the list entry whose key matches the selected key, unless it is already chosen.
    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        c9.l_2 pattern = HomeScreenKt.pattern;
        String value = (String) this.selectedState.getValue();
        z7.B_2 unit = z7.B_2.a;
        // A null key does nothing, and choiceState keeps its value.
        if (value != null) {
            c0.V_2 choice = this.choiceState;
            WatchProgress current = (WatchProgress) choice.getValue();
            Object match = null;
            // The scan is skipped when the current choice already has this key. A null choice
            // never skips it.
            if (!O7.k_2.a(current != null ? HomeScreenKt.progressKey(current) : null, value)) {
                Iterator iterator = ((List) this.listState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (O7.k_2.a(HomeScreenKt.progressKey((WatchProgress) next), value)) {
                        match = next;
                        break;
                    }
                }
                WatchProgress found = (WatchProgress) match;
                // When no entry has the key, the choice stays as it was; it is not cleared or
                // defaulted. When several entries share the key, the first one wins.
                if (found == null) {
                    return unit;
                }
                choice.setValue(found);
                return unit;
            }
        }
        return unit;
    }
}
