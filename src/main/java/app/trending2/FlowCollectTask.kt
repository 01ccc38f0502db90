package app.trending2

import androidx.compose.runtime.MutableState
import app.core.SessionHub
import app.home.ui.VersionPickerViewModel
import j9.d0_2
import y3.v_2

class FlowCollectTask(
    private val source: VersionPickerViewModel,
    private val request: SessionHub,
    private val prefs: v_2,
    private val resultState: MutableState<Any?>
) {
    suspend fun run() {
        // A fresh ContentItem per run is passed with source.events to d0_2.h.
        val probe = ContentItem(request, prefs, resultState, null)
        val collector = probe
        d0_2.h(source.events, collector)
    }
}
