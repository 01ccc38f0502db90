/*
 * Builds a paging flow of cached series for one playlist and forwards each emitted page to the
 * collector of an outer flow. Nothing is paged until that outer flow is collected. The pager then
 * loads 90 rows per page, without placeholders.
 */
package app.cache.dao

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.favorites.SeriesRepository
import app.ui.ViewModelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CacheTransaction(
    private val playlistId: String,
    private val sourceUrl: String,
    private val userName: String,
    private val transactionRunner: SeriesRepository
) {

    @Suppress("UNCHECKED_CAST")
    fun createPagerFlow(): Flow<Any?> = flow {
        val pages = Pager(
            config = PagingConfig(
                pageSize = 90,
                enablePlaceholders = false
            ),
            pagingSourceFactory = ViewModelAction(playlistId, sourceUrl, userName, transactionRunner, 1) as () -> PagingSource<Int, CachedSeries>
        ).flow
        // Every page is handed on to this flow's collector together with the repository.
        pages.collect(PagingDataCollector(this, transactionRunner, 1))
    }
}
