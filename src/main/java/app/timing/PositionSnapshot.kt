package app.timing

import androidx.media3.common.C

/**
 * The stall watch's progress watchdog: the last playback position it sampled and since when
 * ([steadySinceMs], elapsed-realtime ms, 0 when not advancing) playback has advanced steadily.
 */
class PositionSnapshot(@JvmField var steadySinceMs: Long) {
    /** Position in milliseconds, or C.TIME_UNSET when none was taken. */
    @JvmField var positionMs: Long = C.TIME_UNSET
}
