/*
 * Invokes FocusRequestAction with a focus manager that records moves, and checks which path each
 * state takes. With a target and a coroutine scope, it sets DateUtils.skipNextRefresh, moves focus
 * right in a launched job, then clears the flag. Otherwise it runs the cancel callback or the
 * request callback, or only consumes a pending FocusRestoreState.
 */
package app.ui3

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.ui.util.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FocusRequestActionTest {
    /**
     * Records every move and reports success, so the assertions see exactly which directions were
     * asked for.
     */
    private class RecordingFocusManager : FocusManager {
        val moves = mutableListOf<FocusDirection>()
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection): Boolean {
            moves += focusDirection
            return true
        }
    }

    @Test
    fun focusedWithATargetSetsTheFlagAndMovesFocusRightThenClearsIt() = runBlocking {
        val manager = RecordingFocusManager()
        var cancelled = false
        // The flag is shared static state; resetting it first makes the next assertion prove that
        // invoke set it.
        DateUtils.skipNextRefresh = false
        // The arguments are focused but not enabled, with a requester, the cancel callback, this
        // runBlocking scope and no request callback.
        FocusRequestAction(FocusRestoreState(), true, false, FocusRequester(), { cancelled = true }, this, null, manager).invoke()
        assertTrue(DateUtils.skipNextRefresh)
        // The move and the flag reset happen in jobs launched on this scope. Before this join,
        // only the flag has changed.
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }
        assertEquals(listOf(FocusDirection.Right), manager.moves)
        assertFalse(DateUtils.skipNextRefresh)
        assertFalse(cancelled)
    }

    @Test
    fun choosesCancelRequestOrNothingByState() {
        var cancelled = 0
        var requested = 0
        val manager = RecordingFocusManager()
        // Focused and enabled: only onCancel runs.
        FocusRequestAction(FocusRestoreState(), true, true, FocusRequester(), { cancelled++ }, null, { requested++ }, manager).invoke()
        // Not focused: onRequest runs.
        FocusRequestAction(FocusRestoreState(), false, false, null, { cancelled++ }, null, { requested++ }, manager).invoke()
        // A pending restore is consumed: state cleared, no callback.
        val pending = FocusRestoreState().apply { targetId = 5L; restoreRequested = true }
        // The pending restore with target 5 is cleared here without calling either callback.
        FocusRequestAction(pending, false, false, null, { cancelled++ }, null, { requested++ }, manager).invoke()
        assertEquals(1, cancelled)
        assertEquals(1, requested)
        assertNull(pending.targetId)
        assertFalse(pending.restoreRequested)
        // None of the three calls in this test moves focus.
        assertTrue(manager.moves.isEmpty())
    }
}
