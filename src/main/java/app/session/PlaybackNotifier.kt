package app.session

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The playback notification of PlaybackService (channel "playback_service", id 1001). */
class PlaybackNotifier(private val context: Context) {
    /** Takes the playback notification down once playback has stopped. */
    fun cancel() {
        NotificationManagerCompat.from(context).cancel(1001)
    }
}
