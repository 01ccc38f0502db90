/*
 * Coroutine body that installs the database's watch-progress DAO on the app's
 * WatchProgressRepository. invoke clones the lambda through create with the caller's continuation
 * and runs invokeSuspend straight through on the clone. The work is therefore finished before
 * invoke returns Unit.
 */
package app.settings;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

import app.watchprogress.WatchProgressRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the database's watch-progress DAO to the app's WatchProgressRepository (its pending-delete
 * DAO is read from the same database).
 */
public final class InitPlaylistRepository extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DradeVexApp app;
    public final PlaylistCacheDatabase database;

    /**
     * Arity 2 matches Function2: the scope argument plus the completion continuation.
     */
    public InitPlaylistRepository(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, Continuation continuation) {
        super(2, continuation);
        this.app = dradeVexApp;
        this.database = playlistCacheDatabase;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitPlaylistRepository task = (InitPlaylistRepository) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept; only app and database carry over to the new instance, which
        // gets its own continuation.
        return new InitPlaylistRepository(this.app, this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any DAO is touched.
        ResultKt.throwOnFailure(result);
        this.app.watchProgressRepository.setWatchProgressDao(this.database.watchProgressDao());
        return Unit.INSTANCE;
    }
}
