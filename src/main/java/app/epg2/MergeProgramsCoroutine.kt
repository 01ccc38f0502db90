package app.epg2

import app.epg.ChannelProgram
import kotlinx.coroutines.flow.update

internal suspend fun mergePrograms(
    chunk: List<EpgChannelRef>,
    startTime: Long,
    loadedUntil: Long,
    current: EpgViewModel,
): Long {
    val excluded = mutableListOf<EpgChannelRef>()

    // Collect channels that have a usable id
    chunk.forEach { ref ->
        if (!ref.channelId.isBlank()) {
            excluded.add(ref)
        }
    }

    // With no usable ids, the cache and throttle are left untouched and startTime is returned.
    if (excluded.isEmpty()) {
        // Nothing to fetch
        return startTime
    }

    // Fetch one day starting from whichever is later: the start or what is already loaded
    val fetchStart = maxOf(loadedUntil, startTime)
    // E.g. a loadedUntil later than startTime starts the day there and ends it 86,400,000 ms
    // later.
    val endTime = fetchStart + 24 * 60 * 60 * 1000L
    val incoming = current.fetchGroupedPrograms(excluded, fetchStart, endTime)

    // Atomically merge new data with the existing cache.
    // Deduplicate incoming programs: only append programs whose startTime isn't already present.
    current.cacheState.update { existing ->
        val merged = incoming.mapValues { (ref, newPrograms) ->
            val existingPrograms: List<ChannelProgram> = existing[ref] ?: emptyList()
            val existingStartMs = existingPrograms.mapTo(HashSet()) { it.startTime }
            val deduped = newPrograms.filter { it.startTime !in existingStartMs }
            existingPrograms + deduped
        }
        // Channels absent from incoming keep their old lists. Matched ones gain only programs
        // whose startTime is new.
        existing + merged
    }

    current.throttleMillis.value = endTime
    return endTime
}
