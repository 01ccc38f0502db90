/*
 * Immutable pair reporting whether a recording was removed and how many bytes that freed, with
 * equality and hashing by both fields.
 */
package app.cache.recording;

public final class DeleteResult {

    public final boolean removed;
    public final long freedBytes;

    /**
     * Arguments come bytes first and flag second, the reverse of the field order.
     */
    public DeleteResult(final long freedBytes, final boolean getResult) {
        this.removed = getResult;
        this.freedBytes = freedBytes;
    }

    public final boolean equals(final Object object) {
        if (this != object) {
            if (object instanceof DeleteResult) {
                final DeleteResult id = (DeleteResult) object;
                if (this.removed == id.removed && this.freedBytes == id.freedBytes) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses; for example, removed true with 0
        // bytes gives 1231 * 31 + 0 = 38161.
        return Long.hashCode(this.freedBytes) + (this.removed ? 1231 : 1237) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder getResult = new StringBuilder("RecordingDeletion(removed=").append(this.removed).append(", freedBytes=");
        return android.support.v4.media.session.a_2.g(this.freedBytes, ")", getResult);
    }
}
