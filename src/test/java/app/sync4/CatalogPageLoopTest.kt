/*
 * Drives syncPlaylist, the paged fetch loop of one content type, with a lambda that serves
 * prepared pages by cursor and a channel that collects the item batches the loop forwards. The
 * first test checks that the loop follows each page's cursor until hasMore is false, forwards only
 * non-empty pages and then sets done. The second checks that a null page sets timedOut and that a
 * Failure page rethrows its exception, with the gate closed after either exit. Each Ref.BooleanRef
 * is an out-flag the loop writes and the test reads after the call returns.
 */
package app.sync4

import app.catalog.CatalogMeta
import app.catalog.CatalogResponse
import app.catalog.Failure
import app.catalog.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paged fetch loop of one content type's catalog sync (syncPlaylist). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogPageLoopTest {
    /**
     * Builds a Success response that copies items into an ArrayList, with meta carrying the
     * hasMore flag and the next cursor.
     */
    private fun page(items: List<Any?>, hasMore: Boolean, cursor: String?) =
        Success(CatalogResponse<Any?>(ArrayList(items), CatalogMeta(hasMore, cursor)))

    @Test
    fun followsTheCursorToTheLastPageAndSkipsEmptyPages() = runBlocking {
        val cursors = ArrayList<Any?>()
        // Pages are keyed by the cursor that requests them, null for the first request. The empty
        // middle page still says hasMore, so the loop must request past it.
        val pages = mapOf<String?, Any>(
            null to page(listOf(1, 2), true, "c1"),
            "c1" to page(emptyList(), true, "c2"),
            "c2" to page(listOf(3), false, null),
        )
        // Unlimited capacity lets syncPlaylist send every batch before the test reads any. The for
        // loop below ends only because the loop closes the gate.
        val gate = Channel<List<Any?>>(Channel.UNLIMITED)
        val timedOut = Ref.BooleanRef()
        val done = Ref.BooleanRef()
        syncPlaylist("Vod", timedOut, gate, done, { cursor, ids ->
            assertEquals(listOf("cat::1"), ids)
            cursors.add(cursor)
            pages[cursor as String?]
        }, listOf("cat::1"))
        val received = ArrayList<List<Any?>>()
        for (items in gate) received.add(items)
        assertEquals(listOf(null, "c1", "c2"), cursors)
        // The empty c1 page produced no batch.
        assertEquals(listOf(listOf<Any?>(1, 2), listOf<Any?>(3)), received)
        assertTrue(done.element)
        assertFalse(timedOut.element)
    }

    @Test
    fun aMissingPageDefersTheTypeAndAFailedPageThrows() = runBlocking {
        val deferredGate = Channel<List<Any?>>(Channel.UNLIMITED)
        val timedOut = Ref.BooleanRef()
        val done = Ref.BooleanRef()
        // The fetch returns null on the first request.
        syncPlaylist("Live", timedOut, deferredGate, done, { _, _ -> null }, emptyList())
        assertTrue(timedOut.element)
        assertFalse(done.element)
        assertTrue(deferredGate.isClosedForSend)

        val failedGate = Channel<List<Any?>>(Channel.UNLIMITED)
        try {
            syncPlaylist("Series", Ref.BooleanRef(), failedGate, Ref.BooleanRef(), { _, _ -> Failure(IllegalStateException("boom")) }, emptyList())
            fail("a failed page must end the loop with an exception")
        } catch (e: Exception) {
            assertEquals("boom", e.message)
        }
        // The gate is closed on every exit, so the consumer's loop ends.
        assertTrue(failedGate.isClosedForSend)
    }
}
