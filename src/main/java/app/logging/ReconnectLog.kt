package app.logging

import android.util.Log

/** Log line of each scheduled reconnect or retry. */
object ReconnectLog {
    fun scheduled(attempt: Int, maxAttempts: Int, streamId: String?, reason: String) {
        Log.w(
            "PlayerReconnect",
            "reconnect_scheduled streamId=" + LogText.idForLog(streamId) + " attempt=" + attempt + "/" + maxAttempts +
                " reason=" + reason
        )
    }
}
