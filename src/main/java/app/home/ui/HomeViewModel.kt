package app.home.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.prefs.RetentionPreferences
import app.watchprogress.CursorQueryCallable
import app.watchprogress.WatchProgress
import com.dradevex.DradeVexApp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The home screen's continue-watching list: the unfinished VOD and episodes of watch_progress,
 * newest first, kept within the retention days of the settings (series and other kinds each have
 * their own; a non-positive day count keeps everything). [historyLoaded] turns true with the first
 * list read.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as DradeVexApp
    @JvmField internal val loaded = MutableStateFlow(false)

    val historyLoaded: StateFlow<Boolean> = loaded.asStateFlow()

    val continueWatching: StateFlow<List<WatchProgress>> =
        app.imageLoader.retentionPreferences
            .flatMapLatest { observeUnfinished(it, System.currentTimeMillis()) }
            .onEach(ReadyFlagSetter(this, null) as suspend (List<WatchProgress>) -> Unit)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun observeUnfinished(retention: RetentionPreferences, now: Long): Flow<List<WatchProgress>> {
        // 86400000 ms is one day. For example, 7 days gives now minus 604,800,000 ms.
        val otherDays = retention.vodWatchProgressRetentionDays
        val otherSince = if (otherDays <= 0) Long.MIN_VALUE else now - otherDays * 86400000L
        val seriesDays = retention.seriesWatchProgressRetentionDays
        val seriesSince = if (seriesDays > 0) now - seriesDays * 86400000L else Long.MIN_VALUE
        val dao = app.watchProgressRepository.watchProgressDao
        // At most 40 unfinished rows, newest updatedAt first.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM watch_progress\n        WHERE isCompleted = 0\n          AND (\n              (streamType = 'series' AND updatedAt >= ?)\n              OR (streamType != 'series' AND updatedAt >= ?)\n          )\n        ORDER BY updatedAt DESC\n        LIMIT 40\n    ",
            2
        )
        // The series branch of the WHERE clause comes first in the SQL text.
        query.bindLong(1, seriesSince)
        query.bindLong(2, otherSince)
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("watch_progress"), CursorQueryCallable(dao, query, 6)) as Flow<List<WatchProgress>>
    }
}
