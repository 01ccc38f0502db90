package app.player2

import android.util.Log

/**
 * Resolves the playable URL for a stream. Only the `recorded` stream type may
 * resolve to a local URI; any other kind whose URL uses a `file://`,
 * `content://` or `asset://` scheme is rejected.
 */
internal class ResolveStreamUrl(
    private val streamType: String,
    private val streamId: String,
    private val repository: StreamUrlBuilder,
    private val providerId: String,
    private val catalogId: String,
    private val accessToken: String,
    private val sessionId: String,
) {
    /**
     * Returns null for an unknown stream type, when the repository gives no URL, or when the URL
     * uses a blocked local scheme.
     */
    suspend operator fun invoke(): String? {
        // Recorded streams are returned as they are.
        if (streamType == "recorded") return streamId

        val url = when (streamType) {
            "live" -> repository.resolveLiveChannel(streamId, providerId, catalogId, accessToken, sessionId)
            "vod" -> repository.resolveVod(streamId, providerId, catalogId, accessToken, sessionId)
            "series" -> repository.buildSeriesUrl(streamId, providerId, catalogId, accessToken, sessionId)
            else -> null
        }

        val blocked = listOf("file://", "content://", "asset://")
        if (url != null && blocked.any { url.startsWith(it, ignoreCase = true) }) {
            Log.e("PlayerStreamUrlResolver", "🚫 Blocked local-scheme URI for non-recorded streamType=$streamType streamId=$streamId")
            return null
        }
        return url
    }
}
