package app.cache.recording

import kotlinx.coroutines.flow.first

/**
 * Suspends until the recordingsRetentionMaxSizeMb preference gives its first value.
 */
suspend fun RecordingRetention.firstTaskCollector(): Int = preferences.recordingsRetentionMaxSizeMb.first()
