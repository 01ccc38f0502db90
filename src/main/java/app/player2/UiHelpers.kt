package app.player2

import android.util.Log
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

    /**
     * Logs what the first-frame watchdog saw when it decided: the player's state and
     * playWhenReady, whether a seek or a software recovery was under way, the data buffered
     * ahead, whether playback moved and the time since the tune started.
     */
    fun checkKnownValue(
        playbackState: Int,
        playWhenReady: Boolean,
        seeking: Boolean,
        recovering: Boolean,
        aheadMs: Long,
        advanced: Boolean,
        elapsedMs: Long,
    ) {
        Log.d(
            "PlayerViewModel",
            "P753 first-frame watchdog check state=$playbackState playWhenReady=$playWhenReady seeking=$seeking " +
                "recovering=$recovering ahead=$aheadMs advanced=$advanced elapsed=$elapsedMs"
        )
    }
}
