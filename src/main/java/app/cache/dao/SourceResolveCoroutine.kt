/*
 * Resolves a base URL prefix from the input, then collects the target flow through
 * ResultMappingCollector in mode 0, so each list of live-stream rows reaches the collector as
 * mapped items.
 */
package app.cache.dao

import app.favorites2.FlowCollectAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class SourceResolveCoroutine(
    private val input: String,
    private val repository: PlaylistCacheRepository,
    private val target: FlowCollectAdapter
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // A blank input has no prefix to resolve.
        val prefix = if (input.isBlank()) null else repository.resolveProviderBaseUrl(input)
        target.collect(ResultMappingCollector(collector, repository, prefix, 0))
    }
}
