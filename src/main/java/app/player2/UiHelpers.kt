package app.player2

import app.epg.ChannelProgram

/** Guide helpers of the player's view model. */
internal object UiHelpers {
    /**
     * The guide's programmes after a range load: each channel keeps its programmes outside
     * [startMs]..[endMs] and takes the fetched ones inside it; a channel whose fetched list is
     * empty keeps what it had. Lists are sorted by start time.
     */
    fun mergeNonEmptyLists(
        current: Map<String, List<ChannelProgram>>,
        fetched: Map<String, List<ChannelProgram>>,
        startMs: Long,
        endMs: Long,
    ): LinkedHashMap<String, List<ChannelProgram>> {
        val merged = LinkedHashMap(current)
        for ((channelId, programs) in fetched) {
            if (programs.isEmpty()) continue
            val kept = current[channelId].orEmpty().filter { it.endTime <= startMs || it.startTime >= endMs }
            merged[channelId] = (kept + programs).sortedBy { it.startTime }
        }
        return merged
    }
}
