/*
 * Suspend lambda that turns one CachedVodStream into a series item using the repository and a
 * fixed query string. invoke goes through create, which copies the repository and query into a new
 * instance and stores the argument in credentials. It then runs invokeSuspend, which converts the
 * stream with PlaylistCacheRepository.toSeriesItem without suspending.
 */
package app.cache.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CategoryPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object credentials;
    public final String query;
    public final PlaylistCacheRepository repository;

    public CategoryPreferenceCoroutine(PlaylistCacheRepository playlistRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = playlistRepository;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CachedVodStream cachedVodStream = (CachedVodStream) obj;
        // A fresh instance per call keeps each argument in its own credentials field. The first
        // argument must be a CachedVodStream or the cast throws.
        return ((CategoryPreferenceCoroutine) create(cachedVodStream, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryPreferenceCoroutine categoryPreferenceCoroutine = new CategoryPreferenceCoroutine(this.repository, this.query, continuation);
        categoryPreferenceCoroutine.credentials = obj;
        return categoryPreferenceCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        CachedVodStream cachedVodStream = (CachedVodStream) this.credentials;
        List<String> list = PlaylistCacheRepository.Companion.getCATEGORY_TYPES();
        this.repository.getClass();
        return PlaylistCacheRepository.toSeriesItem(cachedVodStream, this.query);
    }
}
