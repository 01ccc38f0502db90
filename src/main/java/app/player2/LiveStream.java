/*
 * Wraps one Xtream live stream as a StreamSource with value equality, so two wrappers of equal
 * streams compare and hash alike.
 */
package app.player2;

import app.xtream.models.XtreamLiveStream;

public final class LiveStream implements StreamSource {
    public final XtreamLiveStream stream;

    public LiveStream(XtreamLiveStream stream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStream)) {
            return false;
        }
        LiveStream liveStream = (LiveStream) obj;
        // Equality delegates to the stream's own equals. The constructor rejects null, so the
        // wrapped stream is never null here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stream, liveStream.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, which keeps the two methods consistent.
        return this.stream.hashCode();
    }

    @Override
    public final String toString() {
        return "Live(stream=" + this.stream + ")";
    }
}
