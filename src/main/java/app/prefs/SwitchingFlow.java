/*
 * Collecting this Flow wraps the downstream collector in a new StyleMapCollector and collects the
 * upstream StepCollector into that wrapper. mode picks the wrapper's second argument: 0 gives 6, 1
 * gives 7, and any other value gives 9. The three branches are otherwise identical.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    /**
     * Any value other than 0 or 1, negatives included, takes the default branch.
     */
    public final int mode;
    public final StepCollector upstream;

    public SwitchingFlow(StepCollector upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int branch = this.mode;
        switch (branch) {
            case 0: {
                // A fresh wrapper is built for each collect call, so concurrent collectors never
                // share one.
                StyleMapCollector wrapper = new StyleMapCollector(collector, 6);
                Object result = this.upstream.collect(wrapper, continuation);
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unitResult;
                // If upstream suspended, the marker is handed back so the caller suspends too;
                // otherwise collection has finished and Unit is returned.
                if (result == suspendedState) {
                    unitResult = result;
                } else {
                    unitResult = Unit.INSTANCE;
                }
                return unitResult;
            }
            case 1: {
                StyleMapCollector wrapper = new StyleMapCollector(collector, 7);
                Object result = this.upstream.collect(wrapper, continuation);
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unitResult;
                if (result == suspendedState) {
                    unitResult = result;
                } else {
                    unitResult = Unit.INSTANCE;
                }
                return unitResult;
            }
            default: {
                StyleMapCollector wrapper = new StyleMapCollector(collector, 9);
                Object result = this.upstream.collect(wrapper, continuation);
                CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unitResult;
                if (result == suspendedState) {
                    unitResult = result;
                } else {
                    unitResult = Unit.INSTANCE;
                }
                return unitResult;
            }
        }
    }
}
