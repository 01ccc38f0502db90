/*
 * Wraps another Flow, and on collect wraps the downstream collector in a StyleMapCollector before
 * forwarding collection to the wrapped flow. The StyleMapCollector's mode comes from the classId
 * given at construction, so one class serves several flows, each picking its own mode by that
 * number.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow $$delegate_0;
    /**
     * Fixed at construction; only 0 and 1 are singled out, and every other value shares the
     * default branch.
     */
    public final int $r8$classId;

    public FlowCollectorAdapter(kotlinx.coroutines.flow.Flow catalogFlowSource, int classId) {
        this.$r8$classId = classId;
        this.$$delegate_0 = catalogFlowSource;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // classId selects the mode given to the wrapping StyleMapCollector: 0 gives 3, 1 gives 4,
        // and any other value gives 5.
        switch (this.$r8$classId) {
            case 0:
                StyleMapCollector adapter = new StyleMapCollector(flowCollector, 3);
                Object objCollect = this.$$delegate_0.collect(adapter, continuation);
                // A suspended collect hands COROUTINE_SUSPENDED back to the caller unchanged; any
                // other outcome means collection has finished and is reported as Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            case 1:
                StyleMapCollector adapter2 = new StyleMapCollector(flowCollector, 4);
                Object objCollect2 = this.$$delegate_0.collect(adapter2, continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
            default:
                StyleMapCollector adapter3 = new StyleMapCollector(flowCollector, 5);
                Object objCollect3 = this.$$delegate_0.collect(adapter3, continuation);
                return objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect3;
        }
    }
}
