package app.cache.dao

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

class ContentLookupCoroutine(
    private val repository: PlaylistCacheRepository,
    private val id: String,
    private val type: String,
    private val query: String,
    private val refresh: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Entries are looked up before the transaction and only passed to saveCategory afterwards.
        val mapCategoryType = repository.getEntriesByName(
            id,
            PlaylistCacheRepository.mapCategoryType(type)
        )

        val categoryDao = repository.categoryDao
        val map = categoryDao.database

        // The cast requires the Room-generated implementation; any other database type throws
        // ClassCastException.
        AppHelpers.executeInTransaction(map as PlaylistCacheDatabase_Impl, CountCheckBlock(categoryDao, refresh, query, type))

        repository.saveCategory(query, type, refresh, mapCategoryType)

        // Types other than these three skip the stream update but still emit the event.
        when (type) {
            "LIVE_TV" -> {
                if (refresh) {
                    repository.liveStreamDao.updateWithFlag(id)
                } else {
                    repository.liveStreamDao.updateWithoutFlag(id)
                }
            }

            "MOVIES" -> {
                if (refresh) {
                    repository.vodStreamDao.updateWithFlag(id)
                } else {
                    repository.vodStreamDao.updateWithoutFlag(id)
                }
            }

            "SERIES" -> {
                if (refresh) {
                    repository.seriesDao.updateWithFlag(id)
                } else {
                    repository.seriesDao.updateWithoutFlag(id)
                }
            }
        }

        repository.emitEvent(id, type)
    }
}
