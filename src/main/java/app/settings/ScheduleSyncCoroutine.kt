package app.settings

import app.paging.StateCollector

private class ScheduleSyncCoroutine(
    private val viewModel: SettingsViewModel,
) {
    /**
     * Keep this call last; nothing placed after it would run.
     */
    suspend fun run() {
        // Collecting a state flow never completes normally
        viewModel.importRunning.collect(StateCollector(19, viewModel))
    }
}
