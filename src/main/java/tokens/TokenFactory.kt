package tokens

import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession

/** Lambda group; kind 6 is the notification id provider of the playback service's media notification. */
class TokenFactory(private val kind: Int) : DefaultMediaNotificationProvider.NotificationIdProvider {
    override fun getNotificationId(mediaSession: MediaSession): Int = when (kind) {
        // The media notification replaces the service's foreground placeholder (id 1001).
        6 -> 1001
        else -> throw IllegalStateException("TokenFactory kind $kind")
    }
}
