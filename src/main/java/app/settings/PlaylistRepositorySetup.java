package app.settings;

import app.cache.search.EpgSearchRepository;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

/**
 * Coroutine body that builds an EpgSearchRepository from the cache database's search and EPG DAOs
 * and stores it on the app.
 */
public final class PlaylistRepositorySetup extends F7.i_2 implements N7.n_2 {
    public final DradeVexApp $app;
    public final PlaylistCacheDatabase $database;

    public PlaylistRepositorySetup(DradeVexApp dradeVexApp, PlaylistCacheDatabase playlistCacheDatabase, D7.c_2 continuation) {
        super(2, continuation);
        this.$app = dradeVexApp;
        this.$database = playlistCacheDatabase;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new PlaylistRepositorySetup(this.$app, this.$database, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        // n makes a fresh instance through u, runs x, and returns Unit whatever x returns.
        PlaylistRepositorySetup playlistRepositorySetup = (PlaylistRepositorySetup) u((D7.c_2) obj2, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        playlistRepositorySetup.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        u7.a_2.f(obj);
        PlaylistCacheDatabase playlistCacheDatabase = this.$database;
        EpgSearchRepository epgSearchRepository = new EpgSearchRepository(playlistCacheDatabase.getSearchDao(), playlistCacheDatabase.getEpgDao());
        DradeVexApp dradeVexApp = this.$app;
        // The field is named settingsRepository, but it receives the EpgSearchRepository.
        dradeVexApp.settingsRepository = epgSearchRepository;
        return z7.B_2.a;
    }
}
