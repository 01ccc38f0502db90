package app.sync4

import java.util.concurrent.atomic.AtomicInteger

/** Generation of playlist sync requests; SyncScheduler.cancelAllSyncWork moves it on. */
val playlistSyncRequests = AtomicInteger(0)
