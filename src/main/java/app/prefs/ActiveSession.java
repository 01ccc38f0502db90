/*
 * Wraps a source Flow so that collecting it passes every item through a StyleMapCollector whose
 * mode number is chosen by the variant set at construction. Collecting only starts collecting the
 * source and hands back either the suspension marker or Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActiveSession implements Flow {
    /**
     * Selects the StyleMapCollector mode: 0 to 3 are matched explicitly, and any other value takes
     * the default branch.
     */
    public final int variant;
    public final Flow source;

    public ActiveSession(Flow catalogFlowSource, int i) {
        this.variant = i;
        this.source = catalogFlowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Variants 0, 1, 2 and 3 map to modes 10, 11, 13 and 14. Any other variant, for example 7
        // or -1, gets mode 26.
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new StyleMapCollector(flowCollector, 10), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too. Any
                // other result means the source finished, and Unit replaces the source's own
                // return value.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = this.source.collect(new StyleMapCollector(flowCollector, 11), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            case 2:
                Object collect3 = this.source.collect(new StyleMapCollector(flowCollector, 13), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            case 3:
                Object collect4 = this.source.collect(new StyleMapCollector(flowCollector, 14), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
            default:
                Object collect5 = this.source.collect(new StyleMapCollector(flowCollector, 26), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : unit;
        }
    }
}
