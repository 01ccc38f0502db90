/*
 * Flow wrapper that re-emits catalogSource through a StyleMapCollector whose variant is picked by
 * mode. Each collect call builds a new StyleMapCollector around the downstream collector and
 * collects the source into it, so collecting twice collects the source twice. Mode 0 selects
 * variant 17 and mode 1 selects 18. Every other mode, negatives included, selects 19. A suspended
 * marker from the source is passed through unchanged, and any other result is reported as Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapCollector implements Flow {
    /**
     * Fixed at construction; only 0 and 1 have their own branches.
     */
    public final int mode;
    public final Flow catalogSource;

    public FlowMapCollector(Flow catalogSharedPreferences, int i) {
        this.mode = i;
        this.catalogSource = catalogSharedPreferences;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each mode wraps the downstream collector in a differently configured mapping collector.
        switch (this.mode) {
            case 0:
                StyleMapCollector styleMapCollector = new StyleMapCollector(flowCollector, 17);
                Object objCollect = this.catalogSource.collect(styleMapCollector, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                StyleMapCollector styleMapCollector2 = new StyleMapCollector(flowCollector, 18);
                Object objCollect2 = this.catalogSource.collect(styleMapCollector2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                StyleMapCollector styleMapCollector3 = new StyleMapCollector(flowCollector, 19);
                Object objCollect3 = this.catalogSource.collect(styleMapCollector3, continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
