/*
 * Stands in for androidx.media3.common.util.StuckPlayerException of media3-common 1.9, which the
 * build's media3 1.8.0 does not have (the registry serves media3-common 1.9.0 but not the rest of
 * media3 1.9: exoplayer, session, ui, datasource, extractor). Only the
 * public shape the app reads: the stuck type and the timeout. The 1.8 player never throws it.
 */
package androidx.media3.common.util;

public final class StuckPlayerException extends IllegalStateException {

    public static final int STUCK_BUFFERING_NOT_LOADING = 0;
    public static final int STUCK_BUFFERING_NO_PROGRESS = 1;
    public static final int STUCK_PLAYING_NO_PROGRESS = 2;
    public static final int STUCK_PLAYING_NOT_ENDING = 3;
    public static final int STUCK_SUPPRESSED = 4;

    /** The type of stuck playback. */
    public final int stuckType;

    /** The timeout after which the exception was triggered, in milliseconds. */
    public final int timeoutMs;

    public StuckPlayerException(int stuckType, int timeoutMs) {
        super("Player stuck: type " + stuckType + " after " + timeoutMs + " ms");
        this.stuckType = stuckType;
        this.timeoutMs = timeoutMs;
    }
}
