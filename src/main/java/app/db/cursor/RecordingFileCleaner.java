package app.db.cursor;

import android.util.Log;

import java.io.File;

public final class RecordingFileCleaner {
    public static void deleteIfTooSmall(String filePath) {
        // An empty path is skipped without touching the file system.
        if (filePath.length() == 0) {
            return;
        }

        File file = new File(filePath);
        // 18800 bytes are 100 MPEG-TS packets of 188 bytes each.
        if (file.exists() && file.length() < 18800) {
            // The delete result is only logged; a failed delete is not retried.
            Log.i("RecordingService", "cleanUpRecordingFile deleted=" + file.delete() + ": " + filePath);
        }
    }
}
