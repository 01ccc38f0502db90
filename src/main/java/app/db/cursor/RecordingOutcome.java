/*
 * Base type extended by Succeeded, Cancelled, FailedEncrypted and FailedOther.
 */
package app.db.cursor;

public abstract class RecordingOutcome {
}
