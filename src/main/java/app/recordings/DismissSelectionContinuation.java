package app.recordings;

import app.cache.recording.Recording;
import java.util.List;

/**
 * Acts only while the stored flag is true and the list is non-empty. It calls a() on the stored
 * v0.x_2, if there is one, and then clears the flag.
 */
public final class DismissSelectionContinuation extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $filterExpanded$delegate;
    public final List<Recording> $items;
    public final c0.V_2 $selectedParentNav$delegate;

    public DismissSelectionContinuation(List<Recording> list, c0.V_2 selectedParentNav, c0.V_2 filterExpanded, D7.c_2 continuation) {
        super(2, continuation);
        this.$items = list;
        this.$selectedParentNav$delegate = selectedParentNav;
        this.$filterExpanded$delegate = filterExpanded;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new DismissSelectionContinuation(this.$items, this.$selectedParentNav$delegate, this.$filterExpanded$delegate, continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((DismissSelectionContinuation) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        c0.V_2 pending = this.$selectedParentNav$delegate;
        List filterLabels = RecordingsScreenKt.filterLabels;
        // With an empty list the flag stays true and nothing else happens.
        if ((Boolean) pending.getValue() && !this.$items.isEmpty()) {
            v0.x_2 requester = (v0.x_2) this.$filterExpanded$delegate.getValue();
            // The stored value may be null. The flag below is cleared in that case too.
            if (requester != null) {
                v0.x_2 defaultRequester = v0.x_2.b;
                requester.a();
            }
            pending.setValue(Boolean.FALSE);
        }
        return z7.B_2.a;
    }
}
