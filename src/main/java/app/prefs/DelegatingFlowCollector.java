/*
 * Adapts a source Flow for one downstream collector. On each collect, it wraps the collector in a
 * StyleMapCollector or a CatalogFlow2, chosen by kind, and collects source into that wrapper. Both
 * fields are final and each call makes a new wrapper, so no state carries from one collection to
 * the next.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlowCollector implements Flow {

    public final Flow source;
    public final int kind;

    public DelegatingFlowCollector(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 wraps collector in StyleMapCollector. kind 1 and every other value wrap it in
        // CatalogFlow2, with int 0 for kind 1 and int 1 otherwise.
        switch (this.kind) {
            case 0: {
                StyleMapCollector callback = new StyleMapCollector(collector, 29);
                Object result = source.collect(callback, continuation);
                // Any result other than the suspension marker means source finished without
                // suspending, so Unit is returned as the completed value. The marker itself is
                // passed up so the caller suspends.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                CatalogFlow2 callback = new CatalogFlow2(collector, 0);
                Object result = source.collect(callback, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                CatalogFlow2 callback = new CatalogFlow2(collector, 1);
                Object result = source.collect(callback, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
