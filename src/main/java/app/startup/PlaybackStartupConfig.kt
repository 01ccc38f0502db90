package app.startup

/**
 * Start-up state shared with playback: whether the activity came back from a saved state.
 */
object PlaybackStartupConfig {
    @JvmStatic
    var uiRestored: Boolean = false
}
