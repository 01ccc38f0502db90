/*
 * IOException subtype that carries only a message string.
 */
package app.db.cursor;

import java.io.IOException;

public final class RecordingIoException extends IOException {
    public RecordingIoException(String message) {
        super(message);
    }
}
