package app.settings

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.browse.RouteJobSetup
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import app.watchprogress.WatchProgress
import app.watchprogress.insertOrUpdate
import com.dradevex.DradeVexApp
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings' series and movies tabs with the remote: the grid columns and the series progress days
 * chosen are stored, the movies route's poster grid shows that many posters a row, and home's
 * continue-watching row keeps only the series progress newer than the days set.
 */
class GridColumnsSettingsJobTest : SettingsPageJob() {
    /** Episodes of a series, watched 10 and 2 days ago (home lists both under the default 30 days). */
    private fun seed(app: DradeVexApp) = runBlocking {
        for ((id, daysAgo) in listOf("501" to 10, "502" to 2)) {
            app.watchProgressRepository.watchProgressDao.insertOrUpdate(WatchProgress(RouteJobSetup.CRED, id, "series", 60_000L, 1_800_000L, false,
                "Episode $id", null, null, null, "301", 1, 1, null, null, System.currentTimeMillis() - daysAgo * 86_400_000L))
        }
    }

    @Test
    fun gridColumnsAndSeriesProgressDaysChosenWithTheRemoteTakeEffect() = onPage(9, ::seed, atHome = {
        until("home with both episodes", { texts() }) { "Episode 502" in texts() && "Episode 501" in texts() }
    }) {
        // Series: 7 posters a row (two below 5), progress kept 7 days (two above 30; Up on the first option stays there).
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Grid columns: 5")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "5")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "6")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "7")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Grid columns: 7")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Watch history, On, Selected")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Keep progress for: 30")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "30")
        press(KeyEvent.KEYCODE_DPAD_UP, "14")
        press(KeyEvent.KEYCODE_DPAD_UP, "7")
        press(KeyEvent.KEYCODE_DPAD_UP, "7")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Keep progress for: 7")
        until("the series settings stored") { stored(PreferenceKeys.SERIES_WATCH_PROGRESS_RETENTION_DAYS) == 7 }
        assertEquals(7, stored(PreferenceKeys.SERIES_GRID_COLUMNS))

        // Movies (the next tab): 4 posters a row.
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        until("the series tab focused") { tab(9)?.config?.getOrNull(SemanticsProperties.Focused) == true }
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        until("the movies page", { texts() }) { "Movies settings" in texts() }
        press(KeyEvent.KEYCODE_DPAD_RIGHT, "Hide tab, Off")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Grid columns: 5")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "5")
        press(KeyEvent.KEYCODE_DPAD_UP, "4")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Grid columns: 4")
        until("the movies columns stored") { stored(PreferenceKeys.MOVIES_GRID_COLUMNS) == 4 }

        // The movies route's grid (the first category's two posters): posters a row = its inner width over one poster's step.
        PlayerJobSetup.focusRail(nodes, "Movies")
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        fun grid() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == -1 && n.children.size == 2 }
        until("the movies grid", { texts() }) { grid() != null && "Night Chase" in texts() }
        val bounds = grid()!!.boundsInRoot
        val (first, second) = grid()!!.children.map { it.boundsInRoot }
        val step = second.left - first.left
        assertEquals(4, ((bounds.width - 2 * (first.left - bounds.left) + step - first.width) / step).roundToInt())

        // Home's continue-watching row: the episode watched 10 days ago is past the 7 days.
        PlayerJobSetup.focusRail(nodes, "Home")
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        until("home without the older episode", { texts() }) { "Episode 502" in texts() && "Episode 501" !in texts() }
    }
}
