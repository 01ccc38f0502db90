package app.browse

import androidx.compose.runtime.mutableStateOf
import app.ui.util.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The half-second refresh gate: a focus move in progress swallows exactly one refresh. */
class PendingUpdateGateTest {

    @After
    fun clearFlag() {
        DateUtils.skipNextRefresh = false
    }

    @Test
    fun pendingSkipSwallowsOneRunAndDisabledGateKeepsIt() = runBlocking {
        var runs = 0
        val enabled = mutableStateOf(true)
        val gate = PendingUpdateGate({ runs++ }, enabled)

        DateUtils.skipNextRefresh = true
        enabled.value = false
        gate()
        // A disabled gate returns at once and leaves the skip request for a later run.
        assertTrue(DateUtils.skipNextRefresh)
        assertEquals(0, runs)

        enabled.value = true
        gate()
        assertFalse(DateUtils.skipNextRefresh)
        assertEquals(0, runs)

        gate()
        assertEquals(1, runs)
    }
}
