package app.player2

/**
 * What the stall watch saw at its last check. Long.MIN_VALUE and Int.MIN_VALUE mark values not
 * seen yet since the last reset.
 */
class StallDetector {
    @JvmField var lastPositionMs = Long.MIN_VALUE
    @JvmField var lastBufferedPositionMs = Long.MIN_VALUE
    @JvmField var isStalled = false
    @JvmField var lastPlaybackState = Int.MIN_VALUE
    @JvmField var lastVideoWidth = Int.MIN_VALUE
    @JvmField var lastVideoHeight = Int.MIN_VALUE
}
