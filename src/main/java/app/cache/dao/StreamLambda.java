package app.cache.dao;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.favorites.SeriesRepository;

/**
 * A two-argument suspend lambda, as super(2, ...) declares. Each call maps one CachedSeries
 * through SeriesRepository.toEpisode.
 */
public final class StreamLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final SeriesRepository repository;

    public StreamLambda(SeriesRepository seriesRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = seriesRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CachedSeries cachedSeries = (CachedSeries) obj;
        // Every call builds a fresh instance through create, so concurrent calls never share input. The
        // body then runs immediately.
        return ((StreamLambda) create(cachedSeries, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamLambda streamLambda = new StreamLambda(this.repository, continuation);
        streamLambda.input = obj;
        return streamLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CachedSeries cachedSeries = (CachedSeries) this.input;
        // invokeSuspend never returns the suspension marker. The toEpisode result is returned directly.
        return SeriesRepository.toEpisode(cachedSeries);
    }
}
