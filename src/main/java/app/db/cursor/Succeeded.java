/*
 * Shared single instance of the outcome for a recording that succeeded.
 */
package app.db.cursor;

public final class Succeeded extends RecordingOutcome {
    public static final Succeeded INSTANCE = new Succeeded();
}
