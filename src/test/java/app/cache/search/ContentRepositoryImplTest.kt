/*
 * Checks the search history that ContentRepositoryImpl keeps in a preferences DataStore backed by
 * a temporary file. Queries are trimmed and stored newest first as one newline-joined string, a
 * repeat moves to the front, and clearing removes the key.
 */
package app.cache.search

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoryImplTest {
    @Test
    fun searchHistoryKeepsTrimmedQueriesNewestFirstWithoutRepeats() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The temp file is deleted at once, so DataStore creates it itself; only its path is used.
        val file = File.createTempFile("search_history", ".preferences_pb").also { it.delete() }
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val history = ContentRepositoryImpl(store)

        history.recordSearch("  news ")
        history.recordSearch("sport")
        history.recordSearch("news")
        // news was recorded again last, so it moves ahead of sport instead of appearing twice.
        assertEquals("news\nsport", store.data.first()[SaveValueAction.HISTORY_KEY])

        history.clearSearchHistory()
        assertNull(store.data.first()[SaveValueAction.HISTORY_KEY])
        // Cancelling the scope stops the DataStore's coroutines.
        scope.cancel()
    }
}
