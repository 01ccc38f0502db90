package app.cache.recording

import app.flow.awaitFirst
import app.prefs.StepCollector

/**
 * Suspends until the stepCollector preference gives its first value.
 */
suspend fun RecordingRetention.firstStepCollector(): StepCollector = preferences.stepCollector.awaitFirst()
