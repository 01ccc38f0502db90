package app.episodes

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The series screen's auto-scroll flags: only the newest scroll's timer clears them. */
class ClearStaleFlagsTest {

    @Test
    fun onlyTheLatestGenerationsTimerClearsTheFlags() = runBlocking {
        val autoScrolling = mutableStateOf(true)
        val timerGeneration = mutableStateOf<Number>(2)
        val scrollTarget = mutableStateOf<Any?>("episode-7")
        val stableTarget = mutableStateOf(true)

        // A timer of an older scroll ends without touching the flags of the newer one.
        clearStaleFlags(1, autoScrolling, timerGeneration, scrollTarget, stableTarget)
        assertTrue(autoScrolling.value)
        assertEquals("episode-7", scrollTarget.value)
        assertTrue(stableTarget.value)

        clearStaleFlags(2, autoScrolling, timerGeneration, scrollTarget, stableTarget)
        assertFalse(autoScrolling.value)
        assertNull(scrollTarget.value)
        assertFalse(stableTarget.value)
    }
}
