/*
 * Coroutine task that creates the app's sync controller. The two preference DAOs are captured when
 * the task is built, while the API service and playlist cache repository are fetched from the app
 * only when invokeSuspend runs. invoke clones the task through create with the caller's
 * continuation and runs the body straight through, so playlistPreloadService is assigned before
 * invoke returns Unit.
 */
package app.settings;

import com.dradevex.DradeVexApp;

import app.cache.dao.CategoryPreferenceDao;
import app.cache.dao.PlaylistCacheRepository;
import app.cache.dao.StreamPreferenceDao;
import app.core.XtreamApiService;
import app.preload.SyncController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a SyncController from the app's API service and playlist cache plus the two preference
 * DAOs, and stores it in the app's playlistPreloadService field.
 */
public final class OpenSyncSession extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DradeVexApp app;
    public final CategoryPreferenceDao categoryPreferenceDao;
    public final StreamPreferenceDao streamPreferenceDao;

    /**
     * All three collaborators are fixed here; create passes the same ones to every copy.
     */
    public OpenSyncSession(DradeVexApp dradeVexApp, CategoryPreferenceDao categoryPreferenceDao, StreamPreferenceDao streamPreferenceDao, Continuation continuation) {
        super(2, continuation);
        this.app = dradeVexApp;
        this.categoryPreferenceDao = categoryPreferenceDao;
        this.streamPreferenceDao = streamPreferenceDao;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OpenSyncSession session = (OpenSyncSession) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        session.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenSyncSession(this.app, this.categoryPreferenceDao, this.streamPreferenceDao, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any service is read, so playlistPreloadService
        // keeps its earlier value.
        ResultKt.throwOnFailure(result);
        DradeVexApp dradeVexApp = this.app;
        XtreamApiService xtreamApiService = dradeVexApp.getXtreamApiService();
        PlaylistCacheRepository playlistCacheRepository = dradeVexApp.getPlaylistCacheRepository();
        StreamPreferenceDao streamPreferenceDao = this.streamPreferenceDao;
        dradeVexApp.getImageLoader();
        CategoryPreferenceDao categoryPreferenceDao = this.categoryPreferenceDao;
        // Each run constructs a new SyncController and replaces any earlier one held by the app.
        dradeVexApp.playlistPreloadService = new SyncController(xtreamApiService, playlistCacheRepository, categoryPreferenceDao, streamPreferenceDao);
        return Unit.INSTANCE;
    }
}
