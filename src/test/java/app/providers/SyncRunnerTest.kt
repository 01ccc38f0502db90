/*
 * Covers SyncRunner's helpers. runGuarded's callback order and failure wrapping are recorded in a
 * steps list. normalize and toUserMessage turn form text and error messages into what the dialog
 * shows.
 */
package app.providers

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncRunnerTest {
    @Test
    fun deleteCancelsThePreloadFirstAndReportsAThrownCallAsFailure() = runBlocking {
        val steps = mutableListOf<String>()
        // onBeforeStart runs before call, with the same id. The exception thrown by call comes
        // back as a failed Result rather than escaping runBlocking.
        val result = SyncRunner.runGuarded<Unit>(
            credentialId = "c1",
            call = { id -> steps += "delete $id"; throw IllegalStateException("HTTP 404: no such provider") },
            onBeforeStart = { id -> steps += "cancel $id" },
        )
        assertEquals(listOf("cancel c1", "delete c1"), steps)
        assertTrue(result.isFailure)
    }

    @Test
    fun formValuesAndFailuresAsTheDialogShowsThem() {
        // Text that is only whitespace becomes null; other text is trimmed.
        assertNull(SyncRunner.normalize("   "))
        assertEquals("http://epg.example/xmltv.php", SyncRunner.normalize(" http://epg.example/xmltv.php "))
        assertEquals("Failed to add provider. Please try again.", SyncRunner.toUserMessage(null))
        // A message starting HTTP 500: is turned into the server-error text carrying that code. A
        // null message gives the generic text.
        assertEquals("Server error (code 500). Please try again.", SyncRunner.toUserMessage("HTTP 500: boom"))
    }
}
