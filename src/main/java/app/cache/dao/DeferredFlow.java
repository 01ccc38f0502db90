package app.cache.dao;

import D7.c_2;
import E7.a_2;
import app.favorites2.FlowCollectAdapter;
import j9.h_2;
import j9.i_2;
import repository.SeriesRepository;
import z7.B_2;

/**
 * Collecting this flow collects source through a ResultMapper wrapping the downstream collector
 * and handler.
 */
public final class DeferredFlow implements h_2 {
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
    public final Object b(i_2 flowCollector, c_2 continuation) {
        Object collect;
        // Mode 0 selects mapper variant 0, and every other mode value selects variant 2. Variant 1
        // is never chosen here.
        switch (this.mode) {
            case 0:
                collect = this.source.b(new ResultMapper(flowCollector, this.handler, 0), continuation);
                // If source collection suspends, the suspension marker is passed up. Otherwise the
                // flow completes with B_2.a.
                if (collect != a_2.COROUTINE_SUSPENDED) {
                    break;
                }
                return collect;
            default:
                collect = this.source.b(new ResultMapper(flowCollector, this.handler, 2), continuation);
                if (collect != a_2.COROUTINE_SUSPENDED) {
                    break;
                }
                return collect;
        }
        return B_2.a;
    }
}
