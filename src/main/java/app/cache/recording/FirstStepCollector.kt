package app.cache.recording

import kotlinx.coroutines.flow.first

/**
 * Suspends until the recordingsRetentionMaxAgeDays preference gives its first value.
 */
suspend fun RecordingRetention.firstStepCollector(): Int = preferences.recordingsRetentionMaxAgeDays.first()
