package app.ffmpeg.render

/** Returns the manager's progress record for the given recording and series keys. */
class ClearRecordingTask(
    private val manager: WatchProgressManager,
    private val recordingKey: String,
    private val seriesKey: String
) {
    /**
     * This makes no write of its own; the lookup is delegated entirely.
     */
    suspend fun run() = manager.fetchProgressRecord(recordingKey, seriesKey)
}
