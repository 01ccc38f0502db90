package app.timing

import androidx.media3.common.C

/**
 * The last playback position taken from the player, kept so playback can resume from it after a
 * rebuild. [generation] is the playback generation the position was taken in.
 */
class PositionSnapshot(@JvmField var generation: Int) {
    /** Position in milliseconds, or C.TIME_UNSET when none was taken. */
    @JvmField var positionMs: Long = C.TIME_UNSET
}
