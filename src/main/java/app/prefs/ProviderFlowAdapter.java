/*
 * Flow wrapper that forwards collection of a StepCollector to a downstream FlowCollector through a
 * StyleMapCollector. The int flag selects the StyleMapCollector mode: 0 picks 25, and every other
 * value picks 28.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects [source] through a StyleMapCollector whose mode is chosen by [flag].
 */
public final class ProviderFlowAdapter implements Flow {
    public final int flag;
    public final StepCollector source;

    public ProviderFlowAdapter(StepCollector flow, int i) {
        this.flag = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        block0: {
            Object object;
            StyleMapCollector styleMapCollector;
            // Only flag 0 is special-cased; for example, flag 1 or -1 falls to the default branch.
            switch (this.flag) {
                default: {
                    styleMapCollector = new StyleMapCollector(flowCollector, 28);
                    object = this.source.collect(styleMapCollector, continuation);
                    break;
                }
                case 0: {
                    styleMapCollector = new StyleMapCollector(flowCollector, 25);
                    object = this.source.collect(styleMapCollector, continuation);
                }
            }
            // If the source suspended, its marker is returned so the caller suspends too.
            // Otherwise collection has finished and Unit is returned.
            if (object != CoroutineSingletons.COROUTINE_SUSPENDED) break block0;
            return object;
        }
        return Unit.INSTANCE;
    }
}
