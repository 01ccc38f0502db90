/*
 * Flow whose step number picks one collector wrapper for the upstream tracker flow: each collect
 * wraps the downstream collector in either a StyleMapCollector or a CatalogFlow2 with a fixed
 * variant, then collects tracker into it. The step is fixed at construction, so one instance
 * applies the same wrapper on every collect. Collection results are reduced to Unit on completion,
 * or COROUTINE_SUSPENDED is passed up so the caller suspends.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepCollector implements Flow {
    public final int step;
    public final Flow tracker;

    /**
     * There is no range check: steps outside 0 to 22, including negatives, all reach the default
     * branch.
     */
    public StepCollector(Flow channelCollector, int i) {
        this.step = i;
        this.tracker = channelCollector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Steps 0 to 5 and 8 wrap in StyleMapCollector, and the remaining steps in CatalogFlow2.
        // Variant numbers do not follow step order, so look a step up here rather than deriving
        // it.
        switch (this.step) {
            // Step 0 uses StyleMapCollector variant 0, the only step whose variant equals its own
            // number.
            case 0: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 0), continuation);
                // Any value from tracker.collect other than COROUTINE_SUSPENDED, even a non-Unit
                // one, is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Steps 1 to 3 shuffle their variants: step 1 gets 2, step 2 gets 8 and step 3 gets 1.
            case 1: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Variant 8 here is a StyleMapCollector variant, separate from CatalogFlow2 variant 8
            // used by step 12.
            case 2: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 3: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Steps 4 and 5 jump to StyleMapCollector variants 12 and 27.
            case 4: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 5: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 27), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Steps 6 and 7 start the CatalogFlow2 run with variants 2 and 3, that is, step minus
            // 4.
            case 6: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 7: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 3), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Step 8 interrupts the CatalogFlow2 run and goes back to StyleMapCollector, with
            // variant 23.
            case 8: {
                Object result = this.tracker.collect(new StyleMapCollector(flowCollector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // From step 9 through 17 the CatalogFlow2 variant is again step minus 4, so step 12
            // gives 8 and step 17 gives 13; variant 4 is not used until step 18.
            case 9: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 5), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 10: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 6), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 11: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 7), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 12: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 13: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 14: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 10), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 15: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 11), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 16: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 17: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Step 18 takes CatalogFlow2 variant 4, the number step 8 would have had under the
            // step minus 4 rule.
            case 18: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 4), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Steps 19 to 22 use step minus 5, so step 19 gives 14 and step 22 gives 17.
            case 19: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 20: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 21: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            case 22: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
            // Step 23 and any other unlisted value, such as 40 or -1, get CatalogFlow2 variant 18.
            default: {
                Object result = this.tracker.collect(new CatalogFlow2(flowCollector, 18), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
            }
        }
    }
}
