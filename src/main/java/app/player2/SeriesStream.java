/*
 * Wraps one series episode as a StreamSource with value equality, so two wrappers of equal
 * episodes compare and hash alike.
 */
package app.player2;

import app.xtream.models.EpisodeModel;

public final class SeriesStream implements StreamSource {
    public final EpisodeModel stream;

    public SeriesStream(EpisodeModel stream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesStream)) {
            return false;
        }
        SeriesStream seriesStream = (SeriesStream) obj;
        // Equality delegates to the episode's own equals. The constructor rejects null, so the
        // wrapped field is never null here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stream, seriesStream.stream)) {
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
        return "Series(stream=" + this.stream + ")";
    }
}
