package app.favorites2

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The favorites screen's source step, run by transformLatest for each active provider id: emits the
 * provider's favorites paired with the channel numbers of its live favorites (loadLiveChannelNumbers),
 * again on every change of the favorites. The numbers are loaded again only when the live ids change;
 * a new provider starts with none cached.
 */
internal class FavoritesOfflineModeFlowAdapter(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, credentialId: Any?) {
        val serverName = credentialId as String? ?: ""
        val cachedChannelIds = mutableStateOf(emptyList<String>())
        val cachedNumbers = mutableStateOf<Map<String, Int>?>(emptyMap())
        collector.emitAll(
            viewModel.repository.observeFavorites(serverName).map { items ->
                loadLiveChannelNumbers(items, serverName, cachedChannelIds, cachedNumbers, viewModel)
            }
        )
    }
}
