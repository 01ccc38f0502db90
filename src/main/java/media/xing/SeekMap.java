package media.xing;

/**
 * A media3 seek map that also maps a byte position back to its time and reports where the data
 * ends, whether the stream is live and its bitrate.
 */
public interface SeekMap extends androidx.media3.extractor.SeekMap {
    long getTimeUs(long position);

    long getEndPosition();

    boolean isLive();

    int getBitrate();
}
