/*
 * Flow that collects the wrapped StepCollector into a StyleMapCollector around the downstream
 * collector, variant 15 for step 0 and 16 for any other step. A completed collection returns Unit,
 * while COROUTINE_SUSPENDED is passed up so the caller suspends.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingStepCollector implements Flow {
    public final int step;
    public final StepCollector tracker;

    public DelegatingStepCollector(StepCollector stepCollector, int i) {
        this.step = i;
        this.tracker = stepCollector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Step 1, 2 or even -1 all take the default branch and variant 16.
        switch (this.step) {
            case 0: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            default: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
        }
    }
}
