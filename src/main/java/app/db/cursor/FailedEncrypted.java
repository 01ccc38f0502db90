/*
 * Failed outcome that carries an int percentage. Equality and hash code depend only on that value,
 * so two instances with the same percentage are equal and interchangeable as map keys.
 */
package app.db.cursor;

public final class FailedEncrypted extends RecordingOutcome {
    public final int percentage;

    public FailedEncrypted(int percentage) {
        this.percentage = percentage;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailedEncrypted) && this.percentage == ((FailedEncrypted) obj).percentage);
    }

    public final int hashCode() {
        // The hash is the percentage itself, so 42 hashes to 42.
        return this.percentage;
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.m(new StringBuilder("FailedEncrypted(percentage="), this.percentage, ")");
    }
}
