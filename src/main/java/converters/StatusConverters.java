package converters;

import app.cache.recording.RecordingStatus;

/** Room type converters of the recordings table: a status is stored as its enum name. */
public final class StatusConverters {
    public static String fromRecordingStatus(RecordingStatus status) {
        return status.name();
    }

    public static RecordingStatus toRecordingStatus(String value) {
        return RecordingStatus.valueOf(value);
    }
}
