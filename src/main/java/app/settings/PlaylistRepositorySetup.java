/*
 * Coroutine body that builds an EpgSearchRepository from the cache database's playlistRowEntity
 * and epgDao and stores it in the app's searchRepository field. create copies the captured app and
 * database into each new instance. invoke runs the body at once and returns Unit whatever
 * invokeSuspend returns.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.cache.search.EpgSearchRepository;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

public final class PlaylistRepositorySetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DradeVexApp $app;
    public final PlaylistCacheDatabase $database;

    public PlaylistRepositorySetup(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, Continuation continuation) {
        super(2, continuation);
        this.$app = dradeVexApp;
        this.$database = playlistCacheDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistRepositorySetup(this.$app, this.$database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only passed on to create, which ignores it.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PlaylistRepositorySetup playlistRepositorySetup = (PlaylistRepositorySetup) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistRepositorySetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before any repository is built.
        ResultKt.throwOnFailure(obj);
        PlaylistCacheDatabase playlistCacheDatabase = this.$database;
        EpgSearchRepository epgSearchRepository = new EpgSearchRepository(playlistCacheDatabase.playlistRowEntity(), playlistCacheDatabase.epgDao());
        DradeVexApp dradeVexApp = this.$app;
        // This replaces the app's previous searchRepository; readers see the old value until this
        // line runs.
        dradeVexApp.searchRepository = epgSearchRepository;
        return Unit.INSTANCE;
    }
}
