package app.cache.recording;

/** State of a recording, stored by name in recordings.status. */
public enum RecordingStatus {
    SCHEDULED,
    RECORDING,
    COMPLETED,
    FAILED,
    CANCELLED
}
