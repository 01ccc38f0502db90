/*
 * Immutable media3 metadata entry that carries a single presentation time in microseconds. It
 * contributes nothing to MediaMetadata and wraps no other format. Equality and hash depend only on
 * presentationTimeUs.
 */
package metadata;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Format;

import com.google.common.primitives.Longs;

public final class ThumbnailMetadata implements Metadata.Entry {
    public final long presentationTimeUs;

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder mediaMetadataBuilder) {
    }

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so null or another type returns false.
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        if (this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs) {
            return true;
        }
        return false;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Longs.hashCode folds the upper and lower 32 bits together, and 527 is the 17*31 seed. A
        // time of 0 hashes to 527, and a time of 1 hashes to 528.
        return Longs.hashCode(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
