package app.ui3

/**
 * The controls of the player's control bar. RemoteKeyHandler moves focus left and right by
 * ordinal, so the declaration order is fixed: on the bar the order is SETTINGS, PREV_EPISODE,
 * SKIP_BACK_60, REWIND, PLAY_PAUSE, FAST_FORWARD, SKIP_FORWARD_60, NEXT_EPISODE; left and right
 * from AUDIO, SUBTITLES and QUALITY go back to SETTINGS; SEEK_BAR and SPEED keep focus.
 */
enum class PlayerControl {
    SETTINGS,
    AUDIO,
    SUBTITLES,
    QUALITY,
    REWIND,
    SEEK_BAR,
    PLAY_PAUSE,
    FAST_FORWARD,
    SKIP_BACK_60,
    SKIP_FORWARD_60,
    PREV_EPISODE,
    NEXT_EPISODE,
    SPEED,
}

/** How a remote key was pressed: a short press or held down. */
enum class KeyPressType {
    PRESS,
    HOLD,
}
