/*
 * Keeps the guide search state in three private mutable flows, each published below as a read-only
 * StateFlow, so only this class can change them.
 */
package app.controller

import app.cache.dao.PlaylistCacheRepository
import app.epg.ChannelProgram
import app.epg.EpgRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The in-player guide search: the query, whether a search runs, and the programmes found. */
class GuideSearchController(
    private val epgRepository: EpgRepository,
    private val scope: CoroutineScope,
    private val contentRepository: PlaylistCacheRepository,
) {
    /**
     * Starts as an empty list, so readers see no programmes before any results arrive.
     */
    private val _results = MutableStateFlow<List<ChannelProgram>>(emptyList())
    private val _query = MutableStateFlow("")
    /**
     * Starts false, meaning no search is running.
     */
    private val _isSearching = MutableStateFlow(false)

    val results: StateFlow<List<ChannelProgram>> = _results.asStateFlow()
    val query: StateFlow<String> = _query.asStateFlow()
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()
}
