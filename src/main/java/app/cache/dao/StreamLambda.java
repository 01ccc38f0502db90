package app.cache.dao;

import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import F7.i_2;
import repository.SeriesRepository;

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
        return ((StreamLambda) u((c_2) obj2, cachedSeries)).x(SharedSQLiteStatement.a);
    }

    @Override
    public final c_2 u(c_2 continuation, Object obj) {
        StreamLambda streamLambda = new StreamLambda(this.repository, continuation);
        streamLambda.input = obj;
        return streamLambda;
    }

    @Override
    public final Object x(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        CachedSeries cachedSeries = (CachedSeries) this.input;
        // x never returns the suspension marker. The toEpisode result is returned directly.
        return SeriesRepository.toEpisode(cachedSeries);
    }
}
