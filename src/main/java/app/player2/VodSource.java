/*
 * StreamSource that wraps one non-null XtreamVodStream; equals and hashCode delegate to the
 * stream, and toString prints it as Vod(stream=...).
 */
package app.player2;

import app.xtream.models.XtreamVodStream;

public final class VodSource implements StreamSource {
    public final XtreamVodStream stream;

    public VodSource(XtreamVodStream stream) {
        // A null stream throws here, which lets hashCode call stream.hashCode() without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSource)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.stream, ((VodSource) obj).stream);
    }

    @Override
    public final int hashCode() {
        return this.stream.hashCode();
    }

    @Override
    public final String toString() {
        return "Vod(stream=" + this.stream + ")";
    }
}
