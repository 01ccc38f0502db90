package app.home.ui;

import app.watchprogress.WatchProgress;
import c0.Y0_2;

import java.util.Iterator;
import java.util.List;

/**
 * stateA holds the current WatchProgress selection, which may be null. stateB holds the list the
 * selection must come from.
 */
public final class ChoiceListRefresher extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 stateA;
    public final c0.V_2 stateB;

    public ChoiceListRefresher(c0.V_2 mutableState, c0.V_2 mutableState2, D7.c_2 continuation) {
        super(2, continuation);
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        ChoiceListRefresher choiceListRefresher = (ChoiceListRefresher) u((D7.c_2) obj2, coroutineScope);
        choiceListRefresher.x(z7.B_2.a);
        return z7.B_2.a;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        c0.V_2 mutableState2 = this.stateB;
        return new ChoiceListRefresher(this.stateA, mutableState2, continuation);
    }

    // Keeps the selected entry if the list still holds one with the same key, else picks the default.
    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        c9.l_2 pattern = HomeScreenKt.pattern;
        c0.V_2 selectedState = this.stateA;
        WatchProgress value = (WatchProgress) selectedState.getValue();
        Y0_2 listState = this.stateB;
        WatchProgress selection;
        if (value != null) {
            // Entries are matched by progressKey, not by the objects themselves, so a newer entry
            // with the same key replaces the one held in stateA. The first matching entry wins.
            Iterator iterator = ((List) listState.getValue()).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!O7.k_2.a(HomeScreenKt.progressKey((WatchProgress) candidate), HomeScreenKt.progressKey(value)));
            selection = (WatchProgress) candidate;
            // Also reached when the list is empty, so defaultProgress must handle an empty list.
            if (selection == null) {
                selection = HomeScreenKt.defaultProgress((List) listState.getValue());
            }
        } else {
            selection = HomeScreenKt.defaultProgress((List) listState.getValue());
        }
        // Writes on every run, even when the selection is unchanged.
        selectedState.setValue(selection);
        return z7.B_2.a;
    }
}
