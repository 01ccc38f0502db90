/*
 * Wraps a source flow so that each collection gives the source a ResultMapper built around the
 * downstream collector and the SeriesRepository. Nothing runs until collect is called, and each
 * call builds a new mapper.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.favorites2.FlowCollectAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.favorites.SeriesRepository;

public final class DeferredFlow implements Flow<Object> {
    public final SeriesRepository handler;
    // Selects the mapping variant handed to ResultMapper.
    public final int mode;
    public final FlowCollectAdapter source;

    public DeferredFlow(FlowCollectAdapter flowCollectAdapter, SeriesRepository seriesRepository, int mode) {
        this.mode = mode;
        this.source = flowCollectAdapter;
        this.handler = seriesRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // Mode 0 selects mapper variant 0. Every other mode value, not just 1, selects variant 2.
        switch (this.mode) {
            case 0:
                collect = this.source.collect(new ResultMapper(flowCollector, this.handler, 0), continuation);
                // If source collection suspends, the suspension marker is passed up. Otherwise the
                // flow completes with Unit.INSTANCE.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return collect;
            default:
                collect = this.source.collect(new ResultMapper(flowCollector, this.handler, 2), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return collect;
        }
        return Unit.INSTANCE;
    }
}
