/*
 * Forwards every event from the version picker's events flow into a ContentRouter built from the
 * session hub, navigation controller and result state.
 */
package app.trending2

import androidx.compose.runtime.MutableState
import app.core.SessionHub
import app.home.ui.VersionPickerViewModel

import androidx.navigation.NavHostController

class FlowCollectTask(
    private val source: VersionPickerViewModel,
    private val request: SessionHub,
    private val prefs: NavHostController,
    private val resultState: MutableState<Any?>
) {
    suspend fun run() {
        // A fresh ContentRouter per run handles each of source.events.
        val probe = ContentRouter(request, prefs, resultState, null)
        @Suppress("UNCHECKED_CAST")
        val collector = probe as suspend (Any?) -> Unit
        // collect keeps run suspended until the flow completes or the calling coroutine is
        // cancelled.
        source.events.collect { collector(it) }
    }
}
