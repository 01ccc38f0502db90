/*
 * Resolves the provider base URL for a non-blank label, or null for a blank one, then pages the
 * stream query through a Pager. Each page is handed to the collector after ResultMappingCollector
 * turns its streams into items using that URL.
 */
package app.cache.dao

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistFetchCoroutine(
    val label: String,
    val repository: PlaylistCacheRepository,
    val prefix: String,
    val suffix: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val resolved: String?
        if (label.isBlank()) {
            resolved = null
        } else {
            resolved = repository.resolveProviderBaseUrl(label)
        }
        // Pages hold 90 rows, and placeholders are off, so only loaded rows are emitted.
        val settings = PagingConfig(pageSize = 90, enablePlaceholders = false)
        @Suppress("UNCHECKED_CAST")
        val factory = StreamQueryFactory(label, prefix, suffix, repository, 0) as () -> androidx.paging.PagingSource<Int, Any>
        val pager = Pager(settings, pagingSourceFactory = factory)
        // Every page of the pager reaches the collector with its streams turned into items.
        collector.emitAll(object : Flow<Any?> {
            override suspend fun collect(downstream: FlowCollector<Any?>) {
                pager.flow.collect(ResultMappingCollector(downstream, repository, resolved, 1))
            }
        })
    }
}
