package app.settings;

import app.cache.recording.RecordingRetention;
import app.cache.recording.RecordingsRepository;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

/**
 * Coroutine body that builds the recordings repository and a RecordingRetention, and stores both
 * on the app instance.
 */
public final class StartupInitializer extends F7.i_2 implements N7.n_2 {
    public final DradeVexApp $app;
    public final PlaylistCacheDatabase $database;

    public StartupInitializer(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, D7.c_2 continuation) {
        super(2, continuation);
        this.$app = dradeVexApp;
        this.$database = playlistCacheDatabase;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new StartupInitializer(this.$app, this.$database, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        // n makes a fresh instance through u with the given continuation, runs x on it, and
        // returns Unit rather than what x returns.
        StartupInitializer startupInitializer = (StartupInitializer) u((D7.c_2) obj2, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        startupInitializer.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        u7.a_2.f(obj);
        RecordingsRepository recordingsRepository = new RecordingsRepository(this.$database.getDatabaseHolder(), this.$app.getApplicationContext());
        DradeVexApp dradeVexApp = this.$app;
        dradeVexApp.recordingsRepository = recordingsRepository;
        DradeVexApp dradeVexApp2 = this.$app;
        // Built after the assignment above, so getRecordingsRepository() is called once the new
        // repository is stored. The result goes into the field named epgRepository.
        RecordingRetention recordingRetention = new RecordingRetention(dradeVexApp2.getRecordingsRepository(), dradeVexApp2.getUserPrefsRepo());
        dradeVexApp2.epgRepository = recordingRetention;
        return z7.B_2.a;
    }
}
