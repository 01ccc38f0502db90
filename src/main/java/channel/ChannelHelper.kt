package channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** Notification channel of the playback service ("playback_service"). */
object ChannelHelper {
    private var channel: NotificationChannel? = null

    /** Builds the channel once; later calls keep the first one. */
    @JvmStatic
    fun initialize() {
        if (channel == null) {
            channel = NotificationChannel("playback_service", "Playback", NotificationManager.IMPORTANCE_LOW).apply {
                setShowBadge(false)
            }
        }
    }

    /** The channel built by [initialize], which must run first. */
    @JvmStatic
    fun createChannel(): NotificationChannel = checkNotNull(channel) { "ChannelHelper.initialize() not called" }
}
