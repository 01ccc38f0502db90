/*
 * Reads the stream or series IDs for one category, then runs ContentLookupCoroutine in a
 * transaction and returns the IDs read beforehand.
 */
package app.cache.dao

class CategoryQueryCoroutine(private val repository: PlaylistCacheRepository, private val type: String, private val query: String, private val id: String, private val refresh: Boolean) {
    suspend operator fun invoke(): List<Any?> {
        // Any type other than these three yields an empty list, and the transaction below still
        // runs.
        val list = when (type) {
            "LIVE_TV" -> repository.liveStreamDao.getStreamIdsByCategory(query, id)
            "MOVIES" -> repository.vodStreamDao.getStreamIdsByCategory(query, id)
            "SERIES" -> repository.seriesDao.getSeriesIdsByCategory(query, id) as List<Any?>
            else -> emptyList()
        }
        val jsonConfig = repository.transactionRunner
        val contentInfo: suspend () -> Unit = ContentLookupCoroutine(repository, id, type, query, refresh)
        jsonConfig.runInTransaction(contentInfo)
        return list
    }
}
