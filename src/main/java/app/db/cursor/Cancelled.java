/*
 * Shared single instance of the outcome for a cancelled recording.
 */
package app.db.cursor;

public final class Cancelled extends RecordingOutcome {
    public static final Cancelled INSTANCE = new Cancelled();
}
