/*
 * Checks that SyncStatusCheck(2, null), used as a suspend predicate on work states, answers true
 * for exactly the terminal states.
 */
package app.settings

import androidx.work.WorkInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncStatusCheckTest {
    @Test
    fun providerImportWaitEndsOnlyOnTerminalWorkStates() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val isDone = SyncStatusCheck(2, null) as suspend (WorkInfo.State) -> Boolean
        // States are tried in enum declaration order, so the expected list below must keep that
        // order.
        val done = WorkInfo.State.values().filter { isDone(it) }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED), done)
    }
}
