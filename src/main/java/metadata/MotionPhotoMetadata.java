/*
 * Immutable media3 metadata entry that records byte offsets and sizes for a photo and a video,
 * plus the photo's presentation time in microseconds. It adds nothing to MediaMetadata and wraps
 * no other metadata. Equality compares all five longs, and the hash combines them in constructor
 * order.
 */
package metadata;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Format;

import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements Metadata.Entry {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder mediaMetadataBuilder) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so null or any other type is unequal.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        if (this.photoStartPosition != motionPhotoMetadata.photoStartPosition || this.photoSize != motionPhotoMetadata.photoSize || this.photoPresentationTimestampUs != motionPhotoMetadata.photoPresentationTimestampUs || this.videoStartPosition != motionPhotoMetadata.videoStartPosition || this.videoSize != motionPhotoMetadata.videoSize) {
            return false;
        }
        return true;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        // Null tells media3 that this entry wraps no other metadata format.
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        // Null here goes with the null format: there are no wrapped bytes to extract.
        return null;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17*31, and each value is added and multiplied by 31 in order, with
        // overflow wrapping silently. With all five values 0: 527*31 = 16337, then 506447,
        // 15699857, and finally 486695567.
        return Longs.hashCode(this.videoSize) + ((Longs.hashCode(this.videoStartPosition) + ((Longs.hashCode(this.photoPresentationTimestampUs) + ((Longs.hashCode(this.photoSize) + ((Longs.hashCode(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Values are stored as given, with no range or sign checks.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }
}
