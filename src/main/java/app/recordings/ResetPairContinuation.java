package app.recordings;

import java.util.List;

/**
 * Nulls one state holder and then puts the captured requester into the other. It never suspends.
 */
public final class ResetPairContinuation extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $selectedParentNav$delegate;
    public final v0.x_2 $requester;
    public final c0.V_2 $visible$delegate;

    public ResetPairContinuation(v0.x_2 requester, c0.V_2 visible, c0.V_2 selectedParentNav, D7.c_2 continuation) {
        super(2, continuation);
        this.$requester = requester;
        this.$visible$delegate = visible;
        this.$selectedParentNav$delegate = selectedParentNav;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ResetPairContinuation(this.$requester, this.$visible$delegate, this.$selectedParentNav$delegate, continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((ResetPairContinuation) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        List filterLabels = RecordingsScreenKt.filterLabels;
        // The first holder is always cleared before the second is written, so within this body the
        // two are never set at once.
        this.$visible$delegate.setValue(null);
        this.$selectedParentNav$delegate.setValue(this.$requester);
        return z7.B_2.a;
    }
}
