package app.ui3

/** The buttons of the player's control bar, in focus order. */
enum class PlayerControl {
    PREV_EPISODE,
    SKIP_BACK_60,
    REWIND,
    PLAY_PAUSE,
    FAST_FORWARD,
    SKIP_FORWARD_60,
    NEXT_EPISODE,
    SEEK_BAR,
    SETTINGS,
}

/** How a remote key was pressed: a short press or held down. */
enum class KeyPressType {
    PRESS,
    HOLD,
}
