package app.cache.dao;

import D7.c_2;
import E7.a_2;
import F7.i_2;
import N7.n_2;
import repository.SeriesRepository;
import z7.B_2;

/**
 * A two-argument suspend lambda, as super(2, ...) declares. Each call maps one CachedSeries
 * through SeriesRepository.toEpisode.
 */
public final class StreamLambda extends i_2 implements n_2 {
    public Object input;
    public final SeriesRepository repository;

    public StreamLambda(SeriesRepository seriesRepository, c_2 continuation) {
        super(2, continuation);
        this.repository = seriesRepository;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        CachedSeries cachedSeries = (CachedSeries) obj;
        // Every call builds a fresh instance through u, so concurrent calls never share input. The
        // body then runs immediately.
        return ((StreamLambda) u((c_2) obj2, cachedSeries)).x(B_2.a);
    }

    @Override
    public final c_2 u(c_2 continuation, Object obj) {
        StreamLambda streamLambda = new StreamLambda(this.repository, continuation);
        streamLambda.input = obj;
        return streamLambda;
    }

    @Override
    public final Object x(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        CachedSeries cachedSeries = (CachedSeries) this.input;
        // x never returns the suspension marker. The toEpisode result is returned directly.
        return SeriesRepository.toEpisode(cachedSeries);
    }
}
