/*
 * Coroutine body that creates the recordings repository from the cache database's databaseHolder
 * and the application context, then stores it on the app. It then builds a RecordingRetention from
 * that repository and the app's getImageLoader() result and stores that too. create copies the
 * captured app and database into a fresh instance, and invoke runs the body at once and returns
 * Unit.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.cache.recording.RecordingRetention;
import app.cache.recording.RecordingsRepository;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

public final class StartupInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DradeVexApp $app;
    public final PlaylistCacheDatabase $database;

    public StartupInitializer(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, Continuation continuation) {
        super(2, continuation);
        this.$app = dradeVexApp;
        this.$database = playlistCacheDatabase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupInitializer(this.$app, this.$database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only passed on to create, which ignores it.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        StartupInitializer startupInitializer = (StartupInitializer) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before either object is created.
        ResultKt.throwOnFailure(obj);
        // Uses the application context rather than any screen context.
        RecordingsRepository recordingsRepository = new RecordingsRepository(this.$database.databaseHolder(), this.$app.getApplicationContext());
        DradeVexApp dradeVexApp = this.$app;
        dradeVexApp.recordingsRepository = recordingsRepository;
        DradeVexApp dradeVexApp2 = this.$app;
        // Built after the assignment above, so getRecordingsRepository() is called once the new
        // repository is stored. The result goes into the app's RecordingRetention field.
        RecordingRetention recordingRetention = new RecordingRetention(dradeVexApp2.getRecordingsRepository(), dradeVexApp2.getImageLoader());
        dradeVexApp2.recordingRetentionManager = recordingRetention;
        return Unit.INSTANCE;
    }
}
