package app.settings;

import app.playback.PlaybackEntry;

import java.util.Iterator;
import java.util.List;

/**
 * Predicate over a list of PlaybackEntry. It is true when the list is empty or when at least one
 * entry's state is ready.
 */
public final class AllReadyCheck extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public AllReadyCheck(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        AllReadyCheck allReadyCheck = new AllReadyCheck(2, continuation);
        // u stores the list in L$0, and x reads it back from there.
        allReadyCheck.L$0 = obj;
        return allReadyCheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((AllReadyCheck) u((D7.c_2) obj2, (List) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        List list = (List) this.L$0;
        // An empty list counts as ready; otherwise one ready entry is enough.
        if (list.isEmpty()) {
            return true;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((PlaybackEntry) iterator.next()).state.isReady()) {
                return true;
            }
        }
        return false;
    }
}
