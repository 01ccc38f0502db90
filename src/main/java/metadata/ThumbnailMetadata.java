package metadata;

import c2.H_2;
import c2.J_2;
import c2.p_2;

import app.ui5.h_2;

/**
 * Holds one presentation time; equality and hashing depend on that value alone.
 */
public final class ThumbnailMetadata implements J_2 {
    public final long presentationTimeUs;

    @Override
    public final void a(H_2 mediaMetadataBuilder) {
    }

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can compare equal.
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        if (this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs) {
            return true;
        }
        return false;
    }

    @Override
    public final p_2 b() {
        return null;
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public final int hashCode() {
        // 527 is the 17 * 31 seed used for a single field.
        return h_2.j0(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
