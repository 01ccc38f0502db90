/*
 * Recovers from a failed read by emitting an empty value in place of the data. The mode decides
 * which failures are rethrown instead.
 */
package app.prefs

import app.cleanup.RecordedMediaResidueStore
import app.logging.wtf
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.util.concurrent.CancellationException

internal class ReadFailureHandler(private val mode: Int) {
    suspend operator fun invoke(sink: FlowCollector<Any?>, failure: Throwable) {
        when (mode) {
            // Mode 0 rethrows everything except an IOException; an I/O failure yields empty
            // preferences.
            0 -> { if (failure !is IOException) throw failure; sink.emit(emptyPreferences()) }
            else -> { if (failure is CancellationException) throw failure; wtf("snapshot: read failed (", failure.javaClass.simpleName, ")", "RecordedMediaResidueStore"); sink.emit(RecordedMediaResidueStore.EMPTY) }
        }
    }
}
