/*
 * Starts six playlist-cache setup and sync jobs concurrently inside a supervisorScope and suspends
 * until they finish. Under a supervisor, one job's failure does not directly cancel its siblings.
 * awaitAll still rethrows the first failure to the caller.
 */
package app.settings

import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.StreamPreferenceDao
import com.dradevex.DradeVexApp
import com.dradevex.data.cache.PlaylistCacheDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

/**
 * Each job object is cast to a suspend CoroutineScope receiver function and run with its async
 * coroutine as receiver. A class that does not implement that type fails the cast with
 * ClassCastException at run time.
 */
suspend fun startPlaylistSync(
        app: DradeVexApp,
        categoryPreferenceDao: CategoryPreferenceDao,
        streamPreferenceDao: StreamPreferenceDao,
        database: PlaylistCacheDatabase,
    ) = supervisorScope {
        // All six jobs run in parallel; the result is returned once every one has finished.
        awaitAll(
            async { (OpenSyncSession(app, categoryPreferenceDao, streamPreferenceDao, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
            async { (StartupInitializer(app, database, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
            async { (InitPlaylistRepository(app, database, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
            async { (PlaylistRepositorySetup(app, database, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
            async { (InitProgramRepository(app, database, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
            async { (OpenPlaylistDatabase(app, database, null) as suspend CoroutineScope.() -> Unit).invoke(this) },
        )
    }
