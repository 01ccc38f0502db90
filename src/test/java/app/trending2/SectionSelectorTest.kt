/*
 * Checks how SectionSelector picks the selected trending title after the UI state changes. The
 * test runs the selector once over a selected-title state and a TrendingUiState, then reads back
 * what it left selected. A selected title that is still present is replaced by its reloaded copy.
 * Otherwise the choice falls to the first movie with a stream, then to the first series with one.
 */
package app.trending2

import androidx.compose.runtime.mutableStateOf
import app.home.ui.TrendingUiState
import app.trending.StreamVariant
import app.trending.TrendingItem
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SectionSelectorTest {
    private val stream = listOf(StreamVariant("101", "c1", null, "server"))
    private val movieWithoutStream = TrendingItem(1, "movie", 1, "A", null, null, emptyList<Any>())
    private val movie = TrendingItem(2, "movie", 2, "B", null, null, stream)
    private val series = TrendingItem(3, "tv", 1, "C", null, null, stream)

    /**
     * Puts the selection in mutable state, invokes the selector once in a bare coroutine scope,
     * and returns the value the selector wrote back.
     */
    private fun select(selected: TrendingItem?, ui: TrendingUiState): Any? = runBlocking {
        val selectedState = mutableStateOf<Any?>(selected)
        SectionSelector(selectedState, mutableStateOf<Any?>(ui), null).invoke(CoroutineScope(EmptyCoroutineContext), null)
        selectedState.value
    }

    @Test
    fun keepsTheReloadedCopyOfTheSelectedTitle() {
        val reloaded = TrendingItem(3, "tv", 5, "C", "p", null, stream)
        // assertSame demands the very object from the new list, with id 3 and rank 5, not the old
        // equal-id copy.
        assertSame(reloaded, select(series, TrendingUiState(null, listOf(movie), listOf(reloaded), false)))
    }

    @Test
    fun fallsBackToTheFirstTitleWithAStream() {
        val ui = TrendingUiState(null, listOf(movieWithoutStream, movie), listOf(series), false)
        // Nothing selected, and a selected title that lost its streams: the first movie with one.
        assertSame(movie, select(null, ui))
        assertSame(movie, select(movieWithoutStream, ui))
        // Without a movie that has a stream, the first series with one.
        assertSame(series, select(null, TrendingUiState(null, listOf(movieWithoutStream), listOf(series), false)))
    }
}
