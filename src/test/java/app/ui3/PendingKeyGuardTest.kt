/*
 * Checks PendingKeyGuard.takeRecentKey, which returns a pending key once and then clears pending,
 * so a second call gets null. The helper sets the key's start time the given number of
 * milliseconds before now and marks the guard pending. A start 100 ms ago passes and 600 ms ago
 * gives null. A key equal to lastKey gives null even at 10 ms, and a null start time still passes.
 */
package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PendingKeyGuardTest {
    private fun guard(key: String?, startedMsAgo: Long?, lastKey: String? = null) = PendingKeyGuard().apply {
        this.key = key
        this.timestamp = startedMsAgo?.let { System.currentTimeMillis() - it }
        this.lastKey = lastKey
        this.pending = true
    }

    @Test
    fun aRecentKeyIsOfferedOnce() {
        val g = guard("cat-7", startedMsAgo = 100)
        assertEquals("cat-7", PendingKeyGuard.takeRecentKey(g))
        assertFalse(g.pending)
        assertNull(PendingKeyGuard.takeRecentKey(g))
    }

    @Test
    fun staleOrRepeatedKeysAreDropped() {
        assertNull(PendingKeyGuard.takeRecentKey(guard("cat-7", startedMsAgo = 600)))
        assertNull(PendingKeyGuard.takeRecentKey(guard("cat-7", startedMsAgo = 10, lastKey = "cat-7")))
        // Without a start time the key still counts as recent.
        assertEquals("cat-2", PendingKeyGuard.takeRecentKey(guard("cat-2", startedMsAgo = null)))
    }
}
