package app.player2

/** Switches of the player screen's own checks. */
object PlaybackFlags {
    /** Whether the player closes itself when, 1.2 s after opening, nothing plays (playbackStateCheck). */
    @JvmField var enabled = true
}
