package app.cache.recording

import app.flow.awaitFirst
import app.prefs.StepCollector

/**
 * Suspends until the taskCollector preference gives its first value.
 */
suspend fun RecordingRetention.firstTaskCollector(): StepCollector = preferences.taskCollector.awaitFirst()
