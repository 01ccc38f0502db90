package app.settings

import app.sync6.SyncScheduler
import com.dradevex.DradeVexApp

/**
 * Requests a playlist sync through [SyncScheduler], passing 30.
 */
internal suspend fun DradeVexApp.delayThirtySeconds() {
    // A new scheduler is built on each call, bound to this app instance.
    SyncScheduler(this).requestPlaylistSync(30L)
}
