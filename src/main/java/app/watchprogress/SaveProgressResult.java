/*
 * Immutable three-field result whose constructor takes savedPositionMs before the two flags, while
 * the fields, equality and toString put the flags first.
 */
package app.watchprogress;

/**
 * Outcome of saving playback progress.
 *
 *   - `completed`: whether the item was recorded as completed.
 *
 *   - `wrote`: whether the local write happened.
 *
 *   - `savedPositionMs`: the position that was saved.
 */
public final class SaveProgressResult {

    public final boolean completed;

    public final boolean wrote;

    public final long savedPositionMs;

    public SaveProgressResult(long savedPositionMs, boolean completed, boolean wrote) {
        this.completed = completed;
        this.wrote = wrote;
        this.savedPositionMs = savedPositionMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveProgressResult)) {
            return false;
        }
        SaveProgressResult other = (SaveProgressResult) o;
        // All three fields must match, so two saves at one position that differ only in whether
        // the write happened are unequal.
        return completed == other.completed && wrote == other.wrote && savedPositionMs == other.savedPositionMs;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1231 for true and 1237 for false. For example, completed and wrote both
        // true at position 0 give (1231*31+1231)*31 = 1221152.
        int result = ((completed ? 1231 : 1237) * 31 + (wrote ? 1231 : 1237)) * 31;
        long savedPositionMs = this.savedPositionMs;
        return result + (int) (savedPositionMs ^ savedPositionMs >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SaveProgressResult(completed=").append(completed)
                .append(", wrote=").append(wrote).append(", savedPositionMs=");
        return android.support.v4.media.session.a_2.g(savedPositionMs, ")", builder);
    }

}
