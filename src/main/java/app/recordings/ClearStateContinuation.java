package app.recordings;

import java.util.List;

/**
 * Each run sets the captured state holder to null. It never suspends and returns Unit.
 */
public final class ClearStateContinuation extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $state$delegate;

    public ClearStateContinuation(c0.V_2 state, D7.c_2 continuation) {
        super(2, continuation);
        this.$state$delegate = state;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ClearStateContinuation(this.$state$delegate, continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((ClearStateContinuation) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        List filterLabels = RecordingsScreenKt.filterLabels;
        // This is the only effect. It runs every time the body is invoked.
        this.$state$delegate.setValue(null);
        return z7.B_2.a;
    }
}
