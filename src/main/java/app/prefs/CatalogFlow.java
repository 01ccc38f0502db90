/*
 * Adapts an upstream StepCollector into a Flow whose collect wraps each downstream collector in a
 * StyleMapCollector before handing it upstream. The variant field chooses the StyleMapCollector
 * mode: 0 gives 22, and every other value gives 24.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CatalogFlow implements Flow {
    // selects which mapping the wrapping collector applies
    public final int variant;
    public final StepCollector upstream;

    public CatalogFlow(StepCollector stepCollector, int i) {
        this.variant = i;
        this.upstream = stepCollector;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new StyleMapCollector(collector, 22), continuation);
                // Returning the suspension marker unchanged lets the caller's coroutine suspend
                // and be resumed later. Any other result means upstream has finished, so Unit is
                // returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new StyleMapCollector(collector, 24), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
        }
    }
}
