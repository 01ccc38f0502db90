/*
 * Wraps an upstream flow source and, in b, hands it a collector that forwards to the caller's
 * collector through one of four wrapper objects picked by caseId. Cases 0 and 1 use D5.U2_2 with
 * tags 23 and 29; case 2 and the default use app.home.ui.U_2 with tags 1 and 18. Every case passes
 * the continuation straight through, and the upstream does the actual collecting.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements j9.h_2 {
    public final int caseId;
    /**
     * Shared by every case. Only the wrapper around the downstream collector changes with caseId.
     */
    public final j9.o0_2 upstream;

    public FlowCollectorAdapter(j9.o0_2 upstream, int i) {
        this.caseId = i;
        this.upstream = upstream;
    }

    @Override
    public final Object b(j9.i_2 flowCollector, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                Object objB = this.upstream.b(new D5.U2_2(flowCollector, 23), continuation);
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends. Any other result
                // becomes Unit.INSTANCE.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            case 1:
                Object objB2 = this.upstream.b(new D5.U2_2(flowCollector, 29), continuation);
                return objB2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB2 : Unit.INSTANCE;
            case 2:
                Object objB3 = this.upstream.b(new app.home.ui.U_2(flowCollector, 1), continuation);
                return objB3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB3 : Unit.INSTANCE;
            default:
                // Any caseId other than 0, 1 or 2 lands here, like case 2, with the same
                // suspension handling.
                Object objB4 = this.upstream.b(new app.home.ui.U_2(flowCollector, 18), continuation);
                return objB4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB4 : Unit.INSTANCE;
        }
    }
}
