package app.diagnostics

import android.util.Log

/** Stream ids and buffering log lines for playback diagnostics. */
object StreamDiagnostics {
    /**
     * The numeric stream id of a provider URL: the last path segment without its extension, for
     * example 12345 for ".../live/user/pass/12345.ts". Null when that segment is not a number.
     */
    fun streamIdFromUrl(url: String): String? {
        val segment = url.substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/')
        val id = segment.substringBefore('.')
        return id.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
    }

    fun logBufferingStart(
        playbackState: Int,
        playWhenReady: Boolean,
        watching: Boolean,
        stalled: Boolean,
        bufferedAheadMs: Long,
        seeking: Boolean,
        sinceSeekMs: Long,
    ) {
        Log.i(
            "PlayerBuffering",
            "buffering_start state=$playbackState playWhenReady=$playWhenReady watching=$watching " +
                "stalled=$stalled ahead=$bufferedAheadMs seeking=$seeking since_seek=$sinceSeekMs"
        )
    }
}
