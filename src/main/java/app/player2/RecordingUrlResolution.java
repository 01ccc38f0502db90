/*
 * Immutable result of resolving a recording URL, holding a URL, an error message or both, each
 * possibly null, with null-safe equality and hashing.
 */
package app.player2;

public final class RecordingUrlResolution {
    public final String url;
    public final String errorMessage;

    // Bits of mask leave the matching argument null.
    public RecordingUrlResolution(String url, int mask, String errorMessage) {
        // Bit 1 drops url and bit 2 drops errorMessage, so mask 1 yields (null, errorMessage) and
        // mask 3 yields two nulls; note the argument order url, mask, errorMessage.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingUrlResolution)) {
            return false;
        }
        RecordingUrlResolution recordingUrlResolution = (RecordingUrlResolution) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, recordingUrlResolution.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, recordingUrlResolution.errorMessage);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        // Either field may be null and then contributes 0; url is weighted by 31.
        return hashCode + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return h2.f_2.z(new StringBuilder("RecordingUrlResolution(url=").append(this.url).append(", errorMessage="),
                this.errorMessage, ")");
    }

    public RecordingUrlResolution(String url, String errorMessage) {
        this.url = url;
        this.errorMessage = errorMessage;
    }
}
