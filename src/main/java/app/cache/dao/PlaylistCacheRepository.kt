package app.cache.dao

import android.content.Context
import app.favorites.SeriesRepository
import app.util.DatabaseTask
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred

class PlaylistCacheRepository(
    private val categoryDao: CacheStore,
    private val liveStreamDao: CategoryInserter,
    private val vodStreamDao: CollectionSource,
    private val seriesDao: SeriesRepository?,
    private val syncMetadataDao: CredentialWriter,
    private val vodDetailDao: PlaylistDatabaseHolder,
    private val trendingCacheDao: EpisodeDao,
    private val providerDao: CredentialDao,
    private val database: PlaylistCacheDatabase?,
    private val context: Context?
) : PlaylistCacheSource {

    private val syncMutex = DatabaseTask(10, database)
    private val activeLiveSyncs = ConcurrentHashMap<String, Deferred<Unit>>()
    private val activeVodSyncs = ConcurrentHashMap<String, Deferred<Unit>>()

    private val decodedNames = ConcurrentHashMap<String, String>()

    companion object {
        val CATEGORY_TYPES = listOf("tv", "movies", "series")
        val LIVE_TYPES = listOf("live", "movie", "series")
    }

    /**
     * Deletes the cached data of one playlist and returns the number of removed items.
     * The per-type entries of the favorites table are only cleared when [isFirstSync] is set.
     */
    suspend fun syncPlaylist(credentialsId: String, isFirstSync: Boolean): Int {
        var totalItems = 0

        // Count the cached streams before they are deleted
        totalItems = liveStreamDao.countByCredential(credentialsId) + vodStreamDao.countByCredential(credentialsId)
        // Adds zero when database is null, so the total then covers only live and VOD streams.
        totalItems += database?.seriesStreamDao()?.countByCredential(credentialsId) ?: 0

        categoryDao.deleteByCredential(credentialsId)
        liveStreamDao.deleteByCredential(credentialsId)
        vodStreamDao.deleteByCredential(credentialsId)
        vodDetailDao.deleteByCredential(credentialsId)
        database?.seriesStreamDao()?.deleteByCredential(credentialsId)
        database?.seriesInfoDao()?.deleteByCredential(credentialsId)
        database?.seriesEpisodeDao()?.deleteByCredential(credentialsId)

        // The EPG counts are rows actually deleted, not counted beforehand. For example, 100 live
        // + 50 VOD + 20 series streams plus 300 programmes and 10 channels returns 480.
        database?.epgDao()?.let { epgDao ->
            totalItems += epgDao.deleteProgrammesByCredential(credentialsId)
            totalItems += epgDao.deleteChannelsByCredential(credentialsId)
        }

        database?.categoryPreferenceDao()?.let { preferenceDao ->
            for (type in CATEGORY_TYPES) {
                preferenceDao.deleteByCredentialAndType(credentialsId, type)
            }
        }

        // Favorites use the type strings in LIVE_TYPES, which differ from the CATEGORY_TYPES
        // strings used for category preferences.
        if (isFirstSync) {
            database?.favoritesDao()?.let { favoritesDao ->
                for (type in LIVE_TYPES) {
                    favoritesDao.deleteByCredentialAndType(credentialsId, type)
                }
            }
        }

        // This call takes no credentialsId, so it is not limited to this playlist.
        syncMetadataDao.deleteAll()

        return totalItems
    }

}
