/*
 * Keeps a program cache keyed by channel and credential, exposes it to observers through
 * cacheFlow, and fills it from EpgRepository. prefetchAround fetches uncached rows around the
 * visible range in parallel batches. refreshAll and throttledLoad pass loading to mergePrograms on
 * the IO dispatcher. An AtomicBoolean keeps prefetchAround and refreshAll from overlapping, while
 * throttledLoad clears that flag and cancels the previous load so the newest call proceeds.
 * isLoading and hasNoData mirror this state for the UI.
 */
package app.epg2

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.epg.ChannelProgram
import app.epg.EpgRepository
import app.epg.EpgSyncStatus
import com.dradevex.DradeVexApp
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * EpgViewModel — holds the program cache for the EPG rows and loads programs into it.
 */
class EpgViewModel(app: DradeVexApp) : AndroidViewModel(app) {

    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    internal val epgRepository: EpgRepository = app.epgRepository

    internal val resultsState = MutableStateFlow<Map<EpgChannelRef, List<ChannelProgram>>>(emptyMap())
    internal val cacheState = MutableStateFlow<Map<EpgChannelRef, List<ChannelProgram>>>(emptyMap())
    val cacheFlow: StateFlow<Map<EpgChannelRef, List<ChannelProgram>>> = cacheState.asStateFlow()

    /**
     * Cutoff compared with startMs in refreshAll; 0 means no cutoff.
     */
    internal val throttleMillis = MutableStateFlow(0L)

    /**
     * PREFETCH_BUFFER: number of rows beyond each edge of the visible range to pre-load.
     */
    private val PREFETCH_BUFFER = 20

    /**
     * compareAndSet on this flag lets only one prefetchAround or refreshAll run at a time;
     * _loading mirrors it as a flow.
     */
    private val loading = AtomicBoolean(false)
    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _hasNoData = MutableStateFlow(false)
    val hasNoData: StateFlow<Boolean> = _hasNoData.asStateFlow()
    private var loadJob: Job? = null

    private var epgRefreshJob: Job? = null

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

    private val _epgSyncStatus = MutableStateFlow<EpgSyncStatus?>(null)
    private var refreshJob: Job? = null

    /**
     * Fetches one window per credentialId, one credential group after another.
     * Returns map keyed by (channelId, credentialId).
     */
    suspend fun fetchGroupedPrograms(
        programList: List<EpgChannelRef>,
        startMs: Long,
        endMs: Long
    ): Map<EpgChannelRef, List<ChannelProgram>> {
        // getProgramsForChannels takes one credential per call, so refs are split by credentialId;
        // groupBy and LinkedHashMap keep first-seen order.
        val grouped = programList.groupBy { it.credentialId }
        val allResults = LinkedHashMap<EpgChannelRef, List<ChannelProgram>>()
        for ((credId, refs) in grouped) {
            val batch = epgRepository.getProgramsForChannels(
                refs.map { it.channelId },
                startMs, endMs, credId
            )
            // Channel ids are rewrapped with credId, so one channel under two credentials stays
            // two entries; channels absent from batch get no entry.
            batch.forEach { (ch, progs) -> allResults[EpgChannelRef(ch, credId)] = progs }
        }
        return allResults
    }

    /**
     * Rolling prefetch: loads the rows around the visible range that are not cached yet,
     * in batches of 30 rows.
     */
    suspend fun prefetchAround(
        programList: List<EpgChannelRef>,
        anchorIdx: Int,
        lastIdx: Int,
        startMs: Long,
        endMs: Long
    ) {
        // Returns before the try when another load holds the flag, so the finally block cannot
        // clear the owner's flag.
        if (!loading.compareAndSet(false, true)) return
        _loading.value = true
        try {
            // Example: anchorIdx 5, lastIdx 12 and 100 rows give window 0..32; windowEnd clamps to
            // lastIndex near the end.
            val windowStart = (anchorIdx - PREFETCH_BUFFER).coerceAtLeast(0)
            val windowEnd = (lastIdx + PREFETCH_BUFFER).coerceAtMost(programList.lastIndex)
            // An empty programList makes windowEnd -1, so this returns before subList runs.
            if (windowStart > windowEnd) return

            val cached = cacheState.value
            // subList's end is exclusive, hence windowEnd + 1; blank ids and cached refs are
            // skipped.
            val toFetch = programList.subList(windowStart, windowEnd + 1).filter {
                it.channelId.isNotBlank() && it !in cached
            }
            if (toFetch.isEmpty()) return

            // Example: 65 rows become chunks of 30, 30 and 5, each fetched in its own async; if
            // one throws, coroutineScope fails as a whole and the cache is not updated.
            val grouped = toFetch.chunked(30)
            val allResults = coroutineScope {
                grouped.map { batch -> async { fetchGroupedPrograms(batch, startMs, endMs) } }.awaitAll()
            }
            var merged = mutableMapOf<EpgChannelRef, List<ChannelProgram>>()
            allResults.forEach { merged.putAll(it) }
            // update merges atomically with concurrent writes; for an existing key, the new list
            // replaces the old one.
            if (merged.isNotEmpty()) cacheState.update { it + merged }
        } finally {
            loading.set(false); _loading.value = false
        }
    }

    /**
     * Cancels the previous load, then loads programs from [startMs].
     * [hasNoData] is raised when the cache is still empty afterwards.
     */
    suspend fun throttledLoad(
        programList: List<EpgChannelRef>,
        startMs: Long
    ): Long {
        // The previous load is cancelled only when it runs in a different job, so a caller reusing
        // its job does not cancel itself.
        val currentJob = coroutineContext[Job]
        if (loadJob !== currentJob) loadJob?.cancel()
        // Forcing the shared flag off lets prefetchAround and refreshAll start even while an
        // earlier holder is still running.
        loading.set(false)
        _loading.value = false
        loadJob = coroutineContext[Job]
        epgRefreshJob?.cancel()
        _hasNoData.value = false
        // Any non-empty cache emission during loading clears hasNoData; collect never ends on its
        // own, hence the cancel in finally.
        epgRefreshJob = viewModelScope.launch {
            cacheState.collect { if (it.isNotEmpty()) _hasNoData.value = false }
        }
        val result = try {
            withContext(ioDispatcher) {
                mergePrograms(programList, startMs, throttleMillis.value, this@EpgViewModel)
            }
        } finally {
            epgRefreshJob?.cancel()
            epgRefreshJob = null
        }
        // Not reached if mergePrograms throws, so a failed load leaves hasNoData false.
        if (cacheState.value.isEmpty()) _hasNoData.value = true
        return result
    }

    /**
     * Loads programs from [startMs]. When a throttle cutoff is set and [startMs] lies
     * before it, nothing is loaded and the cutoff is returned.
     */
    suspend fun refreshAll(
        programList: List<EpgChannelRef>,
        startMs: Long
    ): Long {
        // When another load holds the flag, startMs comes back unchanged and nothing is loaded.
        if (!loading.compareAndSet(false, true)) return startMs
        _loading.value = true
        try {
            val cutoff = throttleMillis.value
            // Example: cutoff 1000 with startMs 800 returns 1000 without loading.
            if (cutoff > 0L && startMs < cutoff) return cutoff
            return withContext(ioDispatcher) {
                mergePrograms(programList, startMs, cutoff, this@EpgViewModel)
            }
        } finally {
            loading.set(false); _loading.value = false
        }
    }

}
