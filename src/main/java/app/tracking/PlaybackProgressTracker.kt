package app.tracking

import android.app.Application
import app.cache.dao.PlaylistCacheRepository
import app.player2.PlayerViewModel
import app.player2.SaveProgressOnTeardown
import app.prefs.UserPrefsRepo
import app.watchprogress.WatchProgressRepository
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

/**
 * The player's progress saves: each save goes through the view model's teardown save
 * (SaveProgressOnTeardown: its WatchProgressManager drops captures older than the last one
 * written; a failed save is only logged); [entries] keeps the last progress of each stream until
 * it is written, so [flush] can write what a cleared view model left behind. A final save (the
 * player stopping) releases the stream's session state; only a stream played to its end is saved
 * finished (completed).
 */
class PlaybackProgressTracker(
    private val app: Application,
    private val contentRepository: PlaylistCacheRepository,
    private val watchRepository: WatchProgressRepository,
    private val preferences: UserPrefsRepo,
    private val viewModel: PlayerViewModel,
    private val scope: CoroutineScope,
    private val currentStreamId: () -> String?,
) {
    data class Entry(
        val type: String,
        val title: String,
        val positionMs: Long,
        val durationMs: Long,
        val capturedAtMs: Long,
        val finished: Boolean,
        val seekedManually: Boolean = false,
        val markFinal: Boolean = false,
    )

    val lock = Any()
    val entries = HashMap<String, Entry>()
    val saveCounter = AtomicLong(0L)

    suspend fun save(
        streamId: String,
        type: String,
        title: String,
        positionMs: Long,
        durationMs: Long,
        saveId: Long,
        force: Boolean,
        markFinal: Boolean,
        finished: Boolean = false,
    ) {
        // A save overtaken by a later one is dropped unless forced; the later one carries newer
        // progress.
        if (!force && saveId != saveCounter.get()) return
        val capturedAt = System.currentTimeMillis()
        val entry = synchronized(lock) {
            val seeked = entries[streamId]?.seekedManually ?: false
            Entry(type, title, positionMs, durationMs, capturedAt, finished, seeked, markFinal).also { entries[streamId] = it }
        }
        write(streamId, entry)
    }

    /** Writes every progress still waiting in [entries]. */
    suspend fun flush() {
        val pending = synchronized(lock) { entries.toMap() }
        for ((streamId, entry) in pending) {
            write(streamId, entry)
        }
    }

    private suspend fun write(streamId: String, entry: Entry) {
        SaveProgressOnTeardown(
            viewModel, streamId, entry.type, entry.title, entry.positionMs, entry.durationMs, entry.capturedAtMs, entry.finished, entry.markFinal
        )()
        synchronized(lock) {
            // Only the entry just written leaves; one saved meanwhile stays for the next write.
            if (entries[streamId]?.capturedAtMs == entry.capturedAtMs) entries.remove(streamId)
        }
    }
}
