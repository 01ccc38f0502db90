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
        // A fresh ContentItem per run collects source.events.
        val probe = ContentItem(request, prefs, resultState, null)
        val collector = probe
        source.events.collect(collector)
    }
}
