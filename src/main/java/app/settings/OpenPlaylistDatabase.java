/*
 * Coroutine task that wires EPG access into the app object. invoke copies app and database into a
 * new instance through create and runs its body without suspending, so epgRepository is set by the
 * time invoke returns. Running it again overwrites the earlier repository.
 */
package app.settings;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

import app.epg.EpgDao;
import app.epg.EpgRepository;
import epg.EpgSync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an EpgRepository from the database's EPG DAO, the app's API service, a new EpgSync and
 * the database itself, and stores it in the app's epgRepository field.
 */
public final class OpenPlaylistDatabase extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DradeVexApp app;
    public final PlaylistCacheDatabase database;

    public OpenPlaylistDatabase(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, Continuation continuation) {
        super(2, continuation);
        this.app = dradeVexApp;
        this.database = playlistCacheDatabase;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OpenPlaylistDatabase task = (OpenPlaylistDatabase) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenPlaylistDatabase(this.app, this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, leaving epgRepository unchanged.
        ResultKt.throwOnFailure(result);
        // Only the database and app are captured; the DAO and API service are looked up when the
        // body runs, so they reflect the state at that moment.
        EpgDao epgDao = this.database.epgDao();
        DradeVexApp dradeVexApp = this.app;
        this.app.epgRepository = new EpgRepository(epgDao, dradeVexApp.getXtreamApiService(), new EpgSync(), this.database);
        return Unit.INSTANCE;
    }
}
