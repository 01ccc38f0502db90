/*
 * Decoder input buffer built with super arguments 1 and 0, with an extra mutable timestampUs that
 * callers set.
 */
package metadata;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimestampedBuffer() {
        super(1, 0);
    }
}
